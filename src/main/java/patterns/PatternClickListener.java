/*
 * A single callback; position is the tapped picture's index in the strip.
 */
package patterns;

/** Told which picture of the sticker strip was tapped. */
public interface PatternClickListener {
    void addSticker(int position);
}
