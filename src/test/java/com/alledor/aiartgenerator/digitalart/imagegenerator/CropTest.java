/*
 * Drives Crop_Activity under Robolectric with a generated 300 by 200 blue PNG, checking how the
 * crop frame answers the aspect buttons, that Done writes the crop and opens EditorActivity, and
 * how saved state, a newly picked picture, back and destroy behave. Decoding happens off the main
 * thread, so every check that needs the bitmap first goes through await, which sleeps and drains
 * the main looper until a condition holds. The open helper builds the activity and waits for the
 * first bitmap; tests then read cropImageView's bitmap, frame and source Uri and Crop_Activity's
 * static progressBar.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class CropTest {
    /**
     * Polls up to 200 times, sleeping 25 ms and then idling the main looper so posted results
     * land, about 5 s in all; the final assert fails the test if the condition never held.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static File picture(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Written to the app's files dir and compressed losslessly as PNG, so it decodes back at
        // exactly the requested size.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static ActivityController<Crop_Activity> open(boolean check) throws Exception {
        // imagePath carries a plain file path, not a Uri.
        Intent intent = new Intent().putExtra("imagePath", picture("pic.png", 300, 200).getPath()).putExtra("check", check);
        ActivityController<Crop_Activity> controller = Robolectric.buildActivity(Crop_Activity.class, intent).setup();
        await(() -> controller.get().cropImageView.bitmap != null);
        return controller;
    }

    @Test
    public void loadsPicture() throws Exception {
        // Without "check" the view's own load task also runs; its null source is reported, not thrown.
        Crop_Activity activity = open(false).get();
        assertEquals(300, activity.cropImageView.bitmap.getWidth());
        // The starting frame is a square of the shorter side centred on the picture: side 200,
        // left (300 - 200) / 2 = 50, so 50 to 250 across and 0 to 200 down.
        assertEquals(new RectF(50, 0, 250, 200), activity.cropImageView.getActualCropRect());
    }

    @Test
    public void modesSetTheFrame() throws Exception {
        Crop_Activity activity = open(true).get();
        int[] ids = {R.id.button16_9, R.id.buttonCustom, R.id.button3_4, R.id.buttonFitImage, R.id.buttonCircle};
        // Expected sizes on the 300 by 200 picture: 16:9 fills the width, 300 * 9 / 16 = 168.75
        // high; custom gives 280 by 200; 3:4 fills the height, 200 * 3 / 4 = 150 wide; fit-image
        // takes the whole picture; circle is a 200 square.
        float[] widths = {300, 280, 150, 300, 200};
        float[] heights = {168.75f, 200, 200, 200, 200};
        for (int i = 0; i < ids.length; i++) {
            // The modes are clicked one after another on the same view, so each must set its frame
            // without depending on the one before.
            activity.findViewById(ids[i]).performClick();
            RectF frame = activity.cropImageView.getActualCropRect();
            assertEquals(widths[i], frame.width(), 0.01f);
            assertEquals(heights[i], frame.height(), 0.01f);
        }
    }

    @Test
    public void doneCropsAndOpensEditor() throws Exception {
        Crop_Activity activity = open(true).get();
        activity.findViewById(R.id.button1_1).performClick();
        activity.findViewById(R.id.buttonDonecrop).performClick();
        // The static progress bar is checked right after the click, before any waiting, so it must
        // turn visible before cropping finishes.
        assertEquals(View.VISIBLE, Crop_Activity.progressBar.getVisibility());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        // The crop is saved as "cropped" in the cache dir and passed on as a file Uri string; a
        // 1:1 crop of the 300 by 200 picture is 200 by 200.
        File cropped = new File(activity.getCacheDir(), "cropped");
        assertEquals(Uri.fromFile(cropped).toString(), next.getStringExtra("imagePath"));
        Bitmap bitmap = BitmapFactory.decodeFile(cropped.getPath());
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }

    @Test
    public void backSaveAndPick() throws Exception {
        ActivityController<Crop_Activity> controller = open(false);
        Crop_Activity activity = controller.get();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // With no button clicked yet, the saved frame is still the centred square.
        assertEquals(new RectF(50, 0, 250, 200), state.getParcelable("FrameRect"));
        Uri picked = Uri.fromFile(picture("picked.png", 120, 80));
        // A result for request 10011 with RESULT_OK loads the returned Uri; the wait ends once the
        // view reports it as its source.
        activity.onActivityResult(10011, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> picked.equals(activity.cropImageView.getSourceUri()));
        assertEquals(120, activity.cropImageView.bitmap.getWidth());
        activity.findViewById(R.id.button1_1).performClick();
        RectF frame = activity.cropImageView.getActualCropRect();
        // recreate rebuilds the activity through the saved state; the new instance must load the
        // picked picture, not the first one, and keep the frame chosen with 1:1.
        controller.recreate();
        Crop_Activity turned = controller.get();
        await(() -> picked.equals(turned.cropImageView.getSourceUri()));
        assertEquals(120, turned.cropImageView.bitmap.getWidth());
        assertEquals(frame, turned.cropImageView.getActualCropRect());
        Crop_Activity.progressBar.setVisibility(View.VISIBLE);
        // Back hides the static progress bar even after it was made visible, and finishes the
        // activity.
        turned.backImage.performClick();
        assertEquals(View.GONE, Crop_Activity.progressBar.getVisibility());
        assertTrue(turned.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity leaves the static progress bar null.
        assertNull(Crop_Activity.progressBar);
    }
}
