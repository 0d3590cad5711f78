// Stands in for AndroidX's ViewCompat.setAccessibilityPaneTitle.
package core;

import android.view.View;

public final class ViewHelper {
    public static void setPaneTitle(View view, CharSequence title) {
        // Calls the framework method directly, which exists only from API 28, while ViewCompat
        // also covers older versions.
        view.setAccessibilityPaneTitle(title);
    }
}
