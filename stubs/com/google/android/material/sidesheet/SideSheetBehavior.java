// Stands in for Material's SideSheetBehavior: state and geometry of a sheet docked to the left or right edge.
package com.google.android.material.sidesheet;

import android.view.View;

import app.imagegen.sheet.SideSheetEdgeHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SideSheetBehavior {
    public final SideSheetEdgeHelper a;
    public boolean g = true;
    public int h = 5;
    public float k = 0.1f;
    // child width, parent width, parent inner edge, inner margin
    public int l, m, n, o;
    public WeakReference p, q;
    public final Set u = new LinkedHashSet();

    // edge 0: left sheet, otherwise right sheet
    public SideSheetBehavior(int edge) {
        a = new SideSheetEdgeHelper(this, edge);
    }

    public final void s(int state) {
        h = state;
    }

    // Settles the view at the left offset of an expanded (3) or hidden (5) state, then takes that state.
    public final void t(int state, View view, boolean releasing) {
        if (state != 3 && state != 5) {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        // Moves the view at once and ignores releasing, while Material's behaviour animates it
        // with its drag helper and passes through the settling state first.
        view.offsetLeftAndRight((state == 3 ? a.getMaxOffset() : a.getHiddenOffset()) - view.getLeft());
        s(state);
    }
}
