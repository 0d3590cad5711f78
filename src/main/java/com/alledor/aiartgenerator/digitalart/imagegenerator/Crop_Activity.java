/*
 * Crop screen that shows an image, lets the user pick a crop shape and writes the result to a
 * cache file. onCreate takes the image path from the intent, brings back a saved source and frame,
 * and then either loads the path image with Glide or also submits a load task to the crop view.
 * Picked images come back through onActivityResult, which submits a new load task. Done submits a
 * CropTask that uses the two crop callbacks and shows the static progress bar. The crop rect and
 * source are written to the instance state so that a recreated screen resumes where it was.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mayank.simplecropview.CropImageView;

import appcompat.BaseActivity;
import appcompat.IndexedListener;

import callbacks.IndexedCallback;

import cropmode.CropShape;

import croptasks.CropTask;

import app.events.BitmapSaveTask;
import app.events.CropBackClickListener;

import java.io.File;
import java.util.Arrays;

public class Crop_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to CropTask as its first callback when Done is pressed.
     */
    public final IndexedListener cropSaveCallback;
    public String imagePath;
    /**
     * Passed to CropTask together with cropSaveCallback.
     */
    public final m_2 cropSettingsCallback;
    /**
     * Given to every load task this screen submits, from onCreate and from onActivityResult.
     */
    public final IndexedCallback cropLaunchCallback;
    public CropImageView cropImageView;
    public ImageView backImage;
    /**
     * Frame to restore. While it is null, the view's initial frame scale is set to 0 before a
     * load.
     */
    public RectF frameRect = null;
    /**
     * Image being cropped. It is null on a first launch until saved state or a picker result sets
     * it.
     */
    public Uri sourceUri = null;
    /**
     * Static so EditorActivity can hide it from its own back handler. It refers to the view from
     * the latest onCreate, and is null again once that screen is destroyed.
     */
    public static ProgressBar progressBar;

    /**
     * Each callback is built once per instance with this activity and a fixed index, before
     * onCreate runs, so the fields can be final.
     */
    public Crop_Activity() {
        this.cropSaveCallback = new IndexedListener(9, this);
        this.cropSettingsCallback = new m_2(9, this);
        this.cropLaunchCallback = new IndexedCallback(13, this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        this.imagePath = getIntent().getStringExtra("imagePath");

        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        backImage = (ImageView) findViewById(R.id.bk);


        // Each onCreate points the shared static field at the newest screen's bar, which starts
        // hidden until Done is pressed.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        // A recreated screen gets back its picked source and frame before anything is loaded.
        if (savedInstanceState != null) {
            frameRect = savedInstanceState.getParcelable("FrameRect");
            sourceUri = savedInstanceState.getParcelable("SourceUri");
        }
        // With "check" set, only the path image is loaded. Otherwise the path image is loaded when
        // there is no source yet, and the crop view is also given a load task.
        if (getIntent().getBooleanExtra("check",false)){
            // No load task is submitted on this path, so a restored frame or source goes unused.
            loadImage();
        }
        else {
            if (sourceUri == null) {
                loadImage();
            }
            if (frameRect == null) {
                cropImageView.setInitialFrameScale(0.0F);
            }
            // The task receives the source and frame as they stand, and either may still be null
            // here.
            cropImageView.e0.submit(new e_2(cropImageView, sourceUri, frameRect, true, cropLaunchCallback, 2));
        }


        backImage.setOnClickListener(new CropBackClickListener(this));
    }

    /**
     * Builds a Glide bitmap request for imagePath and hands its result to a BitmapSaveTask bound
     * to this activity.
     */
    public final void loadImage() {
        RequestManager requestManager = Glide.b(this).c(this);
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.p, requestManager, Bitmap.class, requestManager.q)
                .x(RequestManager.z).D(imagePath);

        requestBuilder.B(new BitmapSaveTask(this, 0), requestBuilder);
    }

    @Override
    public void onClick(View view) {
        // Each id is checked by its own if and not by else-if, and a given id matches one branch
        // at most.
        int id = view.getId();
        if (id == R.id.buttonDonecrop) {
            progressBar.setVisibility(View.VISIBLE);
            // Every crop writes to the same cache file, "cropped", so each new result replaces the
            // last one.
            final Uri saveUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            Log.e("cropImage", "cropImage");
            cropImageView.e0.submit(new CropTask(cropImageView, cropSaveCallback, saveUri, cropSettingsCallback, 11));
        }
        if (id == R.id.buttonFitImage) {
            cropImageView.setCropMode(CropShape.FIT_IMAGE);

        }
        if (id == R.id.button1_1) {
            cropImageView.setCropMode(CropShape.SQUARE);

        }
        if (id == R.id.button3_4) {
            cropImageView.setCropMode(CropShape.RATIO_3_4);

        }
        if (id == R.id.button4_3) {
            cropImageView.setCropMode(CropShape.RATIO_4_3);

        }
        if (id == R.id.button9_16) {
            cropImageView.setCropMode(CropShape.RATIO_9_16);

        }
        if (id == R.id.button16_9) {
            cropImageView.setCropMode(CropShape.RATIO_16_9);

        }
        if (id == R.id.buttonCustom) {
            // Custom mode sets the view's fields directly with the point (7, 5) and then calls r,
            // rather than going through setCropMode.
            final int animationDuration = cropImageView.z0;
            cropImageView.f0 = CropShape.CUSTOM;
            cropImageView.p0 = new PointF(7, 5);
            cropImageView.r(animationDuration);
        }
        if (id == R.id.buttonFree) {
            cropImageView.setCropMode(CropShape.FREE);

        }
        if (id == R.id.buttonCircle) {
            cropImageView.setCropMode(CropShape.CIRCLE);

        }
        if (id == R.id.buttonShowCircleButCropAsSquare) {
            cropImageView.setCropMode(CropShape.CIRCLE_SQUARE);
        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent result) {
        super.onActivityResult(requestCode, resultCode, result);


        // A cancelled or failed pick leaves the current source and frame as they are.
        if (resultCode != RESULT_OK) {
            return;
        }

        // A new pick discards the old frame, so the null checks below always pass and the frame
        // scale is reset to 0.
        frameRect = null;

        switch (requestCode) {
            // The picked URI is used as it is, without asking for a persistable grant.
            case 10011:
                sourceUri = result.getData();
                if (frameRect == null) {
                    cropImageView.setInitialFrameScale(0.0F);
                }
                cropImageView.e0.submit(new e_2(cropImageView, sourceUri, frameRect, true, cropLaunchCallback, 2));
                break;
            case 10012:
                final Uri pickedUri = result.getData();
                // Only the read grant of the result is passed on to the persistable grant.
                final int takeFlags = result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
                // A persistable grant keeps the document URI readable after the app restarts.
                getContentResolver().takePersistableUriPermission(pickedUri, takeFlags);
                this.sourceUri = pickedUri;
                if (frameRect == null) {
                    cropImageView.setInitialFrameScale(0.0F);
                }
                cropImageView.e0.submit(new e_2(cropImageView, pickedUri, frameRect, true, cropLaunchCallback, 2));
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied permission opens this app's details screen in system settings.
        if (Arrays.stream(grantResults).allMatch(grantResult -> grantResult == PackageManager.PERMISSION_GRANTED)) {
            // An empty results array also counts as all granted, so nothing opens in that case.
            return;
        }
        final Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        // The settings screen needs its own task flag to start as a separate task.
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(settingsIntent);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys that onCreate reads back.
        outState.putParcelable("FrameRect", cropImageView.getActualCropRect());
        outState.putParcelable("SourceUri", cropImageView.getSourceUri());
    }

    @Override
    public final void onDestroy() {
        // Clears the static bar only while it is still this screen's view, so destroying an older
        // screen does not drop a newer screen's bar.
        if (progressBar == findViewById(R.id.progressBar)) {
            progressBar = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Hides any progress that Done left showing before the screen closes.
        progressBar.setVisibility(View.GONE);
        super.onBackPressed();
    }
}
