/*
 * Editor screen that decodes the image named by the "imagePath" extra into a background view and
 * places a pattern sticker view and a text sticker view over it. onCreate binds every panel view
 * and hands each one a listener that receives this activity. Fonts come from the asset folder
 * "font" and feed a horizontal font list. saveImage locks both sticker views and writes a snapshot
 * of downloadedLayout as a JPEG into a folder under public Documents, and any unconsumed touch on
 * the screen unlocks the views again. Back shows a discard dialog instead of leaving, and an
 * interstitial ad is requested on every create.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.activity.h_2;
import androidx.activity.j_2;
import androidx.appcompat.widget.l2_2;
import androidx.appcompat.widget.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.gms.internal.ads.sn0;

import adsupport.AdRequestParams;

import appcompat.AlertParams;
import appcompat.BaseActivity;
import appcompat.IndexedListener;

import callbacks.IndexedCallback;

import app.events.AdLoadCallback;
import app.events.CopyBitmapClickListener;
import app.events.CropCloseClickListener;
import app.events.DialogActionListener;
import app.events.EditorDisableClickListener;
import app.events.EditorFilterPanelListener;
import app.events.EditorFilterShowListener;
import app.events.EditorFontPanelListener;
import app.events.EditorHideClickListener;
import app.events.EditorHidePanelsListener;
import app.events.EditorShowToolbarListener;
import app.events.EditorStickerIconListener;
import app.events.EditorStickerPanelListener;
import app.events.EditorTextPanelListener;
import app.events.EditorToolsClickListener;
import events.FontLayoutClickListener;
import app.events.HidePanelClickListener;
import events.OpacitySeekBarListener;
import app.events.TextDialogClickListener;

import fonts.FontAdapter;
import fonts.FontClickListener;

import interstitial.FullScreenAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import patterns.PatternClickListener;
import patterns.PatternItem;

import resourcecompat.ColorLoader;
import resourcecompat.DrawableLoader;

import textsticker.TextSticker;

import viewcompat.ViewAttachment;

public class EditorActivity extends BaseActivity implements PatternClickListener, FontClickListener {
    /**
     * Set to this in onCreate.
     */
    public EditorActivity editorInstance;
    /**
     * sourceBitmap is decoded from the image path, and originalBitmap points to that same Bitmap
     * object rather than a copy.
     */
    public Bitmap sourceBitmap, originalBitmap, editedBitmap;
    /**
     * The last file written by saveImage.
     */
    public File savedFile;
    public ImageView backCard, saveCard, backgroundImage, fontIcon, stickerIcon, filterIcon, fontBackButton, colorBackButton, opacityBackButton, stickerBackButton;
    public RecyclerView patternRecycler;
    public RecyclerView fontRecycler;
    public RecyclerView filterThumbnails;
    public Sticker_View stickerView, textStickerView;
    public RelativeLayout toolLayout, downloadedLayout, fontItemLayout, colorItemLayout, opacityPanel, stickerPanel;
    public ColorSeekBar colorSeekBar;
    public SeekBar opacitySeekBar;
    /**
     * Names of the files in the "font" assets folder, or null if listing them threw.
     */
    public String[] fontFiles;
    public EditText textInput;
    public TextSticker textSticker;
    public RelativeLayout applyLayout;
    // The apply/cancel bar shown with the filter strip, under both names its listeners use.
    public View menuPanel, bottomText;
    public LinearLayout stickerLayout, addTextLayout, fontLayout, colorLayout, opacityLayout, allButtons;
    public Button applyButton, cancelButton;

    public ArrayList extraItems;
    /**
     * addSticker reads entries from this list by position, and each entry must be a PatternItem.
     */
    public ArrayList patternItems;
    public FullScreenAd interstitialAd;
    public LinearLayout mainLayout, addTextDialog,filterLayout;
