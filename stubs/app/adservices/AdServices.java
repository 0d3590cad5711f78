// Stands in for the ad SDK's service registry.
package app.adservices;

import app.adutil.UriOpener;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final UriOpener uriOpener = new UriOpener();
}
