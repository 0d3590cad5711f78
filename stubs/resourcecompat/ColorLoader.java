// Stands in for AndroidX's ContextCompat (getColor / getDrawable).
package resourcecompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ColorLoader {
    public static int getColor(Context context, int id) {
        // No API-level fallback, unlike ContextCompat.
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
