/*
 * Tests the search screen and the results screen, using the await, click and documents helpers
 * from GalleryScreensTest. The search test follows the text field from typing to the results
 * intent. results() opens ResultActivity for one query against ImageService and waits until the
 * list holds RESULT_COUNT items with pictures; the later tests act on those items through item().
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai;

import static com.alledor.aiartgenerator.digitalart.imagegenerator.GalleryScreensTest.await;
import static com.alledor.aiartgenerator.digitalart.imagegenerator.GalleryScreensTest.click;
import static com.alledor.aiartgenerator.digitalart.imagegenerator.GalleryScreensTest.documents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import imageservice.ImageService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class SearchScreensTest {
    @Test
    public void searchFieldClearsAndOpensResults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hint = activity.findViewById(R.id.searchHint);
        activity.searchInput.setText("cat");
        // Any text hides the hint and shows the clear button, and emptying the field hides the
        // button again.
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        activity.searchInput.setText("");
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        activity.searchInput.setText("cat");
        click(activity, activity.clearButton);
        assertEquals("", activity.searchInput.getText().toString());
        activity.searchInput.setText("  red fox ");
        // The query is trimmed before use, so the toast and the Query extra both read red fox.
        Intent results = click(activity, activity.findViewById(R.id.searchButton));
        assertEquals("red fox", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("red fox", results.getStringExtra("Query"));
        click(activity, activity.findViewById(R.id.searchBack));
        assertTrue(activity.isFinishing());
    }

    /** Opens the results for a query and waits until every picture from the service is shown. */
    static ResultActivity results() throws Exception {
        ImageService.start();
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("Query", "red fox")).setup().get();
        ViewGroup list = activity.findViewById(R.id.resultRecyclerView);
        // Stays false while any laid-out item lacks a drawable, and also while the list is empty
        // or short, since the count must equal RESULT_COUNT.
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((ImageView) item(activity, i, R.id.imageView)).getDrawable() == null) {
                    return false;
                }
            }
            return list.getChildCount() == ResultActivity.RESULT_COUNT;
        });
        return activity;
    }

    static <T extends View> T item(ResultActivity activity, int position, int id) {
        // Position is a child index of the recycler. It matches the item position here because all
        // RESULT_COUNT items are laid out from the top.
        return ((ViewGroup) activity.findViewById(R.id.resultRecyclerView)).getChildAt(position).findViewById(id);
    }

    @Test
    public void resultsShowTheServicePictures() throws Exception {
        ResultActivity activity = results();
        for (int i = 0; i < ResultActivity.RESULT_COUNT; i++) {
            assertEquals(256, ((BitmapDrawable) ((ImageView) item(activity, i, R.id.imageView)).getDrawable()).getBitmap().getWidth());
            assertTrue(activity.imageUrls.get(i).startsWith("https://api.imagegen.example/AIG/image.php?id="));
        }
        for (String url : activity.imageUrls) {
            // The text after the first = is the id, so an address ending image.php?id=42 gives 42.
            // The first element ImageService.requests holds for that id must be text starting with
            // the query.
            assertTrue(((String) ImageService.requests.get(url.substring(url.indexOf("=") + 1))[0]).startsWith("red fox"));
        }
    }

    @Test
    public void saveWritesTheShownPictureAsJpeg() throws Exception {
        ResultActivity activity = results();
        click(activity, item(activity, 0, R.id.downImageBtn));
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        // Exactly one .jpg must be written to the Ai image folder, and it must decode back to the
        // 256-pixel width of the service picture.
        File[] saved = documents("Ai image").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(256, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // The first broadcast must ask the media scanner to index that file by its file URI.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void editOpensCropWithThePicture() throws Exception {
        ResultActivity activity = results();
        Intent crop = click(activity, item(activity, 1, R.id.eidtimage));
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        // The crop intent carries check set to true and, as imagePath, the URL of the tapped item.
        assertTrue(crop.getBooleanExtra("check", false));
        assertEquals(activity.imageUrls.get(1), crop.getStringExtra("imagePath"));
    }
}