public String imagePath;
    public final String drawableName = "";
    /**
     * Text colour starts as black.
     */
    public int textColor = Color.BLACK;

    static {
        // Runs once, when the class is first initialised. If the native library cannot be loaded,
        // an UnsatisfiedLinkError is thrown and the class cannot be used.
        System.loadLibrary("NativeImageProcessor");
    }

    // Runs the default back handling without the discard dialog.
    public static void callSuperBackPressed(EditorActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Requests a full-screen ad under the interstitial key from resources, and the loaded result
     * goes to an AdLoadCallback bound to this activity.
     */
    public final void loadInterstitialAd() {
        m_2 requestConfig = new m_2(20);
        AdRequestParams request = new AdRequestParams(requestConfig);
        FullScreenAd.load(this,
                getResources().getString(R.string.interstitial_key),
                request,
                new AdLoadCallback(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_editor);
        editorInstance = this;
        this.loadInterstitialAd();

        applyButton = (Button) this.findViewById(R.id.btn_apply);
        cancelButton = (Button) this.findViewById(R.id.bttcancel);
        applyLayout = (RelativeLayout) this.findViewById(R.id.applyLayout);
        menuPanel = bottomText = applyLayout;
        toolLayout = (RelativeLayout) this.findViewById(R.id.tool);
        backCard = (ImageView) this.findViewById(R.id.card_backed);
        saveCard = (ImageView) this.findViewById(R.id.card_saveed);
        downloadedLayout = (RelativeLayout) this.findViewById(R.id.rel_downloaded);
        mainLayout = (LinearLayout) this.findViewById(R.id.rel_main_ed);
        backgroundImage = (ImageView) this.findViewById(R.id.img_bg_ed);
        filterLayout = (LinearLayout) this.findViewById(R.id.filter);
        addTextLayout = (LinearLayout) this.findViewById(R.id.ll_add_text_ed);
        stickerLayout = (LinearLayout) this.findViewById(R.id.ll_sticker_ed);


        fontIcon = (ImageView) this.findViewById(R.id.fontimag);
        stickerIcon = (ImageView) this.findViewById(R.id.stickerimg);
        filterIcon = (ImageView) this.findViewById(R.id.filterimage);

        patternRecycler = (RecyclerView) this.findViewById(R.id.recyclerViewpatrn);
        fontRecycler= (RecyclerView) this.findViewById(R.id.recyclerViewfont);
        this.stickerView = (Sticker_View) this.findViewById(R.id.stickerview1);
        this.textStickerView = (Sticker_View) this.findViewById(R.id.sticktext);
        this.opacitySeekBar = (SeekBar) this.findViewById(R.id.opacitseekbar);
        this.fontBackButton = (ImageView) this.findViewById(R.id.fontback);
        this.colorBackButton= (ImageView) this.findViewById(R.id.color_back);
        this.opacityBackButton = (ImageView) this.findViewById(R.id.opacity_back);
        this.stickerBackButton = (ImageView) this.findViewById(R.id.sticker_back1);
        this.allButtons = (LinearLayout) this.findViewById(R.id.all_btn);
        this.addTextDialog = (LinearLayout) this.findViewById(R.id.addtext_dailogo);
       this.fontLayout = (LinearLayout) this.findViewById(R.id.font_rc);
        this.colorLayout=(LinearLayout) this.findViewById(R.id.color_lay);
        this.opacityLayout = (LinearLayout) this.findViewById(R.id.opacity_lay);
        this.fontItemLayout = (RelativeLayout) this.findViewById(R.id.rlfontiem);
        this.colorItemLayout= (RelativeLayout) this.findViewById(R.id.rlcolor);
        this.opacityPanel= (RelativeLayout) this.findViewById(R.id.opacity_lar);
        this.stickerPanel = (RelativeLayout) this.findViewById(R.id.lr_sticker);
        this.colorSeekBar = (ColorSeekBar) this.findViewById(R.id.seekbartxclr);



        try {
            this.fontFiles = this.getApplication().getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A mutable copy of the asset names, handed to the font adapter together with the text
        // sticker view.
        ArrayList<String> fontList = new ArrayList<>(Arrays.asList(fontFiles));
        FontAdapter fontAdapter = new FontAdapter(this, fontList, textStickerView);
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.setLayoutManager(new LinearLayoutManager(0));


        LinearLayoutManager patternLayout = new LinearLayoutManager(1);
        patternLayout.X0(0);
        patternLayout.k0(0);
        filterThumbnails = (RecyclerView) findViewById(R.id.thumbnails_fillter);
        // The filter thumbnails get their own layout manager. setHasFixedSize tells the
        // RecyclerView that changes to the adapter's content do not change its own size.
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(1);
        filterLayoutManager.X0(0);
        filterLayoutManager.k0(0);
        filterThumbnails.setLayoutManager(filterLayoutManager);
        filterThumbnails.setHasFixedSize(true);

        Application application = getApplication();
        Handler handler = new Handler();
        handler.post(new j_2(this, 12, application));
        // The window resizes for the keyboard and starts with the keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setStatusBarColor(ColorLoader.getColor(this, R.color.white));

        this.imagePath = this.getIntent().getStringExtra("imagePath");
        if (imagePath.startsWith("file://")) {
            imagePath = imagePath.substring(7);
        }
        // decodeFile returns null for an unreadable or non-image file, and that null then becomes
        // both sourceBitmap and originalBitmap.
        this.sourceBitmap = BitmapFactory.decodeFile(imagePath);
        backgroundImage.setImageBitmap(sourceBitmap);
        originalBitmap = sourceBitmap;
        // Every listener below is given this activity, so all the view fields above must be bound
        // first.
        mainLayout.setOnClickListener(new EditorDisableClickListener(this));
        downloadedLayout.setOnClickListener(new EditorHideClickListener(this));
        applyButton.setOnClickListener(new HidePanelClickListener(this));
        cancelButton.setOnClickListener(new CopyBitmapClickListener(this));
        colorSeekBar.setOnColorChangeListener(new m_2(10, this));
        addTextDialog.setOnClickListener(new TextDialogClickListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        fontLayout.setOnClickListener(new FontLayoutClickListener(this));
        colorLayout.setOnClickListener(new EditorShowToolbarListener(this));
       opacityLayout.setOnClickListener(new EditorHidePanelsListener(this));
        fontBackButton.setOnClickListener(new EditorFilterPanelListener(this));
        colorBackButton.setOnClickListener(new EditorTextPanelListener(this));
       opacityBackButton.setOnClickListener(new EditorStickerPanelListener(this));
        stickerBackButton.setOnClickListener(new EditorStickerIconListener(this));
        filterLayout.setOnClickListener(new EditorFilterShowListener(this));
       addTextLayout.setOnClickListener(new EditorFontPanelListener(this));
       stickerLayout.setOnClickListener(new EditorToolsClickListener(this));
       backCard.setOnClickListener(new CropCloseClickListener(this));
       // The save card reacts to touch events rather than clicks.
       saveCard.setOnTouchListener(new l2_2(1, this));
        Uri.parse("android.resource://com.alledor.aiartgenerator.digitalart.imagegenerator/drawable/" + drawableName);
        // Each sticker view gets its own operation listener bound to this activity.
        textStickerView.operationListener = new IndexedCallback(14, this);

       this.stickerView.operationListener = new IndexedListener(10, this);
    }

    @Override
    public final void onBackPressed() {
        // The field is null when no crop screen lives in this process, e.g. after a restart.
        if (Crop_Activity.progressBar != null) {
            Crop_Activity.progressBar.setVisibility(View.GONE);
        }
        // The dialog is marked not cancelable. Yes runs DialogActionListener, which leaves the
        // editor, and No has no listener, so it only closes the dialog.
        sn0 builder = new sn0(this);
        ((AlertParams)builder.r).title = "Discard Changes..?";
        ((AlertParams) builder.r).cancelable = false;
        ((AlertParams)builder.r).positiveText = "Yes";
        ((AlertParams)builder.r).positiveListener = new DialogActionListener(0,this);
        ((AlertParams)builder.r).negativeText = "No";
        ((AlertParams)builder.r).negativeListener = null;
        // super.onBackPressed is not called here, so pressing back alone never closes the editor.
        builder.j().show();

    }

    /**
     * Wraps the pattern drawable at the given position in a TextSticker and adds it to the pattern
     * sticker view.
     */
    public final void addSticker(final int position) {
        Sticker_View stickerView = this.stickerView;
        TextSticker sticker = new TextSticker(this);
        // position must be a valid index into patternItems, otherwise the list get throws.
        int drawableId = ((PatternItem)this.patternItems.get(position)).drawableId;
        // The bounds are sized to the drawable only when it loads, and otherwise keep their
        // defaults.
        if ((sticker.drawable = DrawableLoader.getDrawable(this, drawableId)) != null) {
            sticker.bounds.set(0, 0, sticker.getWidth(), sticker.getHeight());
            sticker.textBounds.set(0, 0, sticker.getWidth(), sticker.getHeight());
        }
        sticker.text = "\n";
        Paint paint = sticker.textPaint;
        // Sets 14 scaled pixels: the scaled density times 14, so a density of 2.0 gives 28 px.
        // That value also becomes the maximum size that resizeText works from.
        paint.setTextSize(sticker.context.getResources().getDisplayMetrics().scaledDensity * 14.0F);
        sticker.maxTextSize = paint.getTextSize();
        sticker.resizeText();
        // Add right away once attached, otherwise wait for the view to be laid out.
        if (ViewAttachment.isAttachedToWindow(stickerView)) {
            stickerView.addSticker(sticker, 2);
        } else {
            stickerView.post(new h_2(stickerView, sticker, 2, 8));
        }
    }

    public final void saveImage() throws IOException {
        // Both sticker views stay locked after the save until onTouchEvent unlocks them.
        this.stickerView.setLocked(true);
        this.textStickerView.setLocked(true);
        this.downloadedLayout.setDrawingCacheEnabled(true);
        this.downloadedLayout.buildDrawingCache();
        // The snapshot covers everything drawn inside downloadedLayout, both the background and
        // the two sticker views.
        final Bitmap bitmap = this.downloadedLayout.getDrawingCache();
        final StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        sb.append(File.separator);
        sb.append("Ai image generator");
        File dir = new File(sb.toString());
        dir.mkdirs();
        dir.mkdirs();
        // The file name is the current millisecond count followed by ".jpg".
        String fileName = String.format("%d.jpg", System.currentTimeMillis());
        this.savedFile =  new File(dir, fileName);
        // try-with-resources closes the stream even when compress or flush throws, and the
        // IOException reaches the caller.
        try (final FileOutputStream outputStream = new FileOutputStream(this.savedFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        }
        // Asks the media scanner to index the new file so that gallery apps can find it.
        final Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(this.savedFile));
        this.sendBroadcast(scanIntent);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // An activity only receives touches that no view has consumed, so a tap on empty space
        // makes the stickers editable again.
        this.stickerView.setLocked(false);
        this.textStickerView.setLocked(false);
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Private bridge that lets the static callSuperBackPressed reach the base class back handling
     * past this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
