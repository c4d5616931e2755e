/*
 * Gives the current time in milliseconds and formats a time for list rows in the device's default
 * locale and time zone.
 */
package com.vellarix.t.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time helpers. */
public class VTBTimeUtils {

    /** Now, in ms. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /** A time in ms as yyyy-MM-dd HH:mm (list rows). */
    public static String formatDate(long ms) {
        // A new SimpleDateFormat is made on every call, so no formatter instance is ever shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(ms));
    }
}
