// Stands in for AndroidX's FontsContractCompat typeface result: status 0 with a value, or a failure code.
package fonts;

public final class FetchResult {
    public final int status;
    public final Object value;

    public FetchResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
