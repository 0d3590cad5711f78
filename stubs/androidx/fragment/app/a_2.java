// Stands in for AndroidX BackStackRecord: one fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final k0_2 manager;
    public final ArrayList<q> ops = new ArrayList<>();

    public a_2(k0_2 manager) {
        this.manager = manager;
    }

    // op 2 is replace, the only op callers use.
    public final void e(int containerId, q fragment, String tag, int op) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(fragment);
    }

    // commit(allowStateLoss)
    public final void d(boolean allowStateLoss) {
        // Runs at once, unlike AndroidX commit, which schedules the transaction; allowStateLoss is
        // ignored.
        manager.execute(this);
    }
}
