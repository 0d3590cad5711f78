/*
 * Loader built on a context that carries one search query string, fixed when the loader is
 * constructed.
 */
package app.screens;

import android.content.Context;

import loader.BaseLoader;

public final class SearchLoader extends BaseLoader {
    public final String query;

    public SearchLoader(Context context, String query) {
        super(context);
        this.query = query;
    }
}
