/*
 * Encodes a byte array as standard Base64 on a single line and returns the characters as a char
 * array.
 */
package com.vellarix.t.utils;

import android.util.Base64;

/** Standard Base64 (no line breaks). */
public class Base64Util {

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
