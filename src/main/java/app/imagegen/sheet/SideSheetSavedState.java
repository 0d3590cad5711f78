/*
 * Saved state that carries a SideSheetBehavior's h value through a Parcel together with the parent
 * saved state.
 */
package app.imagegen.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.l3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends savedstate.BaseSavedState {
	public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new l3_2(9);
	public final int state;

	public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
		super(parcel, loader);
		state = parcel.readInt();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Order matters here: the int follows the super state, matching the read that comes after
		// the super constructor.
		parcel.writeParcelable(superState, flags);
		parcel.writeInt(state);
	}

	public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
		super(superState);
		state = behavior.h;
	}
}
