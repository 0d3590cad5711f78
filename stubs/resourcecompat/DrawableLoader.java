// Stands in for AndroidX's ContextCompat under another name.
package resourcecompat;

public final class DrawableLoader extends ColorLoader {
}
