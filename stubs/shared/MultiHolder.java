// Stands in for library helpers merged into one class: mode 20 a pool of spare disk write locks,
// mode 22 the byte-array loader's converter to an InputStream.
package shared;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Queue;

import loader.ByteConverter;

public final class MultiHolder implements ByteConverter {
    public final int mode;
    public final Object owner;
    public final Queue queue = new ArrayDeque();

    public MultiHolder(int mode) {
        this(mode, null);
    }

    public MultiHolder(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object convert(byte[] data) {
        return new ByteArrayInputStream(data);
    }
}
