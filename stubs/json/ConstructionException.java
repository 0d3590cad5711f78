// Stands in for Gson's JsonIOException.
package json;

/**
 * Extends RuntimeException directly, whereas Gson's JsonIOException extends JsonParseException.
 */
public final class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}
