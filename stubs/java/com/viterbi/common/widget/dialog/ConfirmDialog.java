// Stand-in for com.viterbi.common (not served by any registry here): confirm dialog callback.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
