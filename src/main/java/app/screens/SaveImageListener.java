/*
 * Saves the bitmap shown in a holder's image view as a JPEG in an "Ai image" folder under the
 * public Documents directory. After the file is written, it shows a toast and asks the media
 * scanner to index the file. The work runs in this order on the click thread: get the bitmap, make
 * the folder, compress, flush, close, then notify.
 */
package app.screens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveImageListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public SaveImageListener(ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Precondition: the image view must be showing a BitmapDrawable, otherwise this cast
        // throws.
        Bitmap bitmap = ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap();
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        File folder = new File(path + File.separator + "Ai image");
        folder.mkdirs();
        folder.mkdirs();
        // The name is the current clock value in milliseconds. For example, a value of 1234 gives
        // "1234.jpg", so two saves in the same millisecond get the same name.
        File imageFile = new File(folder, String.format("%d.jpg", Long.valueOf(System.currentTimeMillis())));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Quality 100 is the top of the JPEG quality range, which runs from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.flush();
                try {
                    fileOutputStream.close();
                    // The toast and the scan request run only after the flush and close have both
                    // succeeded.
                    Toast.makeText(holder.adapter.context, "Image saved", Toast.LENGTH_SHORT).show();
                    // The scan broadcast carries a file Uri, so media apps can list the new image.
                    holder.adapter.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(imageFile)));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } catch (FileNotFoundException e) {
            // Each I/O failure is rethrown unchecked, so a failed save ends as a RuntimeException
            // from the click handler and no toast appears.
            throw new RuntimeException(e);
        }
    }
}
