// Stands in for AndroidX's OnApplyWindowInsetsListener.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets);
}
