// Stands in for Material's deferred settle: moves a side sheet's view to a state when run.
package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateTask implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;
    public final int kind;

    public StateTask(SideSheetBehavior sheet, int state, int kind) {
        this.sheet = sheet;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = (View) sheet.p.get();
        if (view != null) {
            sheet.t(state, view, false);
        }
    }
}
