// Stands in for the ad SDK's mediated native ad mapper (h: its video controller).
package com.google.android.gms.internal.ads;

import adclient.VideoControllerProxy;

public final class c80 {
    public final VideoControllerProxy a;

    public c80(VideoControllerProxy a) {
        this.a = a;
    }

    public VideoControllerProxy h() {
        return a;
    }
}
