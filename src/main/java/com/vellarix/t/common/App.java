/*
 * Resets the static channel name to "default" on every application start, then hands this
 * application to Utils.init.
 */
package com.vellarix.t.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application: holds the distribution channel name and sets up utilcode (toasts use it). */
public class App extends Application {

    public static String viterbi_app_channel = "default";

    @Override
    public void onCreate() {
        super.onCreate();
        viterbi_app_channel = "default";
        Utils.init(this);
    }
}
