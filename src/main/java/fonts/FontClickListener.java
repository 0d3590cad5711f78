package fonts;

import android.graphics.Typeface;

/** Told which font of the font strip was tapped. */
public interface FontClickListener {
    void onFontClick(Typeface typeface);
}
