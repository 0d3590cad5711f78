// Stands in for the ad SDK's banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import adsupport.BannerAdView;

public final class AdView extends BannerAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
