// Stands in for the ad SDK's load error of the app-open ad.
package adsapi;

import app.adbase.LoadError;

public final class LoadFailure extends LoadError {
    public LoadFailure(int code, String message, String domain) {
        super(code, message, domain);
    }
}
