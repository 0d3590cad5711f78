// Stands in for Volley's log.
package client;

import android.util.Log;

public final class ClientLog {
    public static void error(String message) {
        Log.e("Volley", message);
    }
}
