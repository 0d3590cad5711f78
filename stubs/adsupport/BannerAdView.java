// Stands in for the ad SDK's base banner view: each load shows one plain ad.
package adsupport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import i4.f_2;

public class BannerAdView extends FrameLayout {
    public boolean paused;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void b(f_2 request) {
        removeAllViews();
        // Shows a fixed text at once and reports no ad events, unlike the ad SDK, which loads the
        // ad asynchronously.
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        addView(ad);
    }

    public final void a() {
        pause();
    }

    public final void c() {
        resume();
    }

    public final void stop() {
        pause();
    }

    // Releases the shown ad; the view is not used again.
    public final void destroy() {
        removeAllViews();
        paused = true;
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }
}
