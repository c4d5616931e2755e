// Stand-in for com.viterbi.common (not served by any registry here): strings in one preferences file.
package com.viterbi.common.utils;

import android.content.*;

public class SharedPreferencesUtil {
    private static SharedPreferences prefs(Context c) { return c.getSharedPreferences("common_prefs", Context.MODE_PRIVATE); }
    public static String getString(Context c, String key, String def) { return prefs(c).getString(key, def); }
    public static void putString(Context c, String key, String value) { prefs(c).edit().putString(key, value).apply(); }
}
