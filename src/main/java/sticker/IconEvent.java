/*
 * For the icon found at ACTION_DOWN, Sticker_View calls onActionDown, then onActionMove for each
 * move, then onActionUp, passing itself and the event each time.
 */
package sticker;

import android.view.MotionEvent;

import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;

/** What a corner icon of Sticker_View does as the finger goes down, moves and lifts on it. */
public interface IconEvent {
    void onActionDown(Sticker_View sticker_view, MotionEvent motionEvent);

    void onActionMove(Sticker_View sticker_view, MotionEvent motionEvent);

    void onActionUp(Sticker_View sticker_view, MotionEvent motionEvent);
}
