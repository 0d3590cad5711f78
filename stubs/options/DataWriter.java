// Stands in for Glide's Encoder.
package options;

import java.io.File;

public interface DataWriter {
    boolean write(Object data, File file, DecodeOptions options);
}
