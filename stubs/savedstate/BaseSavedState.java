// Stands in for AndroidX AbsSavedState: a saved state that carries its parent's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public final Parcelable superState;

    public BaseSavedState(Parcelable superState) {
        // Unlike AbsSavedState, a null superState is accepted here, not rejected.
        this.superState = superState;
    }

    public BaseSavedState(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader == null ? getClass().getClassLoader() : loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
