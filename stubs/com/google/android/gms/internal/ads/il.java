// Stands in for an ad SDK value holder that StateHolder.createDefault pairs up.
package com.google.android.gms.internal.ads;

public final class il {
    public final int a;

    public il() {
        this(0);
    }

    public il(int a) {
        this.a = a;
    }
}
