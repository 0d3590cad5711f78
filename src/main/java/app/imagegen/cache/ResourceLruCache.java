/*
 * LRU cache with two modes chosen by constructor. The size-bounded resource mode releases evicted
 * resources through its listener, while the 500-entry mode returns evicted keys to the shared
 * PooledItem pool.
 */
package app.imagegen.cache;

import engine.Resource;
import engine.ResourceHandler;

import holders.ValueHolder;

import java.util.ArrayDeque;

import keys.CacheKey;

import lru.LruCache;

import pool.PooledItem;

public final class ResourceLruCache extends LruCache {
	// 0: resource cache, 1: pool of reusable items
	public final int kind;
	public Object listener;

	public ResourceLruCache(long size) {
		super(size);
		kind = 0;
	}

	@Override
	public final int getSize(Object object) {
		switch (this.kind) {
			case 0:
				Resource resource = (Resource) object;
				return resource != null ? resource.getSize() : 1;
			default:
				// Each entry weighs 1 here, so the 500 limit of the pooled mode counts entries.
				return 1;
		}
	}

	@Override
	public final void onEvicted(Object key, Object value) {
		switch (this.kind) {
			case 0:
				CacheKey cacheKey = (CacheKey) key;
				Resource resource = (Resource) value;
				RemovalListener callback = (RemovalListener) listener;
				// With no listener set, evicted resources are dropped without release, and a
				// listener that is not a ResourceHandler fails the cast.
				if (callback != null && resource != null) {
					((ResourceHandler) callback).releaser.release(resource, true);
				}
				return;
			default:
				PooledItem poolable = (PooledItem) key;
				poolable.getClass();
				ArrayDeque pool = PooledItem.POOL;
				synchronized (pool) {
					pool.offer(poolable);
					return;
				}
		}
	}

	public ResourceLruCache(ValueHolder listener) {
		super(500L);
		kind = 1;
		this.listener = listener;
	}
}
