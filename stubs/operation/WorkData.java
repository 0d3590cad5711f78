// Stands in for WorkManager's Data: key/value pairs stored as bytes.
package operation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public final Map values;

    public WorkData(Map values) {
        this.values = values;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            // No size limit here; WorkManager's Data rejects serialized data over its byte cap.
            objects.writeObject(new HashMap(values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
