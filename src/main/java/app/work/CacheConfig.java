/*
 * Value holder built once with a context and a folder name, both read by other code. Every
 * instance starts with its own empty tasks map.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

/**
 * The disk cache's folder under a context's cache dir (kind 9), and a table of running tasks by
 * source that StateHolder.removeCallback clears.
 */
public final class CacheConfig {

    public final Object context;

    public final Object directoryName;

    public final Map tasks = new HashMap();

    public CacheConfig(Object context, int kind, Object directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }
}
