// Stands in for Glide's Resource: a decoded resource with a size in bytes that can be recycled.
package engine;

/**
 * Glide's Resource also gives the resource itself and its class; this stub has only size and
 * recycle.
 */
public interface Resource {
    int getSize();

    void recycle();
}
