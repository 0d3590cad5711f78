// Stands in for the ad SDK's ad error of a full-screen show.
package app.adbase;

import adsapi.ShowFailure;

public class AdFailure extends ShowFailure {
    public AdFailure(int code, String message, String domain) {
        super(code, message, domain);
    }
}
