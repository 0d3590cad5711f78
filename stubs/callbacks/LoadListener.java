// Stands in for Glide's RequestListener (every method has a do-nothing default).
package callbacks;

public interface LoadListener {
}
