// Stands in for an opened HTTP connection handed back to the caller, who closes it.
package shared;

import java.net.HttpURLConnection;

public final class ConnectionHolder {
    public final HttpURLConnection connection;

    public ConnectionHolder(HttpURLConnection connection) {
        this.connection = connection;
    }
}
