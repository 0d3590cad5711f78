// Stands in for Glide's RequestBuilder (l_2): loads a URL or file path off the main thread and delivers it on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import imageload.ImageTarget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T extends RequestBuilder> {
    public final b_2 glide;
    public final RequestManager manager;
    public final Context context;
    public Class type;
    public Object model;
    public Object listener;

    public RequestBuilder(b_2 glide, RequestManager manager, Class type, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.type = type;
        this.context = context;
    }

    /** apply(options): the options name the decoded type. */
    public final T x(Object options) {
        this.type = (Class) options;
        return (T) this;
    }

    public final T D(Object model) {
        this.model = model;
        return (T) this;
    }

    public final T load(Object model) {
        return D(model);
    }

    /** An option without effect here (no transformation is applied). */
    public final T j() {
        return (T) this;
    }

    public final T C(Object listener) {
        this.listener = listener;
        return (T) this;
    }

    /**
     * An earlier load into the same view is not cancelled, unlike Glide, so two loads can both
     * land.
     */
    public final void into(final ImageView view) {
        B(new ImageTarget() {
            @Override
            public void onLoaded(Object resource) {
                view.setImageDrawable((Drawable) resource);
            }
        }, this);
    }

    /** into(target): a URL (scheme://) or a file path; a failed load is logged and not delivered. */
    public final void B(final ImageTarget target, RequestBuilder builder) {
        final String path = String.valueOf(builder.model);
        b_2.EXECUTOR.execute(() -> {
            try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + path);
                }
                Object resource = Drawable.class.equals(type) ? new BitmapDrawable(context.getResources(), bitmap) : bitmap;
                new Handler(Looper.getMainLooper()).post(() -> target.onLoaded(resource));
            } catch (IOException e) {
                Log.e("Glide", "Load failed", e);
            }
        });
    }
}
