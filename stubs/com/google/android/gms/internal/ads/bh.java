// Stands in for the ad SDK's native ad options parcel (f: the video options).
package com.google.android.gms.internal.ads;

import adclient.VideoSettingsParcel;

public final class bh {
    public final VideoSettingsParcel f;

    public bh(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, VideoSettingsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection, boolean swipeToClick, int reserved) {
        // Keeps only the video options and drops every other argument, while the SDK's options
        // parcel stores them all.
        this.f = videoOptions;
    }
}
