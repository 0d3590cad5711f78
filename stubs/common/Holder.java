// Stands in for the ad SDK's holder of one value.
package common;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
