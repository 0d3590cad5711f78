// Stands in for the ad SDK's entry point (no network).
package com.google.android.gms.ads;

import android.content.Context;

import adinit.AdCallback;

public final class MobileAds {
    public static boolean initialized;

    public static void a(Context context, AdCallback callback) {
        // Only sets the flag and never calls the callback, while the SDK's initialize calls its
        // listener once setup is done.
        initialized = true;
    }
}
