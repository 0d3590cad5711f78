// Stands in for the ad SDK's load error.
package app.adbase;

public class LoadError extends AdFailure {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
