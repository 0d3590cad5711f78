package callbacks;

/**
 * Request listener handed to the image loader; it has no methods the loader calls.
 */
public interface ActivityCallback {
}
