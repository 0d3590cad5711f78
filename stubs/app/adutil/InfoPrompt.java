// Stands in for the ad SDK's info prompt shown over a context.
package app.adutil;

import android.content.Context;

public final class InfoPrompt {
    public final Context context;

    public InfoPrompt(Context context) {
        this.context = context;
    }
}
