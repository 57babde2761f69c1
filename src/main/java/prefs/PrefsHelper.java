package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes one string into the app's preferences ("App_PREF", private mode), where every screen
 * reads its session, cart ids and language. The callers use several names for the same write; a
 * null value stores null, which readers see as their default (the logout block writes null to the
 * seven session keys). The same class is imported under other packages, whose PrefsHelper extends
 * this one.
 */
public class PrefsHelper {
    public static final String PREF_NAME = "App_PREF";

    protected PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveLanguage(Context context, String key, String value) {
        putString(context, key, value);
    }
}
