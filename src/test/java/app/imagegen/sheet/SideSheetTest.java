/*
 * Drives a SideSheetBehavior through its drag callback, edge helper, saved state and settle
 * runnable, with all state kept in the behavior's short-named fields. sheet() builds a 300-wide
 * sheet in a 1080-wide parent around one shared view. release() lays that view out at a given
 * left, releases a drag and returns the resulting state. Edge 1 is the right sheet, for which
 * state 3 lays the view at 780 and state 5 at 1080, and state 1 is dragging.
 */
package app.imagegen.sheet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    final View view = new View(RuntimeEnvironment.getApplication());

    // A 300-wide sheet in a 1080-wide parent; edge 0 is the left sheet.
    SideSheetBehavior sheet(int edge) {
        SideSheetBehavior b = new SideSheetBehavior(edge);
        b.l = 300;
        b.m = 1080;
        b.p = new WeakReference<>(view);
        return b;
    }

    int release(SideSheetBehavior b, int left, float vx, float vy) {
        view.layout(left, 0, left + 300, 100);
        new SideSheetDragCallback(b).onReleased(view, vx, vy);
        return b.h;
    }

    @Test
    public void dragCallbackClampsAndCaptures() {
        assertEquals(1080, new SideSheetDragCallback(sheet(1)).clampHorizontal(view, 2000));
        // A right sheet's left edge is clamped to [780, 1080], which follows from the 300 width
        // inside the 1080 parent.
        assertEquals(780, new SideSheetDragCallback(sheet(1)).clampHorizontal(view, 0));
        SideSheetBehavior b = sheet(0);
        b.o = 16;
        SideSheetDragCallback left = new SideSheetDragCallback(b);
        // With o at 16, the left sheet ranges over [-300, 16].
        assertEquals(-300, left.clampHorizontal(view, -999));
        assertEquals(16, left.clampHorizontal(view, 100));
        view.layout(0, 40, 300, 140);
        // Vertical drags are clamped to the current top, so the sheet never moves vertically.
        assertEquals(40, left.clampVertical(view, 500));
        // The range spans the 300 width plus the 16 of o.
        assertEquals(316, left.getHorizontalRange(view));
        assertTrue(left.tryCapture(view, 0));
        // Only the sheet's own view can be captured.
        assertFalse(left.tryCapture(new View(view.getContext()), 0));
        left.onDragStateChanged(1);
        assertEquals(1, b.h);
        assertFalse(left.tryCapture(view, 0)); // nothing is captured while dragging
        SideSheetBehavior r = sheet(1);
        View sibling = new View(view.getContext());
        sibling.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        r.q = new WeakReference<>(sibling);
        view.layout(780, 0, 1080, 100);
        // The right sheet now covers 1080 − 780 = 300, and that becomes the sibling's right
        // margin.
        new SideSheetDragCallback(r).onPositionChanged(view, 780, 0);
        assertEquals(300, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);
    }

    @Test
    public void releaseStates() {
        SideSheetBehavior r = sheet(1);
        assertEquals(3, release(r, 900, -1000, 0)); // fling toward the open side
        assertEquals(780, view.getLeft());
        assertEquals(5, release(r, 1000, 0, 0)); // past halfway (930)
        assertEquals(1080, view.getLeft());
        // At 800, left of the 930 midpoint, the sheet opens.
        assertEquals(3, release(r, 800, 0, 0));
        // A speed of 600 rightward against only 100 vertical counts as a fast fling toward the
        // hidden side.
        assertEquals(5, release(r, 800, 600, 100)); // fast fling
        SideSheetBehavior l = sheet(0);
        // A left sheet flung rightward at 1000 opens even from −250, close to its hidden offset.
        assertEquals(3, release(l, -250, 1000, 0));
        // With no velocity, −200 lies past the −150 midpoint toward −300, so the sheet hides.
        assertEquals(5, release(l, -200, 0, 0));
        assertEquals(3, release(l, 0, 0, 0)); // nearer the open offset
        assertEquals(5, release(l, 0, -3, 0)); // a slow horizontal fling
    }

    @Test
    public void edgeHelperOffsetsAndFractions() {
        SideSheetEdgeHelper left = sheet(0).a, right = sheet(1).a;
        assertEquals(-300, left.getHiddenOffset());
        assertEquals(0, left.getMaxOffset());
        // The fraction is the visible share of the width: (−150 + 300) / 300 = 0.5 for the left
        // sheet, and (1080 − 930) / 300 = 0.5 for the right one.
        assertEquals(0.5f, left.getFraction(-150), 0f);
        assertEquals(1080, right.getHiddenOffset());
        assertEquals(780, right.getMaxOffset());
        assertEquals(0.5f, right.getFraction(930), 0f);
        right.sideSheet.o = 16;
        assertEquals(764, right.getMaxOffset());
        left.sideSheet.n = -50;
        assertEquals(0, left.getMaxOffset()); // never negative
        view.layout(100, 0, 400, 100);
        assertEquals(400, left.getViewEdgeOffset(view));
        // For the left sheet the edge offset is the view's right, 400. For the right sheet it is
        // the view's left minus o: 100 − 16 = 84.
        assertEquals(84, right.getViewEdgeOffset(view));
        assertTrue(right.isFastFling(-600, 100));
        // Vertical speed 700 is above horizontal 600, so this fling is not fast.
        assertFalse(left.isFastFling(600, 700));
        // Zero horizontal velocity is no fling toward the hidden side.
        assertFalse(left.isFlingTowardHidden(0));
    }

    @Test
    public void savedStateRoundTrip() {
        SideSheetBehavior b = sheet(0);
        b.h = 3;
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, b).writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or the creator would read past the written
        // data.
        parcel.setDataPosition(0);
        SideSheetSavedState read = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.state);
        assertSame(AbsSavedState.EMPTY_STATE, read.superState);
    }

    @Test
    public void settleRunnableRejectsSettlesOrPosts() {
        SideSheetBehavior b = sheet(1);
        assertEquals("STATE_DRAGGING should not be set externally.", assertThrows(IllegalArgumentException.class,
                () -> new StateSettleRunnable(b, 1).perform(view)).getMessage());
        // State 2 is refused as well.
        assertThrows(IllegalArgumentException.class, () -> new StateSettleRunnable(b, 2).perform(view));
        view.layout(1080, 0, 1380, 100);
        assertTrue(new StateSettleRunnable(b, 3).perform(view));
        assertEquals(780, view.getLeft()); // no parent: settled at once
        FrameLayout parent = new FrameLayout(view.getContext());
        // Putting the parent in an activity's window and then requesting layout leaves a layout
        // pending, which makes perform post its settle instead of settling at once.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        parent.addView(view);
        view.layout(780, 0, 1080, 100);
        parent.requestLayout();
        new StateSettleRunnable(b, 5).perform(view);
        assertEquals(3, b.h); // posted behind the pending layout
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, b.h);
        assertEquals(1080, view.getLeft());
        // Without the view reference, perform only records the new state.
        b.p = null;
        new StateSettleRunnable(b, 3).perform(view);
        assertEquals(3, b.h);
    }
}
