// Stands in for AndroidX Fragment: a piece of a screen whose view its manager puts into a container.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q {
    public t_2 host;
    public int containerId;
    public String tag;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Context requireContext() {
        // Unattached, this fails with a NullPointerException, not Fragment's
        // IllegalStateException.
        return host.activity;
    }
}
