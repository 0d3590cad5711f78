/*
 * Builds a disk cache in the app's cache directory, or in the subdirectory named by the
 * CacheConfig when it has one. It returns null when no cache directory exists or the directory
 * cannot be created.
 */
package app.imagegen.cache;

import android.content.Context;

import app.work.CacheConfig;

import java.io.File;

public abstract class BaseDiskCacheFactory {
	public final CacheConfig cacheConfig;
	public final long maxSize = 262144000L;

	public BaseDiskCacheFactory(CacheConfig cacheConfig) {
		this.cacheConfig = cacheConfig;
	}

	public final disk.SizedDiskCache createDiskCache() {
		CacheConfig cacheConfig = this.cacheConfig;
		File cacheDir = ((Context) cacheConfig.context).getCacheDir();
		if (cacheDir == null) {
			cacheDir = null;
		} else if (((String) cacheConfig.directoryName) != null) {
			cacheDir = new File(cacheDir, (String) cacheConfig.directoryName);
		}
		if (cacheDir == null) {
			return null;
		}
		// mkdirs only runs when the path is not already a directory, and a failed mkdirs means no
		// cache is built.
		if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
			return new disk.SizedDiskCache(cacheDir, maxSize);
		}
		return null;
	}
}
