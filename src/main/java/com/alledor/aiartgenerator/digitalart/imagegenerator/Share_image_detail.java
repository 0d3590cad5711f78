/*
 * Displays one saved image, decoded from a file path passed in the intent extra "position", with
 * share, delete and back buttons. A banner AdView sits on the screen, and its stop, resume and
 * destroy calls follow the activity's pause, resume and destroy. The share and delete listeners
 * receive this activity and are attached only when a path arrived; the back listener is attached
 * either way.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.m_2;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import app.events.ShareButtonClickListener;
import app.events.DeleteImageClickListener;
import app.events.BackClickListener;

import ads.AdRequestInfo;

import colors.ColorHelper;

public class Share_image_detail extends CompatActivity {
    public ImageView detailImage;
    public LinearLayout deleteButton,shareButton;
    public ImageView imageback;
    public String imagePath;

    public AdView adView;
    public boolean adLoaded = true;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image_detail);

        adView = findViewById(R.id.adView);
        m_2 builder = new m_2(20);
        AdRequestInfo adRequest = new AdRequestInfo(builder);

        adView.b(adRequest);
        // The keyboard starts hidden, and the window resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setStatusBarColor(ColorHelper.getColor(this, R.color.white));

        detailImage = findViewById(R.id.view_imagef);
        shareButton = findViewById(R.id.viewsharebtnb);
        deleteButton = findViewById(R.id.deletee);
        imageback=findViewById(R.id.imagbkshare);

        // The extra named "position" carries a file path, not an index.
        imagePath = getIntent().getStringExtra("position");

        // With no path, the image stays empty and share and delete clicks do nothing. decodeFile
        // returns null for an unreadable file, which leaves the ImageView without a bitmap.
        if (imagePath != null) {
            detailImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));

            shareButton.setOnClickListener(new ShareButtonClickListener(this));
            deleteButton.setOnClickListener(new DeleteImageClickListener(this));



        }
        imageback.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final void onPause() {
        // The null checks cover a layout that lacks R.id.adView, since findViewById then returns
        // null.
        if (adView != null) {
            adView.stop();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
