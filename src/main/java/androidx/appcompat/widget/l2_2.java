/*
 * Touch listener that dispatches on mode. Every mode but 1 returns false, so the touch passes on
 * to other handlers. Mode 1 consumes every event, including ACTION_DOWN, but only acts on
 * ACTION_UP.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;

import java.io.IOException;

/**
 * A merged touch listener: the int given to the constructor picks its role, one case each.
 */
public final class l2_2 implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public l2_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // The editor's save icon: on lifting the finger, save, then the interstitial, whose
                // dismissal opens the share screen; without one, the share screen opens at once.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                EditorActivity editor = (EditorActivity) this.target;
                try {
                    // If saving throws, the event is still consumed and nothing opens, so only the
                    // stack trace records the failure.
                    editor.saveImage();
                } catch (IOException e) {
                    e.printStackTrace();
                    return true;
                }
                // savedFile is read only after saveImage returned normally, so that call must
                // leave it set for the share screen to get a path.
                if (editor.interstitialAd != null) {
                    editor.interstitialAd.show(editor);
                } else {
                    Intent intent = new Intent(editor, Share_image_detail.class);
                    intent.putExtra("position", editor.savedFile.getAbsolutePath());
                    editor.startActivity(intent);
                }
                return true;
            default:
                return false;
        }
    }
}
