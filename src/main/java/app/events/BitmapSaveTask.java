/*
 * Receives a bitmap from an image load and, depending on mode, either hands it to the crop screen
 * or writes it as a JPEG into a Pictures subfolder named after the app. onLoaded casts the loaded
 * object to Bitmap and passes it to deliverBitmap in every mode. The listener field is cast to
 * Crop_Activity in mode 0 and to LoadImageClickListener otherwise, so each mode must be paired
 * with the matching listener type. Saving goes through MediaStore on API 29 and later, and through
 * a direct file write plus a media scan broadcast before that.
 */
package app.events;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.imagegen.ui.LoadImageClickListener;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import imageload.ImageTarget;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;

public final class BitmapSaveTask extends ImageTarget {
    public final int mode;
    public final View.OnClickListener listener;

    public BitmapSaveTask(View.OnClickListener onClickListener, int mode) {
        super();
        this.mode = mode;
        this.listener = onClickListener;
    }

    @Override
    public final void onLoaded(Object bitmap) {
        switch (this.mode) {
            case 0:
                deliverBitmap((Bitmap) bitmap);
                return;
            default:
                deliverBitmap((Bitmap) bitmap);
                return;
        }
    }

    // Mode 0 shows the bitmap in the crop screen, any other mode saves it to the pictures folder.
    public final void deliverBitmap(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                ((Crop_Activity) this.listener).cropImageView.setImageBitmap(bitmap);
                return;
            default:
                Context context = ((LoadImageClickListener) this.listener).activity;
                // From API 29 the image is inserted through the content resolver under a relative
                // path, without direct file access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", String.valueOf(System.currentTimeMillis()) + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", "Pictures/" + context.getString(R.string.app_name));
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        // A null result from insert fails here with NullPointerException, caught
                        // below, instead of reaching openOutputStream.
                        Objects.requireNonNull(uri);
                        // try-with-resources closes the stream even if compress or flush throws;
                        // quality 100 is the highest JPEG setting.
                        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        }
                        Toast.makeText(context, "File Saved !!", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (FileNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        // The entry that could not be written is removed again.
                        contentResolver.delete(uri, null, null);
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // Before API 29 the file gets a random UUID name and is written directly under
                    // the external storage root.
                    String fileName = UUID.randomUUID() + ".jpg";
                    String storageRoot = Environment.getExternalStorageDirectory().toString();
                    File folder = new File(storageRoot + "/Pictures/" + context.getString(R.string.app_name));
                    // mkdir creates only the last folder and its result is ignored; if Pictures is
                    // missing or creation fails, opening the stream below throws
                    // FileNotFoundException, which is caught.
                    folder.mkdir();
                    File imageFile = new File(folder, fileName);
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } finally {
                            // Closes the stream even when compress or flush throws, before the
                            // exception reaches the catch blocks.
                            fileOutputStream.close();
                        }
                        // The scan broadcast asks the media scanner to index the new file so it
                        // appears in the device's image listings.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(imageFile));
                        context.sendBroadcast(intent);
                        Toast.makeText(context, "File Saved !!", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
        }
    }
}
