// Stands in for AndroidX's ContextCompat under another name.
package colors;

public final class ColorHelper extends resourcecompat.ColorLoader {
}
