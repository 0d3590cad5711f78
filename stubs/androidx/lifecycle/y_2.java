// Stands in for AndroidX MutableLiveData: h sets the value.
package androidx.lifecycle;

public final class y_2 {
    public volatile Object value;

    public final void h(Object value) {
        this.value = value;
    }
}
