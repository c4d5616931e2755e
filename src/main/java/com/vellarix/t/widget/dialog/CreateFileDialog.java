/*
 * An InputDialog whose title asks for a folder name; confirm and cancel behave exactly as in
 * InputDialog.
 */
package com.vellarix.t.widget.dialog;

import android.content.Context;

/** Asks for a folder name. */
public class CreateFileDialog extends InputDialog {

    public CreateFileDialog(Context context, Callback callback) {
        super(context, "文件夹名称", callback);
    }
}
