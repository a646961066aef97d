package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads values from the SDK's private preferences file; the type of the default picks the
 * getter, and a missing key gives the default back.
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "navi_sdk_prefs";

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        // Any other default, such as a String or Double, is read as a string via its toString(). A
        // stored value whose type differs from the getter makes SharedPreferences throw
        // ClassCastException.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
