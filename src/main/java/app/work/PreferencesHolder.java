/*
 * Opens the preferences file named after the package in private mode and keeps one editor for it.
 * get and getString do the same lookup and return an empty string for a key that was never stored.
 */
package app.work;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (prompt, type) in shared preferences.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferencesHolder(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public final String get(String key) {
        return preferences.getString(key, "");
    }

    public final String getString(String key) {
        return get(key);
    }
}
