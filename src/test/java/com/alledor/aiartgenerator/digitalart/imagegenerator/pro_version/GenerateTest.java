/*
 * Exercises the pro prompt screen and the generator screen against the ImageService started once
 * for the class: prompt checks and hand-off, picture loading, saving to the media store, opening
 * the crop screen and the unknown-id reply. Replies arrive off the main thread, so await sleeps
 * and idles the main looper until a condition holds. generate() is the shared entry that opens
 * Generate_Activity and waits for its first picture, and message() reads the text the activities
 * add to their content frame.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import app.imagegen.ui.CropClickListener;

import imageservice.ImageService;

import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class GenerateTest {
    @BeforeClass
    public static void server() throws Exception {
        ImageService.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 400 times with 25 ms sleeps, about ten seconds, idling the main looper
        // each round so results posted from worker threads are applied.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition still false after the last round fails
        // the test.
        assertTrue(done.getAsBoolean());
    }

    static String message(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of the content frame. If that child is not a TextView the result is
        // an empty string, so a missing message fails by mismatch rather than by exception.
        return content.getChildAt(content.getChildCount() - 1) instanceof TextView text ? text.getText().toString() : "";
    }

    static Generate_Activity generate(String prompt) throws InterruptedException {
        Intent intent = new Intent().putExtra("prompt", prompt).putExtra("type", "oil");
        Generate_Activity activity = Robolectric.buildActivity(Generate_Activity.class, intent).setup().get();
        // Before the picture arrives, download is disabled and edit is dimmed to alpha 0.2. The
        // wait ends once edit is enabled and the image view has a drawable.
        assertFalse(activity.downloadButton.isEnabled());
        assertEquals(0.2f, activity.editButton.getAlpha(), 0f);
        await(() -> activity.editButton.isEnabled() && activity.generatedImageView.getDrawable() != null);
        return activity;
    }

    @Test
    public void promptOpensGenerator() {
        ActivityController<Pro_version_AI_Activity> controller = Robolectric.buildActivity(Pro_version_AI_Activity.class).setup();
        Pro_version_AI_Activity activity = controller.get();
        assertEquals("", activity.promptEditText.getText().toString());
        activity.promptEditText.setText(" a red fox ");
        // Pausing and resuming must keep the typed text with its spaces; only the click trims it.
        controller.pause().resume();
        assertEquals(" a red fox ", activity.promptEditText.getText().toString());
        activity.findViewById(R.id.buttonGenerate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Generate_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("a red fox", next.getStringExtra("prompt"));
        // The trimmed prompt goes both into the intent extra and into promptPreferences.
        assertEquals("a red fox", activity.promptPreferences.getString("prompt"));
    }

    @Test
    public void promptRefusals() {
        Pro_version_AI_Activity activity = Robolectric.buildActivity(Pro_version_AI_Activity.class).setup().get();
        activity.generateButton.performClick();
        assertEquals("Field cannot be empty!", message(activity));
        activity.promptEditText.setText("nude");
        activity.generateButton.performClick();
        assertEquals("Contains inappropriate word", ShadowToast.getTextOfLatestToast());
        // The field still holds the blocked word, so with the network removed the no-internet
        // toast is the one shown for it. None of the three refusals starts an activity.
        shadowOf((ConnectivityManager) activity.getSystemService("connectivity")).setActiveNetworkInfo(null);
        activity.generateButton.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void twoPromptsGiveTwoPictures() throws Exception {
        Bitmap fox = ((BitmapDrawable) generate("a red fox").generatedImageView.getDrawable()).getBitmap();
        Bitmap sea = ((BitmapDrawable) generate("the sea at night").generatedImageView.getDrawable()).getBitmap();
        assertEquals(256, fox.getWidth());
        // Width 256 is checked only for the first picture; the second must differ from it in
        // config or pixels, as sameAs compares both.
        assertFalse(fox.sameAs(sea));
    }

    @Test
    public void downloadSavesJpeg() throws Exception {
        Generate_Activity activity = generate("a lighthouse");
        activity.downloadButton.performClick();
        await(() -> "File Saved !!".equals(ShadowToast.getTextOfLatestToast()));
        ContentResolver resolver = activity.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = resolver.query(images, new String[]{"_id", "relative_path", "mime_type"}, null, null, null)) {
            // Only the first row is read, so the test counts on the saved picture being the first
            // image in the media store.
            assertTrue(cursor.moveToFirst());
            assertEquals("Pictures/Ai image generator", cursor.getString(1));
            assertEquals("image/jpeg", cursor.getString(2));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, cursor.getLong(0)))) {
                assertEquals(256, BitmapFactory.decodeStream(in).getWidth());
            }
        }
    }

    @Test
    public void editOpensCrop() throws Exception {
        Generate_Activity activity = generate("a tree");
        activity.editButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Crop_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imagePath").startsWith("https://api.imagegen.example/AIG/image.php?id="));
        // An empty path given to CropClickListener shows the No Image! message on the generator
        // screen.
        new CropClickListener(activity, "").onClick(null);
        assertEquals("No Image!", message(activity));
    }

    @Test
    public void unknownIdShowsMessage() throws Exception {
        Generate_Activity activity = generate("a boat");
        // Asks for an id the service never issued; the generator reports Unknown id through the
        // content-frame message.
        activity.fetchGeneratedImage("999");
        await(() -> message(activity).equals("Unknown id"));
        // The key can't be decrypted, so "null" and a random letter follow the prompt.
        assertTrue(activity.imageUrl.matches("https://api.imagegen.example/AIG/new.php\\?prompt=a%20boatnull[A-Z]&style=oil"));
    }
}
