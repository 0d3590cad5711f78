// Stands in for the ad SDK's request builder parameters.
package adclient;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestParams {
    public Date date;
    public final HashSet keywords = new HashSet();
    public final HashMap extras = new HashMap();
    public final HashSet deviceIds = new HashSet();
    public final HashSet contentUrls = new HashSet();
}
