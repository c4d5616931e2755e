// Stand-in for com.viterbi.common (not served by any registry here): a confirm/cancel AlertDialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context c, String title, String msg, ConfirmDialog.OnDialogClickListener l) {
        new AlertDialog.Builder(c).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", (d, w) -> l.confirm())
                .setNegativeButton("取消", (d, w) -> l.cancel()).show();
    }
}
