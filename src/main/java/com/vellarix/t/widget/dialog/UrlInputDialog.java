/*
 * An InputDialog whose title asks for a web address; the trimmed text goes to the caller
 * unchanged.
 */
package com.vellarix.t.widget.dialog;

import android.content.Context;

/** Asks for a web address. */
public class UrlInputDialog extends InputDialog {

    public UrlInputDialog(Context context, Callback callback) {
        super(context, "请输入网址", callback);
    }
}
