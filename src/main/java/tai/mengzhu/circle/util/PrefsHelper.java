/*
 * Wraps one private SharedPreferences file chosen by name. getString falls back to the given
 * default.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings kept in the named SharedPreferences. */
public class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but a later getString already returns the new
        // value.
        prefs.edit().putString(key, value).apply();
    }
}
