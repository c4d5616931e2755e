// Stand-in for com.viterbi.common (not served by any registry here): logging.
package com.viterbi.common.utils;

public class LogUtil {
    public static void e(String tag, String msg) { android.util.Log.e(tag, String.valueOf(msg)); }
}
