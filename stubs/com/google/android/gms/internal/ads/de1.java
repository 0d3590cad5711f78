// Stands in for the null and equality checks (and the layout-direction check) that library code calls.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class de1 {
    // A parameter that must not be null.
    public static void k(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // An expression value that must not be null.
    public static void j(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean c(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean r(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
