/*
 * Abstract base whose static isRated and selectedRating are shared by every instance.
 * updateRateState only stores the given time through saveLastAskTime, which comes from
 * RateDialogHelper.
 */
package app.work;

import android.content.Context;

import rating.RateDialogHelper;

/**
 * Permission result handler (com.bumptech.glide.d_2 calls onComplete once granted), carrying the
 * rating state: isRated, the last star count picked and the stored last-ask time (-1 = never ask).
 */
public abstract class AppCallback extends RateDialogHelper {
    public static boolean isRated;
    public static int selectedRating;

    public abstract void onComplete();

    public static void updateRateState(Context context, long time) {
        saveLastAskTime(context, time);
    }
}
