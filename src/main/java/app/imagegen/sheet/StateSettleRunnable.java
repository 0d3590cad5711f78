/*
 * Command that moves a SideSheetBehavior to a requested state, rejecting states 1 and 2, and
 * always reports success. When no view is held it applies the state directly; otherwise it runs a
 * StateTask against the held view.
 */
package app.imagegen.sheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.ViewCommand;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import tasks.StateTask;

import viewcompat.ViewChecks;
import viewcompat.ViewRegistry;

public final class StateSettleRunnable implements ViewCommand {
	public final SideSheetBehavior sideSheet;
	public final int state;

	public StateSettleRunnable(SideSheetBehavior sideSheet, int state) {
		this.sideSheet = sideSheet;
		this.state = state;
	}

	@Override
	public final boolean perform(View view) {
		SideSheetBehavior sideSheet = this.sideSheet;
		sideSheet.getClass();
		int state = this.state;
		if (state == 1 || state == 2) {
			throw new IllegalArgumentException(support.Util.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		Reference viewRef = sideSheet.p;
		if (viewRef != null && viewRef.get() != null) {
			View childView = (View) sideSheet.p.get();
			StateTask settleRunnable = new StateTask(sideSheet, state, 1);
			ViewParent parent = childView.getParent();
			int shouldPost;
			// The task is posted to run later only when the parent has a layout pending and the
			// child is already laid out; otherwise it runs now.
			if (parent != null && parent.isLayoutRequested()) {
				WeakHashMap tags = ViewRegistry.tags;
				if (ViewChecks.isLaidOut(childView)) {
					shouldPost = 1;
				} else {
					shouldPost = 0;
				}
			} else {
				shouldPost = 0;
			}
			if(shouldPost != 0) {
				childView.post(settleRunnable);
			} else {
				settleRunnable.run();
			}
		} else {
			// Without a view, the state goes straight to s.
			sideSheet.s(state);
		}
		return true;
	}
}
