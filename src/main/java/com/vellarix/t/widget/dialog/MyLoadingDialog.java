/*
 * A non-cancelable loading dialog built on DialogFragment. showAllowingStateLoss stores the hint,
 * and onCreateView puts it into the inflated layout, so the hint has to be set before the
 * fragment's view is created. Both showing and hiding go through state-loss-tolerant fragment
 * calls.
 */
package com.vellarix.t.widget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarix.t.databinding.IosDialogLoadingBinding;

/** A loading dialog with a hint (ios_dialog_loading). */
public class MyLoadingDialog extends DialogFragment {

    private String hint;

    public void showAllowingStateLoss(FragmentManager fm, String hint) {
        this.hint = hint;
        // setStyle has to run before the fragment creates its dialog, which is why it happens
        // here, ahead of the add transaction.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the host has saved its state.
        fm.beginTransaction().add(this, "loading").commitAllowingStateLoss();
    }

    public void hideDialog() {
        // When the dialog was never shown, or is already gone, hiding does nothing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IosDialogLoadingBinding b = IosDialogLoadingBinding.inflate(inflater, container, false);
        b.tvIosLoadingDialogHint.setText(hint);
        return b.getRoot();
    }
}
