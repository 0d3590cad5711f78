// Stands in for the ad SDK's logger (one class with app.adutil.AdLog).
package adlog;

import app.adutil.AdLog;

public final class AdLogger extends AdLog {
}
