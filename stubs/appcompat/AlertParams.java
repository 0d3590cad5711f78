// Stands in for AppCompat's AlertController.AlertParams under another name.
package appcompat;

import android.content.Context;

public class AlertParams extends compat.AlertParams {
    public AlertParams(Context context) {
        super(context);
    }
}
