/*
 * Builds an ACTION_SEND intent for the file at the activity's imagePath and shows a system
 * chooser. The Uri comes from FileProvider under the authority packageName plus ".provider". A
 * provider with that authority must be declared and must cover the file's folder, or getUriForFile
 * throws IllegalArgumentException.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;

import java.io.File;

/**
 * Offers the shown picture to other apps through a chooser, as a content:// Uri that they may read.
 */
public final class ShareButtonClickListener implements View.OnClickListener {
    public final Share_image_detail activity;

    public ShareButtonClickListener(Share_image_detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        String authority = this.activity.getPackageName() + ".provider";
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, authority, new File(this.activity.imagePath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
