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

/**
 * Bitmap load target whose mode fixes the listener's type. Mode 0 needs a Crop_Activity and any
 * other mode a LoadImageClickListener, or the cast in deliverBitmap fails.
 */
public final class BitmapSaveTask extends ImageTarget {
    public final int mode;
    public final View.OnClickListener listener;

    public BitmapSaveTask(View.OnClickListener onClickListener, int i) {
        super();
        this.mode = i;
        this.listener = onClickListener;
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                deliverBitmap((Bitmap) obj);
                return;
            default:
                deliverBitmap((Bitmap) obj);
                return;
        }
    }

    // Mode 0 shows the bitmap in the crop screen, any other mode saves it to the pictures folder.
    public final void deliverBitmap(Bitmap bitmap) {
        FileOutputStream fileOutputStream;
        int i = this.mode;
        View.OnClickListener listener = this.listener;
        switch (i) {
            case 0:
                ((Crop_Activity) listener).cropImageView.setImageBitmap(bitmap);
                return;
            default:
                Context context =((LoadImageClickListener) listener).activity;
                Uri parse;
                // From API 29 the file goes through MediaStore into Pictures/<app name> relative
                // to shared storage, so no direct file path is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", String.valueOf(System.currentTimeMillis()) + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    String str = "Pictures/" + context.getString(R.string.app_name);
                    contentValues.put("relative_path", str);
                    parse = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        // A null result from insert fails here with NullPointerException, caught
                        // below, instead of reaching openOutputStream.
                        Objects.requireNonNull(parse);
                        try (OutputStream outputStream = contentResolver.openOutputStream(parse)) {
                            // Quality 100 is the highest JPEG setting, but the format stays lossy.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        }
                        Toast.makeText(context, "File Saved !!", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (FileNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e2) {
                        // The entry that could not be written is removed again.
                        contentResolver.delete(parse, null, null);
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    // Below API 29 the file gets a random UUID name and is written straight into
                    // the external Pictures/<app name> folder.
                    String str2 = UUID.randomUUID() + ".jpg";
                    String file = Environment.getExternalStorageDirectory().toString();
                    File file2 = new File(file + "/Pictures/" + context.getString(R.string.app_name));
                    // mkdir creates only the last folder level, and its false result when the
                    // folder already exists is ignored.
                    file2.mkdir();
                    File file3 = new File(file2, str2);
                    // Removes any file with the same name first, though a random UUID makes a
                    // clash unlikely.
                    if (file3.exists()) {
                        file3.delete();
                    }
                    try {
                        fileOutputStream = new FileOutputStream(file3);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                        Uri fromFile = Uri.fromFile(file3);
                        // The scan broadcast lets the gallery index the new file right away rather
                        // than at some later scan.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(fromFile);
                        context.sendBroadcast(intent);
                        Toast.makeText(context, "File Saved !!", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (FileNotFoundException e3) {
                        e3.printStackTrace();
                        return;
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        return;
                    }
                }
        }
    }
}
