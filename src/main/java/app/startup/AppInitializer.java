/*
 * Process-wide registry that runs startup initializers and caches each result by class.
 * discoverInitializers reads class names from a metadata Bundle and passes each Initializer class
 * to initialize. initialize first creates, depth-first, any dependencies not yet cached, then
 * calls create, tracking the classes in progress to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.p_2;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile lets the double-checked lock in getInstance hand out only a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    /**
     * Initializer classes found in metadata. The set is never cleared, so it grows across calls.
     */
    public final HashSet mDiscovered;
    /**
     * Maps a class to its create() result; a class found here is not created again.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Stores the application context rather than the caller's context.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startupValue = this.mContext.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    // Only keys whose value equals the androidx_startup string are treated as
                    // class names; other entries are ignored.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        // Named classes that do not implement Initializer are skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                Iterator it = this.mDiscovered.iterator();
                while (it.hasNext()) {
                    Class component = (Class) it.next();
                    initialize(component, initializing);
                }
            }
        } catch (ClassNotFoundException e) {
            // A listed class that cannot be loaded aborts discovery and is rethrown wrapped in
            // p_2.
            throw new p_2(e);
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        boolean tracingEnabled = tracing.TraceState.isEnabled();
        try {
            if (tracingEnabled) {
                // When tracing is enabled, a trace section named after the class spans the whole
                // call.
                Trace.beginSection(cls.getSimpleName());
            }
            // hashSet holds the classes on the current dependency chain, so meeting one again
            // means a cycle. For example, if A needs B and B needs A, then initialize(A) calls
            // initialize(B), which calls initialize(A), and that call throws here.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap hashMap = this.mInitialized;
            Object result;
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Requires a no-argument constructor. Any failure in construction,
                    // dependencies or create, including a cycle found deeper down, is rethrown
                    // wrapped in p_2.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                initialize(dependency, hashSet);
                            }
                        }
                    }
                    // create runs only after every dependency exists. The class leaves the
                    // in-progress set before its result is cached.
                    result = initializer.create(this.mContext);
                    hashSet.remove(cls);
                    hashMap.put(cls, result);
                } catch (Throwable th) {
                    throw new p_2(th);
                }
            } else {
                // A repeat request returns the cached object without building a new initializer.
                result = hashMap.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
