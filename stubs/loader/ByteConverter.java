// Stands in for Glide's ByteArrayLoader.Converter: turns a byte array into the loaded data.
package loader;

public interface ByteConverter {
    Object convert(byte[] data);
}
