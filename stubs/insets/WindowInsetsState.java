// Stands in for AndroidX's WindowInsetsCompat over the platform's insets (same type bits).
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

public final class WindowInsetsState {
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        // Needs API 30 here; WindowInsetsCompat also answers on older platforms.
        Insets value = insets.getInsets(typeMask);
        return new EdgeInsets(value.left, value.top, value.right, value.bottom);
    }

    public int getSystemBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
