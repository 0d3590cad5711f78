/*
 * Parcelable creator that rebuilds a SideSheetSavedState on every call, whatever mode holds. The
 * one-argument createFromParcel forwards with a null class loader, and newArray makes a
 * SideSheetSavedState array, so callers get that type in every case.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagegen.sheet.SideSheetSavedState;

/**
 * A merged Parcelable creator; mode 9 makes SideSheetSavedState.
 */
public final class l3_2 implements Parcelable.ClassLoaderCreator {
    public final int mode;

    public l3_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.mode) {
            default:
                return new SideSheetSavedState(parcel, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
