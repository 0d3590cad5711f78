// Stands in for the ad SDK's ad error (base of the load errors).
package adsapi;

public class ShowFailure {
    public final int code;
    public final String message;
    public final String domain;

    public ShowFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
