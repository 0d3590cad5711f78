// Stands in for Glide's entry point (Glide): one instance, loads run on its threads.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static b_2 glide;

    /** Glide.get(context). */
    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    /** Request manager for a context (Glide.with). */
    public final n_2 c(Context context) {
        // Makes a new manager on every call, unlike Glide.with, which returns one cached manager
        // for the application or for each activity.
        return new n_2(this, context);
    }
}
