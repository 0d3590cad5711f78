/*
 * Holds the context, its ActivityManager and the display metrics, and picks a memory cache scale.
 * The scale is 4 below Android O and 1 from O on, dropping to 0 on low-RAM devices that run O or
 * later.
 */
package app.imagegen.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import holders.ValueHolder;

public final class MemorySizeCalculator {
	public static final int DEFAULT_MEMORY_CACHE_SCALE = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
	public final Context context;
	public final ActivityManager activityManager;
	public final ValueHolder screenDimensions;
	public float memoryCacheScale = (float) MemorySizeCalculator.DEFAULT_MEMORY_CACHE_SCALE;

	public MemorySizeCalculator(Context context) {
		this.context = context;
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		screenDimensions = new ValueHolder(15, context.getResources().getDisplayMetrics());
		// Because the check short-circuits, isLowRamDevice is only queried on O and later.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activityManager.isLowRamDevice()) {
			return;
		}
		memoryCacheScale = 0.0f;
	}
}
