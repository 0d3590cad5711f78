/*
 * Checks, under Robolectric, the disk cache factories, a size-bounded resource LRU cache, an LRU
 * cache that returns evicted keys to a pool, and the low-RAM memory scale. Evicted resources only
 * show as recycled after the main looper is idled, so each recycle check follows an idle. The pool
 * test depends on the static PooledItem.POOL, which is shared by every test.
 */
package app.imagegen.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import app.work.CacheConfig;

import disk.SizedDiskCache;

import engine.Resource;
import engine.ResourceHandler;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.PooledItem;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * A resource with a fixed size whose recycle only raises a flag, so a test can see whether the
     * cache released it.
     */
    static final class Res implements Resource {
        final int size;
        boolean recycled;
        Res(int size) { this.size = size; }
        public int getSize() { return size; }
        public void recycle() { recycled = true; }
    }

    /**
     * It declares no equals, so every instance is a distinct key by identity.
     */
    static final class K implements keys.CacheKey { }

    @Test
    public void createDiskCacheMakesFolderOf250MiB() {
        SizedDiskCache cache = new InternalDiskCacheFactory(context).createDiskCache();
        assertEquals(new File(context.getCacheDir(), "image_manager_disk_cache"), cache.directory);
        assertTrue(cache.directory.isDirectory());
        assertEquals(250L * 1024 * 1024, cache.maxSize);
        // With a null folder name the factory uses the cache directory itself.
        assertEquals(context.getCacheDir(), new BaseDiskCacheFactory(new CacheConfig(context, 9, null)) {
        }.createDiskCache().directory);
    }

    @Test
    public void createDiskCacheIsNullWhenFolderCannotBeMade() throws Exception {
        // A plain file named "taken" sits where the folder should go, so no directory can be made
        // and the factory returns null.
        assertTrue(new File(context.getCacheDir(), "taken").createNewFile());
        assertNull(new BaseDiskCacheFactory(new CacheConfig(context, 9, "taken")) {
        }.createDiskCache());
    }

    @Test
    public void resourceCacheEvictsBySizeAndReleases() {
        ResourceLruCache cache = new ResourceLruCache(100);
        Res a = new Res(40), b = new Res(40);
        K ka = new K(), kb = new K();
        cache.put(ka, a);
        cache.put(kb, b);
        cache.listener = new ResourceHandler();
        // Three 40s make 120 in a cache of 100, so the oldest entry, a, is evicted and the size
        // falls to 80. The listener set just before this put is what releases a.
        cache.put(new K(), new Res(40));
        assertEquals(80, cache.currentSize);
        assertNull(cache.get(ka));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.recycled);
        assertFalse(b.recycled);
        cache.put(new K(), null); // a null resource weighs 1
        assertEquals(81, cache.currentSize);
        Res big = new Res(100);
        cache.put(new K(), big); // as large as the cache: released at once
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(big.recycled);
        // b outlives the oversized put, so releasing big evicted nothing.
        assertSame(b, cache.get(kb));
    }

    @Test
    public void poolCacheReturnsEvictedKeysToPool() {
        ResourceLruCache cache = new ResourceLruCache((holders.ValueHolder) null);
        PooledItem first = new PooledItem();
        cache.put(first, new Object());
        // 500 entries of weight 1 fill the cache without evicting anything.
        for (int i = 0; i < 499; i++) cache.put(new PooledItem(), new Object());
        assertFalse(PooledItem.POOL.contains(first));
        // The 501st entry evicts first, the least recent, and its key goes back to the pool.
        cache.put(new PooledItem(), new Object());
        assertTrue(PooledItem.POOL.contains(first));
        assertEquals(500, cache.currentSize);
    }

    @Test
    public void memoryScale() {
        assertEquals(1f, new MemorySizeCalculator(context).memoryCacheScale, 0f);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        // A low-RAM device turns the scale from 1 to 0.
        assertEquals(0f, new MemorySizeCalculator(context).memoryCacheScale, 0f);
    }
}
