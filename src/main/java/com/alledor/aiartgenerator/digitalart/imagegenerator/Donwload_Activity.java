/*
 * Screen that shows a banner ad, puts FirstFragment into the frame layout and wires two option
 * buttons and a back image to listeners that each hold this activity. The banner follows the
 * activity lifecycle: it is paused in onPause, resumed in onResume and destroyed in onDestroy, and
 * each call is guarded against a null view. Back runs the default handling and then finishes the
 * screen.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.q;
import androidx.fragment.app.t_2;

import com.google.android.gms.ads.AdView;

import adsupport.AdRequestParams;
import adsupport.BannerAdView;

import appcompat.BaseActivity;

import app.events.DownloadBackClickListener;
import app.events.DownloadOptionClickListener;
import app.events.DownloadOptionSecondClickListener;

import fragments.FirstFragment;

public class Donwload_Activity extends BaseActivity {
    public Button firstButton, secondButton;
    public ImageView backgroundImage;
    public AdView adView;
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_donwload);

        // The banner is asked to load as soon as the layout is set, before the buttons are wired.
        adView = (AdView) findViewById(R.id.adView);
        m_2 requestConfig = new m_2(20);
        AdRequestParams request = new AdRequestParams(requestConfig);
        adView.b(request);


        this.firstButton = (Button) this.findViewById(R.id.firstFragment);
        this.secondButton = (Button) this.findViewById(R.id.secondFragment);

        // The first fragment is shown on every create, including a recreated screen.
        this.showFragment(new FirstFragment());
        this.backgroundImage = (ImageView) this.findViewById(R.id.imagbkstrt);


        this.firstButton.setOnClickListener(new DownloadOptionClickListener(this));
        this.secondButton.setOnClickListener(new DownloadOptionSecondClickListener(this));
        this.backgroundImage.setOnClickListener(new DownloadBackClickListener(this));
    }

    /**
     * Each call builds a new transaction on the fragment manager reached through E, aimed at the
     * frameLayout container.
     */
    public final void showFragment(final q fragment) {
        final k0_2 fragmentManager = ((t_2) E.q).O;
        final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.e(R.id.frameLayout, fragment, null, 2);
        transaction.d(false);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish is called even if the default back handling did not end the screen.
        this.finish();
    }

    @Override
    public final void onDestroy() {
        // The field is read into a local once and checked for null before use. The banner is
        // destroyed before the base class teardown runs.
        final BannerAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the base class handles the pause.
        final BannerAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The banner is resumed before the base class finishes its own resume.
        final BannerAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
