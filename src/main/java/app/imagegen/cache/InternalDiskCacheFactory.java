/*
 * Disk cache factory whose CacheConfig is built from the given context and the name
 * "image_manager_disk_cache".
 */
package app.imagegen.cache;

import android.content.Context;

import app.work.CacheConfig;

public final class InternalDiskCacheFactory extends BaseDiskCacheFactory {
	public InternalDiskCacheFactory(Context context) {
		super(new CacheConfig(context, 9, "image_manager_disk_cache"));
	}
}
