/*
 * Static helpers only; rateDialogFlag is one flag shared across the process.
 */
package rating;

import android.content.Context;

/**
 * Rating-dialog state kept in the prefs SP_RATE_LIBRARY, which PermtionActivity reads.
 */
public class RateDialogHelper {
    public static boolean rateDialogFlag;

    public static void saveLastAskTime(Context context, long time) {
        // apply() writes the time in the background, without waiting for the disk.
        context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().putLong("SP_KEY_LAST_ASK_TIME", time).apply();
    }

    // The dialog colour at 60% opacity, for the two text buttons: "#0878D1" gives "#990878D1".
    public static String adjustColorHex(String hex) {
        // Drops only the first character, so hex must start with '#'.
        return "#99" + hex.substring(1);
    }
}
