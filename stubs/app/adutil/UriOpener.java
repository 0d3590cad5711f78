// Stands in for the ad SDK's helper that opens a link.
package app.adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriOpener {
    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
