/*
 * Edge-dependent geometry for a SideSheetBehavior. Each method switches on axis to compute
 * offsets, the drag fraction and the release tests from the behavior's fields and a view's bounds,
 * so one drag callback serves both edges.
 */
package app.imagegen.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import delegates.EdgeDelegate;

public final class SideSheetEdgeHelper extends EdgeDelegate {
	// 0: sheet attached to the left edge, otherwise the right edge
	public final int axis;
	public final SideSheetBehavior sideSheet;

	public SideSheetEdgeHelper(SideSheetBehavior sideSheet, int axis) {
		this.axis = axis;
		this.sideSheet = sideSheet;
	}

	public final int getMarginOffset(ViewGroup.MarginLayoutParams params) {
		switch (axis) {
			case 0:
				return params.leftMargin;
			default:
				return params.rightMargin;
		}
	}

	/**
	 * This is float division. On the right edge, with hidden 1080, max 680 and position 880, (1080
	 * − 880) / (1080 − 680) = 0.5. Equal max and hidden give a non-finite result rather than an
	 * exception.
	 */
	public final float getFraction(int position) {
		switch (axis) {
			case 0:
				float hidden = getHiddenOffset();
				return (position - hidden) / (getMaxOffset() - hidden);
			default:
				float hidden2 = getHiddenOffset();
				return (hidden2 - position) / (hidden2 - getMaxOffset());
		}
	}

	/**
	 * The result is clamped to at least 0. On the right edge, with m = 1080, l = 400 and o = 0,
	 * this gives 680.
	 */
	public final int getMaxOffset() {
		switch (axis) {
			case 0:
				return Math.max(0, sideSheet.n + sideSheet.o);
			default:
				return Math.max(0, getHiddenOffset() - sideSheet.l - sideSheet.o);
		}
	}

	public final int getHiddenOffset() {
		switch (axis) {
			case 0:
				return (-sideSheet.l) - sideSheet.o;
			default:
				return sideSheet.m;
		}
	}

	public final int getViewEdgeOffset(View view) {
		switch (axis) {
			case 0:
				return view.getRight() + sideSheet.o;
			default:
				return view.getLeft() - sideSheet.o;
		}
	}

	public final int getParentEdge(CoordinatorLayout layout) {
		switch (axis) {
			case 0:
				return layout.getLeft();
			default:
				return layout.getRight();
		}
	}

	public final int getSwipeDirection() {
		switch (axis) {
			case 0:
				return 1;
			default:
				return 0;
		}
	}

	public final boolean isFlingTowardHidden(float velocity) {
		switch (axis) {
			case 0:
				return velocity > 0.0f;
			default:
				return velocity < 0.0f;
		}
	}

	/**
	 * The halves use integer division. With max 680 and hidden 1080 the right-edge midpoint is
	 * 880, so left 900 counts as beyond it.
	 */
	public final boolean isBeyondHalfway(View view) {
		switch (axis) {
			case 0:
				return view.getRight() < (getMaxOffset() - getHiddenOffset()) / 2;
			default:
				int left = view.getLeft();
				int hidden = getHiddenOffset();
				return left > (getMaxOffset() + hidden) / 2;
		}
	}

	/**
	 * Both edges use the same test: horizontal speed must dominate and exceed 500.
	 */
	public final boolean isFastFling(float velocityX, float velocityY) {
		switch (axis) {
			case 0:
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					float abs = Math.abs(velocityX);
					sideSheet.getClass();
					if (abs > 500) {
						return true;
					}
				}
				return false;
			default:
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					float abs = Math.abs(velocityX);
					sideSheet.getClass();
					if (abs > 500) {
						return true;
					}
				}
				return false;
		}
	}

	/**
	 * Projects the position by velocity times sideSheet.k and tests the magnitude against 0.5. The
	 * left edge is used on axis 0, the right edge otherwise.
	 */
	public final boolean isDraggedPastThreshold(View view, float velocity) {
		switch (axis) {
			case 0: {
				float position = view.getLeft();
				return Math.abs((velocity * sideSheet.k) + position) > 0.5f;
			}
			default: {
				float position = view.getRight();
				return Math.abs((velocity * sideSheet.k) + position) > 0.5f;
			}
		}
	}
}
