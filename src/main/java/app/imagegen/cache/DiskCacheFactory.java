/*
 * Contract for finding a key's cache file and for writing a key through a CacheWriter.
 */
package app.imagegen.cache;

import engine.CacheWriter;

import java.io.File;

import keys.CacheKey;

public interface DiskCacheFactory {
	File getCacheFile(CacheKey key);
	void writeToCache(CacheKey key, CacheWriter writer);
}
