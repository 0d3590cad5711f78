// Stands in for AndroidX FragmentManager: runs committed transactions on the host's views.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class k0_2 {
    public final t_2 host;

    public k0_2(t_2 host) {
        this.host = host;
    }

    // Runs at once (commitNow); each op is a replace: the container's views go, the new fragment's view is shown.
    public final void execute(a_2 transaction) {
        for (q fragment : transaction.ops) {
            ViewGroup container = host.activity.findViewById(fragment.containerId);
            container.removeAllViews();
            fragment.host = host;
            fragment.view = fragment.onCreateView(LayoutInflater.from(host.activity), container, null);
            container.addView(fragment.view);
        }
    }
}
