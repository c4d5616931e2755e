/*
 * A base dialog with a title, a single text field, and confirm and cancel buttons; subclasses only
 * provide the title. Confirm refuses blank input with a toast and keeps the dialog open; otherwise
 * it clears the field, closes the dialog, and then passes the trimmed text to the callback.
 */
package com.vellarix.t.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.viterbi.common.utils.ToastUtils;
import com.vellarix.t.R;

/** A titled one-line input: confirm hands the trimmed text to onYes, cancel calls onNo. */
public class InputDialog extends Dialog {

    public interface Callback {
        void onYes(String text);

        void onNo();
    }

    /**
     * The constructor is package-private, so only classes in this package, such as the folder and
     * URL dialogs, can create one.
     */
    InputDialog(Context context, String title, Callback callback) {
        super(context);
        // The no-title feature has to be requested before setContentView; Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        EditText input = findViewById(R.id.et_input);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Input that is only spaces counts as empty because it was trimmed first.
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            // The field is cleared before dismiss, so reopening the same dialog instance starts
            // empty; cancel leaves the text in place.
            input.setText("");
            dismiss();
            // The callback runs after dismiss, so whatever it does happens with this dialog
            // already closed.
            callback.onYes(text);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
