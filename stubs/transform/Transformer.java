// Stands in for a bitmap transformation handed to ComponentHolder.
package transform;

public interface Transformer {
}
