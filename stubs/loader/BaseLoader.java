// Stands in for AndroidX Loader: a loader bound to the application context.
package loader;

import android.content.Context;

public class BaseLoader {
    public final Context context;

    public BaseLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
