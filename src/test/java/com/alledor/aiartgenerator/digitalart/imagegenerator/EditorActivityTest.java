/*
 * Drives EditorActivity under Robolectric on an 80 by 60 picture written to the cache dir and
 * passed as a file Uri string. The add-text dialog makes a TextSticker that later tests style
 * through the font, colour and opacity panels; tab clicks switch panels and icon images; filter
 * thumbnails preview, apply or cancel; the save card writes a JPEG and opens Share_image_detail;
 * back asks before discarding. Icon state is compared by one pixel of the bitmap an ImageView
 * shows against the same pixel of a drawable resource. The main looper is drained after each step
 * whose effect is posted.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import textsticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public final class EditorActivityTest {
    EditorActivity editor;

    @Before
    public void open() throws Exception {
        // One colour, rgb(100, 150, 200), which is not grey, so the greyscale filter test can tell
        // that the pixel changed.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(100, 150, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("imagePath", "file://" + picture);
        // setup runs create, start and resume; idle then runs what the lifecycle posted before any
        // test touches the views.
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the dialog, types into the activity's textInput and presses OK, then returns the
     * sticker the view has selected, which the callers take to be the one just added.
     */
    TextSticker addText(String text) {
        editor.addTextDialog.performClick();
        editor.textInput.setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        idle();
        return (TextSticker) editor.textStickerView.getCurrentSticker();
    }

    /**
     * Compares images by the pixel at (16, 16), so the drawable must be a BitmapDrawable at least
     * 17 by 17 pixels.
     */
    static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(16, 16);
    }

    /**
     * Decodes the resource afresh so it can be compared with what an icon currently shows.
     */
    int pixel(int drawable) {
        return BitmapFactory.decodeResource(editor.getResources(), drawable).getPixel(16, 16);
    }

    @Test
    public void addTextDialog() {
        editor.addTextDialog.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty input is refused with a toast and the dialog stays open.
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals("Please enter the text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        editor.textInput.setText("Hello");
        dialog.findViewById(R.id.buttonOk).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", ((TextSticker) editor.textStickerView.getCurrentSticker()).text);

        editor.addTextDialog.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // Cancel closes the second dialog without adding a sticker, leaving only Hello.
        second.findViewById(R.id.buttoncalcel).performClick();
        assertFalse(second.isShowing());
        assertEquals(1, editor.textStickerView.stickers.size());
    }

    @Test
    public void fontPanelSetsTheTappedFont() {
        TextSticker sticker = addText("Hi");
        editor.fontLayout.performClick();
        assertEquals(View.VISIBLE, editor.fontItemLayout.getVisibility());
        // The font list has one row per entry in fontFiles, and all rows must be laid out as
        // children for this count to match.
        assertEquals(editor.fontFiles.length, editor.fontRecycler.getChildCount());
        TextView font = (TextView) editor.fontRecycler.getChildAt(1);
        font.performClick();
        // Tapping the second row gives the sticker that row's own Typeface instance, not just an
        // equal one.
        assertSame(font.getTypeface(), sticker.textPaint.getTypeface());
    }

    @Test
    public void colourBarColoursTheText() {
        TextSticker sticker = addText("Hi");
        editor.colorLayout.performClick();
        // idle lets layout run so the colour bar has a width to touch.
        idle();
        assertEquals(View.VISIBLE, editor.colorItemLayout.getVisibility());
        int width = editor.colorSeekBar.getWidth();
        // A press at the bar's right end, x = width, picks the last colour; the same value must
        // land on the sticker's paint and on the activity's textColor.
        editor.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width, 5, 0));
        assertEquals(0xFF8D6E63, sticker.textPaint.getColor());
        assertEquals(0xFF8D6E63, editor.textColor);
    }

    @Test
    public void opacityBarSetsTextAlpha() {
        TextSticker sticker = addText("Hi");
        editor.opacityLayout.performClick();
        assertEquals(View.VISIBLE, editor.opacityPanel.getVisibility());
        // Progress maps one to one onto the paint's alpha: 51 gives 51.
        editor.opacitySeekBar.setProgress(51);
        assertEquals(51, sticker.textPaint.getAlpha());
    }

    @Test
    public void tabsAndPanels() {
        editor.addTextLayout.performClick();
        assertEquals(View.VISIBLE, editor.allButtons.getVisibility());
        // The text tab shows the selected font icon and not the unselected one.
        assertEquals(pixel(R.drawable.seletefont), pixel(editor.fontIcon));
        assertNotEquals(pixel(R.drawable.unclickfont), pixel(editor.fontIcon));
        View[] opens = {editor.fontLayout, editor.colorLayout, editor.opacityLayout};
        View[] panels = {editor.fontItemLayout, editor.colorItemLayout, editor.opacityPanel};
        View[] backs = {editor.fontBackButton, editor.colorBackButton, editor.opacityBackButton};
        // Each option opens its own panel and hides the button row; its back button reverses both.
        for (int i = 0; i < 3; i++) {
            opens[i].performClick();
            assertEquals(View.VISIBLE, panels[i].getVisibility());
            assertEquals(View.GONE, editor.allButtons.getVisibility());
            backs[i].performClick();
            assertEquals(View.GONE, panels[i].getVisibility());
            assertEquals(View.VISIBLE, editor.allButtons.getVisibility());
        }
        // The filter tab hides the text buttons, shows bottomText, switches the filter icon to its
        // clicked image and the font icon back to unclicked.
        editor.filterLayout.performClick();
        assertEquals(View.GONE, editor.allButtons.getVisibility());
        assertEquals(View.VISIBLE, editor.bottomText.getVisibility());
        assertEquals(pixel(R.drawable.clickfilter), pixel(editor.filterIcon));
        assertEquals(pixel(R.drawable.unclickfont), pixel(editor.fontIcon));
        editor.stickerLayout.performClick();
        // Opening the sticker panel hides the menu panel.
        assertEquals(View.VISIBLE, editor.stickerPanel.getVisibility());
        assertEquals(View.GONE, editor.menuPanel.getVisibility());
        editor.stickerBackButton.performClick();
        assertEquals(View.GONE, editor.stickerPanel.getVisibility());
        assertEquals(pixel(R.drawable.stickericon), pixel(editor.stickerIcon));
        // A tap on the background clears the border on both sticker views; the downloaded tab does
        // the same for the text view.
        editor.mainLayout.performClick();
        assertFalse(editor.textStickerView.showBorder || editor.stickerView.showBorder);
        editor.textStickerView.setShowBorder(true);
        editor.downloadedLayout.performClick();
        assertFalse(editor.textStickerView.showBorder);
    }

    @Test
    public void filterApplyAndCancel() {
        // Six thumbnails exist straight after setup, before the filter tab is opened.
        assertEquals(6, editor.filterThumbnails.getChildCount());
        editor.filterLayout.performClick();
        assertEquals(View.VISIBLE, editor.filterThumbnails.getVisibility());
        int before = editor.originalBitmap.getPixel(1, 1);
        // Thumbnail 5 previews a grey version: red, green and blue are equal and differ from the
        // original's non-grey pixel.
        editor.filterThumbnails.getChildAt(5).performClick();
        int grey = pixel(editor.backgroundImage);
        assertTrue(grey != before && Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        // Cancel shows the unfiltered image again and hides both the thumbnails and the menu
        // panel, since the preview never touched originalBitmap.
        editor.cancelButton.performClick();
        assertEquals(before, pixel(editor.backgroundImage));
        assertEquals(View.GONE, editor.filterThumbnails.getVisibility());
        assertEquals(View.GONE, editor.menuPanel.getVisibility());

        editor.filterLayout.performClick();
        editor.filterThumbnails.getChildAt(5).performClick();
        // Apply writes the filter into originalBitmap, so its pixel now matches the grey preview.
        editor.applyButton.performClick();
        assertEquals(grey, editor.originalBitmap.getPixel(1, 1));
        assertEquals(View.GONE, editor.filterThumbnails.getVisibility());
    }

    void touchSave() {
        // The save card reacts to touch events rather than clicks, so a full down and up pair is
        // sent at (1, 1).
        editor.saveCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        editor.saveCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void saveWritesJpegThenShare() {
        addText("Hi");
        // This run has an interstitial loaded; the next test covers it being null.
        assertNotNull(editor.interstitialAd);
        touchSave();
        File saved = editor.savedFile;
        // The file goes under Documents/Ai image generator with a name of digits plus .jpg, at the
        // picture's own 80 by 60 size.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Ai image generator"), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d+\\.jpg"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(80, bitmap.getWidth());
        assertEquals(60, bitmap.getHeight());
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share_image_detail.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's absolute path in the "position" extra.
        assertEquals(saved.getAbsolutePath(), share.getStringExtra("position"));
    }

    @Test
    public void saveWithoutInterstitialSharesAtOnce() {
        // With no interstitial, the share screen opens straight after saving.
        editor.interstitialAd = null;
        touchSave();
        assertEquals(editor.savedFile.getAbsolutePath(), shadowOf(editor).getNextStartedActivity().getStringExtra("position"));
    }

    @Test
    public void backAsksToDiscard() {
        // No crop screen in this process, as after a restart.
        Crop_Activity.progressBar = null;
        editor.backCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is not cancelable, so back and outside taps leave it open; only its buttons
        // close it.
        assertEquals("Discard Changes..?", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(editor.isFinishing());
        // The negative button only closes the dialog; the editor stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        // The system back press shows the same dialog, and its positive button finishes the
        // editor.
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
