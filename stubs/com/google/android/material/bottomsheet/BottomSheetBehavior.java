// Stands in for Material's BottomSheetBehavior: the inset flags and peek height of a bottom sheet.
package com.google.android.material.bottomsheet;

public final class BottomSheetBehavior {
    // gesture inset bottom, peek height, system bottom inset, top inset, peek height in use
    public int m, peekHeight, v, w, peek;
    // pad bottom / left / right with insets; margin left / right / top from insets
    public boolean o, p, q, s, t, u;

    // Recomputes the peek height: a gesture inset raises it unless the bottom inset is padded in.
    public final void K() {
        peek = !o && m > 0 ? Math.max(peekHeight, m) : peekHeight + v;
    }
}
