package app.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;

import java.io.File;

/**
 * Offers the shown picture to other apps through a chooser.
 */
public final class ShareButtonClickListener implements View.OnClickListener {
    public final Share_image_detail activity;

    public ShareButtonClickListener(Share_image_detail share_image_detail) {
        this.activity = share_image_detail;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.activity.imagePath)));
        this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
