// Stands in for AndroidX FragmentController: what a fragment activity keeps of its fragment host.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final t_2 q;

    public FragmentController(Activity activity) {
        this.q = new t_2(activity);
    }
}
