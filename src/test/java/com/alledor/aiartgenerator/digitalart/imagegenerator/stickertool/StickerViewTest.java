/*
 * Tests the sticker layer of EditorActivity by driving Sticker_View with synthetic touches and
 * reading back sticker corners, the drawing the view records and the listener events the activity
 * logs. setUp writes a 100 by 100 PNG and builds, but does not start, an editor controller for it,
 * so each test chooses how far the lifecycle goes. drag, corner and xy turn sticker geometry into
 * touch points, and ops and drawn return the logged events and the recorded canvas.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;

import sticker.Sticker;
import textsticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public final class StickerViewTest {
    ActivityController<EditorActivity> controller;
    EditorActivity activity;
    Sticker_View view;

    @Before
    public void setUp() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The controller is only built here. addSticker runs setup(), while
        // addBeforeAttachIsPosted stops after create() to test a view that is not yet attached.
        controller = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("imagePath", "file://" + file));
    }

    // Opens the editor, taps the sticker tab, then the picture at position in the strip.
    Sticker addSticker(int position) {
        activity = controller.setup().get();
        view = activity.stickerView;
        activity.findViewById(R.id.ll_sticker_ed).performClick();
        activity.patternRecycler.getChildAt(position).performClick();
        // Idling runs any add posted to the main looper, after which currentSticker is the sticker
        // just added.
        shadowOf(Looper.getMainLooper()).idle();
        return view.currentSticker;
    }

    boolean touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0. The return value tells whether the view
        // consumed the event, which tests use to spot touches that miss every sticker.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * There is one move between down and up. Passing the same point as from and to makes a tap,
     * which the icon tests use on a corner.
     */
    void drag(float[] from, float... to) {
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(MotionEvent.ACTION_UP, to[0], to[1]);
    }

    static float[] xy(PointF p) {
        return new float[]{p.x, p.y};
    }

    static float[] corner(Sticker s, int i) {
        // getMappedCorners returns x,y pairs in one flat array, so corner i sits at 2i and 2i+1.
        // The tests find the delete icon at corner 0, flip at 1 and zoom at 3, with 0 and 1 along
        // the top edge.
        float[] p = s.getMappedCorners();
        return new float[]{p[2 * i], p[2 * i + 1]};
    }

    static List<String> ops() {
        List<String> ops = new ArrayList<>();
        // Listener events are logged under the EditorActivity tag, so their order in the log is
        // the order they fired.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EditorActivity")) {
            ops.add(item.msg);
        }
        return ops;
    }

    // What the view draws (the canvas records it: pictures drawn, circles of the corner icons)
    ShadowLegacyCanvas drawn() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    @Test
    public void stickerTabListsPicturesAndTapAddsOne() {
        Sticker sticker = addSticker(4);
        assertEquals(View.VISIBLE, activity.stickerPanel.getVisibility());
        // All 35 pictures of the strip are laid out as children, and the one tapped becomes a
        // TextSticker with a drawable.
        assertEquals(35, activity.patternRecycler.getChildCount());
        assertEquals(1, view.stickers.size());
        assertTrue(((TextSticker) sticker).drawable != null);
        assertEquals(List.of("onStickerAdded"), ops());
    }

    @Test
    public void addBeforeAttachIsPosted() {
        activity = controller.create().get();
        activity.findViewById(R.id.ll_sticker_ed).performClick();
        // With only create() run, the view is not attached, so the sticker appears only after the
        // activity is made visible and the looper idles.
        activity.addSticker(0);
        assertTrue(activity.stickerView.stickers.isEmpty());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.stickerView.stickers.size());
    }

    @Test
    public void drawsStickerAndSelectsTheOneTouched() {
        Sticker sticker = addSticker(0);
        float[] center = xy(sticker.getMappedCenter());
        ShadowLegacyCanvas canvas = drawn();
        assertTrue(canvas.getDescription().contains("drawable/str1"));
        // A selected sticker shows three corner icons drawn as circles, and the third sits on
        // corner 3.
        assertEquals(3, canvas.getCirclePaintHistoryCount());
        assertEquals(corner(sticker, 3)[0], canvas.getDrawnCircle(2).centerX, 0.01);
        // Clicking the main layout deselects, so no icons are drawn. A down at (1,1), off the
        // sticker, is then not consumed and selects nothing.
        activity.mainLayout.performClick();
        assertEquals(0, drawn().getCirclePaintHistoryCount());
        assertFalse(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertNull(view.currentSticker);
        touch(MotionEvent.ACTION_DOWN, center[0], center[1]);
        touch(MotionEvent.ACTION_UP, center[0], center[1]);
        assertEquals(sticker, view.currentSticker);
        assertEquals(3, drawn().getCirclePaintHistoryCount());
        assertEquals(List.of("onStickerAdded", "onStickerTouched", "onStickerClicked"), ops());
    }

    @Test
    public void dragMovesSticker() {
        Sticker sticker = addSticker(0);
        float[] center = xy(sticker.getMappedCenter());
        drag(center, center[0] + 40, center[1] + 30);
        assertEquals(center[0] + 40, sticker.getMappedCenter().x, 0.01);
        assertEquals(center[1] + 30, sticker.getMappedCenter().y, 0.01);
        assertTrue(ops().contains("onStickerDragFinished"));
    }

    @Test
    public void deleteIconRemovesSticker() {
        Sticker sticker = addSticker(0);
        drag(corner(sticker, 0), corner(sticker, 0));
        assertTrue(view.stickers.isEmpty());
        assertNull(view.currentSticker);
        assertTrue(ops().contains("onStickerDeleted"));
    }

    @Test
    public void flipIconMirrorsAndTwiceRestores() {
        Sticker sticker = addSticker(0);
        float[] before = new float[9], after = new float[9];
        sticker.matrix.getValues(before);
        drag(corner(sticker, 1), corner(sticker, 1));
        assertTrue(sticker.flipped);
        sticker.matrix.getValues(after);
        // Flipping negates the matrix's first value, its horizontal scale term, and a second flip
        // restores all nine values.
        assertEquals(-before[0], after[0], 0.001);
        drag(corner(sticker, 1), corner(sticker, 1));
        sticker.matrix.getValues(after);
        assertFalse(sticker.flipped);
        for (int i = 0; i < 9; i++) {
            assertEquals(before[i], after[i], 0.001);
        }
        assertEquals(2, ops().stream().filter("onStickerFlipped"::equals).count());
    }

    @Test
    public void zoomIconScalesAndRotatesAroundCentre() {
        Sticker sticker = addSticker(0);
        float[] c = xy(sticker.getMappedCenter()), br = corner(sticker, 3);
        float width = corner(sticker, 1)[0] - corner(sticker, 0)[0];
        // Twice as far from the centre, a quarter turn on
        drag(br, c[0] - 2 * (br[1] - c[1]), c[1] + 2 * (br[0] - c[0]));
        // With the centre at (100,100) and corner 3 at (130,120), the offset (30,20) gives the
        // target (60,160), a quarter turn (-20,30) doubled. The top edge then runs straight down
        // at twice the width while the centre stays put.
        float[] top0 = corner(sticker, 0), top1 = corner(sticker, 1);
        assertEquals(0, top1[0] - top0[0], 0.01);
        assertEquals(2 * width, top1[1] - top0[1], 0.01);
        assertEquals(c[0], sticker.getMappedCenter().x, 0.01);
        assertEquals(c[1], sticker.getMappedCenter().y, 0.01);
        assertTrue(ops().contains("onStickerTouched"));
    }

    @Test
    public void lockedViewIgnoresTouchesUntilActivityIsTouched() {
        Sticker sticker = addSticker(0);
        float[] center = xy(sticker.getMappedCenter());
        // Both sticker views are locked, so the down is refused and the move leaves the sticker
        // where it was. A touch on the activity itself unlocks both.
        view.setLocked(true);
        activity.textStickerView.setLocked(true);
        assertFalse(touch(MotionEvent.ACTION_DOWN, center[0], center[1]));
        touch(MotionEvent.ACTION_MOVE, center[0] + 40, center[1]);
        assertEquals(center[0], sticker.getMappedCenter().x, 0.01);
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(view.locked || activity.textStickerView.locked);
        drag(center, center[0] + 40, center[1]);
        assertEquals(center[0] + 40, sticker.getMappedCenter().x, 0.01);
    }
}
