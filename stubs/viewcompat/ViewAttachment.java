// Stands in for AndroidX's ViewCompat (attached / laid-out checks).
package viewcompat;

import android.view.View;

public class ViewAttachment {
    public static boolean isAttachedToWindow(View view) {
        // No pre-API-19 fallback, unlike ViewCompat.
        return view.isAttachedToWindow();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
