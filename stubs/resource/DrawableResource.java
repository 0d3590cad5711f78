// Stands in for Glide's drawable resource (kind 2: an animated image).
package resource;

import android.graphics.drawable.Drawable;

public final class DrawableResource {
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
