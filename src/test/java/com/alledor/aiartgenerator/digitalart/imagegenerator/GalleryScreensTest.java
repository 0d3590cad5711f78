/*
 * Covers the gallery, download and share screens under Robolectric with small JPEGs written into
 * public storage folders. Media answers MediaStore image queries from an in-memory SQLite table,
 * so the gallery reads real rows. The helpers share one pattern: click performs a click, drains
 * the main looper and returns the activity's next started Intent; await polls until background
 * image loads land; documents names a folder under public Documents, which the download tabs read.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public final class GalleryScreensTest {
    /** MediaStore's image table, sorted by the query's own order. */
    public static final class Media extends ContentProvider {
        /**
         * Created in onCreate in memory, so rows live only as long as this provider instance.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only the three columns the gallery test fills: id, file path and date taken.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, datetaken INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The Uri is ignored and every query reads the images table; grouping and having are
            // always null.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given Uri, so inserting at EXTERNAL_CONTENT_URI
            // returns that Uri plus the id.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static String picture(File dir, String name) throws Exception {
        // mkdirs creates the folder when missing and does nothing when it exists.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap keeps each file small; these JPEG bytes are what the share test
            // compares.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    /** Lets background loads finish and their results reach the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of a 25 ms sleep plus 100 ms of main-looper time, so delayed posts also
        // run; the final assert fails on timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    public static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing; getNextStartedActivity consumes the intent,
        // so each call sees only the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static File documents(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), folder);
    }

    @Test
    public void galleryShowsNewestFirstAndOpensCrop() throws Exception {
        // Registering under the authority "media" routes MediaStore image Uris to this provider.
        Robolectric.buildContentProvider(Media.class).create("media");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String older = picture(dir, "a.jpg"), newer = picture(dir, "b.jpg");
        // datetaken is 1000 for a.jpg and 2000 for b.jpg; the first cell must open b.jpg, so the
        // newer picture comes first.
        for (Object[] row : new Object[][] {{older, 1000L}, {newer, 2000L}}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, (String) row[0]);
            values.put(MediaStore.Images.Media.DATE_TAKEN, (Long) row[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        Get_Gallery_Activity activity = Robolectric.buildActivity(Get_Gallery_Activity.class).setup().get();
        ViewGroup grid = activity.recyclerView;
        assertEquals(2, grid.getChildCount());
        // Thumbnails load in the background, so the test waits until both cells have drawables
        // before clicking.
        await(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
        Intent crop = click(activity, grid.getChildAt(0));
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        assertEquals(newer, crop.getStringExtra("imagePath"));
        // The gallery opens Crop with the raw path and check set to true.
        assertTrue(crop.getBooleanExtra("check", false));
        click(activity, activity.bkgallery);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadTabsListSavedPicturesAndOpenShare() throws Exception {
        String edited = picture(documents("Ai image generator"), "1.jpg");
        String saved = picture(documents("Ai image"), "2.jpg");
        ActivityController<Donwload_Activity> controller = Robolectric.buildActivity(Donwload_Activity.class).setup();
        Donwload_Activity activity = controller.get();
        // The ad view holds one child after setup; destroy must remove it, checked at the end.
        assertEquals(1, activity.adView.getChildCount());
        ViewGroup frame = activity.findViewById(R.id.frameLayout);
        ViewGroup list = activity.findViewById(R.id.downloadRecyclerView);
        // Each tab fills the same frame with one list that replaces the previous, so the frame
        // keeps one child and the list has to be looked up again after switching.
        assertEquals(1, frame.getChildCount());
        assertEquals(1, list.getChildCount());
        // The first tab lists Documents/Ai image generator and passes the file's path in position.
        assertEquals(edited, click(activity, list.getChildAt(0)).getStringExtra("position"));
        // The second tab lists Documents/Ai image.
        click(activity, activity.secondButton);
        list = activity.findViewById(R.id.downloadRecyclerView);
        assertEquals(1, frame.getChildCount());
        Intent share = click(activity, list.getChildAt(0));
        assertEquals(Share_image_detail.class.getName(), share.getComponent().getClassName());
        assertEquals(saved, share.getStringExtra("position"));
        click(activity, activity.backgroundImage);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, activity.adView.getChildCount());
    }

    @Test
    public void shareScreenSharesAndDeletes() throws Exception {
        String path = picture(documents("Ai image"), "3.jpg");
        ActivityController<Share_image_detail> controller = Robolectric.buildActivity(Share_image_detail.class,
                new Intent().putExtra("position", path)).setup();
        Share_image_detail activity = controller.get();
        assertNotNull(activity.detailImage.getDrawable());
        // Share opens a chooser around an ACTION_SEND of image/jpeg whose stream is a content Uri,
        // and reading that Uri gives the file's exact bytes.
        Intent chooser = click(activity, activity.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }
        // A phone's check on what leaves the app, as at startActivity.
        StrictMode.enableDeathOnFileUriExposure();
        // migrateExtraStreamToClipData moves the stream into ClipData, and prepareToLeaveProcess
        // would throw under this policy if a file Uri were among them.
        chooser.migrateExtraStreamToClipData(activity);
        chooser.prepareToLeaveProcess(activity);
        // The policy is process-wide, so it is switched off again before the rest of the test.
        StrictMode.disableDeathOnFileUriExposure();
        // Negative runs first so the file still exists for the positive round: negative keeps the
        // file and the screen open, positive deletes it and finishes.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            click(activity, activity.deleteButton);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Delete Image", shadowOf(dialog).getTitle().toString());
            click(activity, dialog.getButton(button));
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE, new File(path).exists());
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, activity.isFinishing());
        }
        controller.pause().stop().destroy();
        // Destroy removes the ad view's child, as on the download screen.
        assertEquals(0, activity.adView.getChildCount());
    }

    @Test
    public void shareScreenWithoutPictureStillGoesBack() {
        Share_image_detail activity = Robolectric.buildActivity(Share_image_detail.class).setup().get();
        // Without a position extra no share listener is set, yet the back button still finishes
        // the screen.
        assertFalse(activity.shareButton.hasOnClickListeners());
        click(activity, activity.imageback);
        assertTrue(activity.isFinishing());
    }
}
