// Stands in for AndroidX FragmentActivity's fragment host: the activity and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class t_2 {
    public final Activity activity;
    public final k0_2 O = new k0_2(this);

    public t_2(Activity activity) {
        this.activity = activity;
    }
}
