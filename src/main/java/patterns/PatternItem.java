/*
 * Holds one drawable resource id, fixed at construction.
 */
package patterns;

/** One picture of the sticker strip. */
public class PatternItem {
    public final int drawableId;

    public PatternItem(int drawableId) {
        this.drawableId = drawableId;
    }
}
