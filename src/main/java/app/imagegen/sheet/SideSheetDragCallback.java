/*
 * Drag callback for a SideSheetBehavior that bounds horizontal movement and freezes vertical
 * movement. While the sheet moves, it keeps the margin of the view held by behavior.q in step. On
 * release it picks state 3 or 5 and hands it to behavior.t. All edge-specific math comes from the
 * behavior's SideSheetEdgeHelper.
 */
package app.imagegen.sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.work.DragCallback;

import delegates.EdgeDelegate;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends DragCallback {
	public final SideSheetBehavior behavior;

	public SideSheetDragCallback(SideSheetBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final int clampHorizontal(View view, int proposedLeft) {
		SideSheetBehavior behavior = this.behavior;
		SideSheetEdgeHelper helper = behavior.a;
		int min;
		// On axis 0 the lower bound is -sideSheet.l, and on the other edge it is the helper's max
		// offset.
		switch (helper.axis) {
			case 0:
				min = -helper.sideSheet.l;
				break;
			default:
				min = helper.getMaxOffset();
				break;
		}
		SideSheetBehavior sideSheet = helper.sideSheet;
		int max;
		// The upper bound is sideSheet.o on axis 0 and sideSheet.m otherwise.
		switch (helper.axis) {
			case 0:
				max = sideSheet.o;
				break;
			default:
				max = sideSheet.m;
				break;
		}
		return EdgeDelegate.clamp(proposedLeft, min, max);
	}

	@Override
	public final int clampVertical(View view, int proposedTop) {
		// Returning the current top keeps the sheet from moving vertically.
		return view.getTop();
	}

	@Override
	public final int getHorizontalRange(View view) {
		SideSheetBehavior behavior = this.behavior;
		return behavior.l + behavior.o;
	}

	@Override
	public final void onDragStateChanged(int state) {
		// Only state 1 triggers s(1), and only when behavior.g is set.
		if (state == 1) {
			SideSheetBehavior behavior = this.behavior;
			if (behavior.g) {
				behavior.s(1);
			}
		}
	}

	@Override
	public final void onPositionChanged(View view, int newLeft, int newTop) {
		SideSheetBehavior behavior = this.behavior;
		Reference sheetRef = behavior.q;
		View sheetView;
		if (sheetRef != null) {
			sheetView = (View) sheetRef.get();
		} else {
			sheetView = null;
		}
		if (sheetView != null) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sheetView.getLayoutParams();
			if (layoutParams != null) {
				SideSheetEdgeHelper helper = behavior.a;
				int left = view.getLeft();
				int right = view.getRight();
				int axis = helper.axis;
				SideSheetBehavior sideSheet = helper.sideSheet;
				// Example on the other edge: with m = 1080 and left = 800, rightMargin becomes
				// 280. Once left passes m, the margin is left unchanged.
				switch (axis) {
					case 0:
						if (left <= sideSheet.m) {
							layoutParams.leftMargin = right;
						}
						break;
					default:
						int limit = sideSheet.m;
						if (left <= limit) {
							layoutParams.rightMargin = limit - left;
						}
						break;
				}
				sheetView.setLayoutParams(layoutParams);
			}
		}
		Set listeners = behavior.u;
		if (!listeners.isEmpty()) {
			behavior.a.getFraction(newLeft);
			Iterator iterator = listeners.iterator();
			if (iterator.hasNext()) {
				support.Util.checkListener(iterator.next());
				throw null;
			}
		}
	}

	@Override
	public final void onReleased(View view, float xVelocity, float yVelocity) {
		SideSheetBehavior behavior = this.behavior;
		int targetState;
		// A positive xVelocity on axis 0 (negative on the other edge) goes straight to state 3
		// without checking position.
		if (!behavior.a.isFlingTowardHidden(xVelocity)) {
			if (behavior.a.isDraggedPastThreshold(view, xVelocity)) {
				if (!behavior.a.isFastFling(xVelocity, yVelocity) && !behavior.a.isBeyondHalfway(view)) {
					targetState = 3;
				} else {
					targetState = 5;
				}
			} else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
				int left = view.getLeft();
				if (Math.abs(left - behavior.a.getMaxOffset()) < Math.abs(left - behavior.a.getHiddenOffset())) {
					targetState = 3;
				} else {
					targetState = 5;
				}
			} else {
				targetState = 5;
			}
		} else {
			targetState = 3;
		}
		behavior.t(targetState, view, true);
	}

	@Override
	public final boolean tryCapture(View view, int pointerId) {
		SideSheetBehavior behavior = this.behavior;
		// No capture happens while behavior.h is 1; otherwise only the view held by behavior.p can
		// be captured.
		if (behavior.h == 1) {
			return false;
		}
		Reference viewRef = behavior.p;
		return viewRef != null && viewRef.get() == view;
	}
}
