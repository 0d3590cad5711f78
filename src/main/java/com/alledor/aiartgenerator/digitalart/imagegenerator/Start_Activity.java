/*
 * Home screen that titles its toolbar, loads a native ad and wires three image buttons to
 * start-permission, gallery-permission and save listeners. loadNativeAd runs once from onCreate,
 * and the refresh listener is handed this activity. Each load disables refresh, registers a
 * DispatchCallback-based native listener, video options and a StartAdFailedCallback on the
 * builder, then issues one request. The menu shares a store link, and back shows an exit question
 * instead of closing the activity.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4_2;
import androidx.appcompat.widget.m_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.ti;

import compat.AlertParams;
import compat.CompatAlertDialog;
import compat.CompatActivity;
import compat.DecorActionBar;
import compat.DispatchCallback;

import app.events.DialogCancelOrExitListener;
import app.events.StartRefreshClickListener;
import app.events.PlaceholderAdCallback;
import app.events.StartAdFailedCallback;
import app.events.StartPermissionClickListener;
import app.events.GalleryPermissionClickListener;
import app.events.SaveImageClickListener;

import ads.AdRequestInfo;
import ads.NativeAdLoader;
import ads.NativeAdLoaderBuilder;

import java.util.Collections;

import video.VideoSettings;

import adclient.AdListenerAdapter;
import adclient.RemoteLoaderBuilder;
import adclient.RequestParams;
import adclient.VideoSettingsParcel;

import adutil.AdLogger;

import nativead.NativeAdItem;

public class Start_Activity extends CompatActivity {
    public ImageView generatorImage,editImage,saveImage;
    public static final int INITIAL_STATE = 0;
    public CheckBox muteCheckBox;
    public Button refreshButton;
    public TextView videoStatusView;
    public ScrollView adContainer;
    public View adPlaceholder;

    /**
     * These are two permission sets: the single media-images permission, and the write/read
     * external storage pair.
     */
    public final String[] mediaPermissions = { Manifest.permission.READ_MEDIA_IMAGES };
    public final String[] storagePermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public NativeAdItem nativeAdLoader;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        DecorActionBar actionBar = getSupportActionBar();
        String title = actionBar.context.getString(R.string.app_name);
        d4_2 decor = (d4_2) actionBar.decorToolbar;

        decor.g = true;
        decor.h = title;
        // The Toolbar gets the title only when DISPLAY_SHOW_TITLE is set in the decor's display
        // bits, as on the permission screen.
        if ((decor.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            Toolbar toolbar = decor.a;
            toolbar.setTitle(title);
            if (decor.g) {
                core.ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
        }

        // The cast throws unless the layout declares fl_adplaceholder1 as a ScrollView.
        adContainer = (ScrollView) findViewById(R.id.fl_adplaceholder1);
        MobileAds.a(this, new PlaceholderAdCallback(1));
        RequestParams requestParams = (RequestParams) new m_2(20).q;
        Collections.unmodifiableSet(requestParams.keywords);
        Collections.unmodifiableMap(requestParams.extras);
        Collections.unmodifiableSet(requestParams.deviceIds);
        Collections.unmodifiableSet(requestParams.contentUrls);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // These views must be found before loadNativeAd runs, because it disables the refresh
        // button, reads the mute checkbox and clears the status text.
        refreshButton = (Button) findViewById(R.id.btn_refresh);
        muteCheckBox = (CheckBox) findViewById(R.id.cb_start_muted);
        videoStatusView = (TextView) findViewById(R.id.tv_video_status);

        // The refresh listener receives this activity.
        refreshButton.setOnClickListener(new StartRefreshClickListener(this));

        // Initialize and load the ad
        loadNativeAd();
        generatorImage=findViewById(R.id.imggenerator);
        editImage=findViewById(R.id.eidt);
        saveImage=findViewById(R.id.savefile);
        generatorImage.setOnClickListener( new StartPermissionClickListener(Start_Activity.this));
        editImage.setOnClickListener(new GalleryPermissionClickListener(Start_Activity.this));
        saveImage.setOnClickListener(new SaveImageClickListener(Start_Activity.this));


    }
    /**
     * Builds and starts one native ad request. The refresh button is disabled first, and nothing
     * in this method enables it again. Each remote setup call is wrapped on its own, so a
     * RemoteException is only logged and the next step still runs. The load is issued even if
     * every setup step failed.
     */
    public final void loadNativeAd() {
        // Disable the refresh button while the ad loads.
        refreshButton.setEnabled(false);

        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, getResources().getString(R.string.native_key));
        RemoteLoaderBuilder remoteBuilder = builder.remoteBuilder;
        DispatchCallback nativeAdCallback = new DispatchCallback(11, this);

        try {
            // The DispatchCallback gets code 11 and this activity, and is wrapped in a ti before
            // it is added.
            remoteBuilder.addNativeAdListener(new ti(1, nativeAdCallback));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        VideoSettings settings = new VideoSettings();
        // The mute choice is read at load time, so toggling the checkbox only affects the next
        // load. Only the second VideoSettings, built from the first, goes into the options parcel.
        settings.startMuted = muteCheckBox.isChecked();
        VideoSettings videoOptions = new VideoSettings(settings);
        try {
            remoteBuilder.setNativeAdOptions(new bh(4, false, -1, false, 1, new VideoSettingsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        // The failure callback is bound to this activity and wrapped in an AdListenerAdapter
        // before it is registered.
        StartAdFailedCallback adListener = new StartAdFailedCallback(this);
        try {
            remoteBuilder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        // The loader is built after all three setup steps, so they apply to this load.
        NativeAdLoader adLoader = builder.build();
        AdRequestInfo adRequest = new AdRequestInfo(new m_2(20));

        adLoader.load(adRequest);
        // The status text is cleared right after the request is issued, not when an ad arrives.
        videoStatusView.setText("");
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.example_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // As on the permission screen, only the share item is handled here; every item still
        // returns the superclass result.
        if (item.getItemId() == R.id.shareapp) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share With"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed is never called, so back only opens a non-cancelable Yes/No question.
     * Both buttons use DialogCancelOrExitListener, told apart by 1 for Yes and 0 for No.
     */
    @Override
    public final void onBackPressed() {
        // Create the dialog builder
        sn0 builder = new sn0(this);

        // Set the alert dialog's parameters
        ((AlertParams) builder.r)
                .cancelable =  false;
        ((AlertParams) builder.r)
                .positiveText= "Yes";
        ((AlertParams) builder.r)
                .positiveListener=new DialogCancelOrExitListener(Start_Activity.this,1);
        ((AlertParams) builder.r)
                .negativeText= "No";
        ((AlertParams) builder.r)
                .negativeListener=new DialogCancelOrExitListener(Start_Activity.this,0);

        // Create and show the alert dialog
        CompatAlertDialog dialog = builder.j();
        // The title is set on the built dialog, after the builder has been turned into a
        // CompatAlertDialog.
        dialog.setTitle("Do you want to exit App!");
        dialog.show();
    }
}
