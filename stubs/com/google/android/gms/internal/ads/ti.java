// Stands in for the ad SDK's remote listener wrapper; mode 1 wraps a native-ad-loaded listener.
package com.google.android.gms.internal.ads;

public final class ti {
    public final int a;
    public final Object b;

    public ti(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
