// Stands in for AndroidX's WindowDecorActionBar: its context and the wrapper of its Toolbar.
package compat;

import android.content.Context;

public final class DecorActionBar {
    public final Context context;
    public final Object decorToolbar;

    public DecorActionBar(Context context, Object decorToolbar) {
        this.context = context;
        this.decorToolbar = decorToolbar;
    }
}
