package fonts;

/** Implemented by the screen that hands the font strip its text sticker view. */
public interface FontClickListener {
}
