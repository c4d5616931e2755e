/*
 * Shows small drop-down menus anchored to a view. Each public method inflates one menu layout and
 * lists the clickable ids in it, and the shared show method wires those ids. A tap closes the menu
 * and passes the tapped view's resource entry name, such as "con_02", to the caller's listener.
 * The caller tells items apart by those names, so renaming an id in a layout changes the string
 * the listener receives.
 */
package com.vellarix.t.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.viterbi.common.widget.pop.PopupWindowBase;
import com.vellarix.t.R;
import com.vellarix.t.databinding.PopCreateBinding;

/** Drop-down menus; a tap hands the chosen view's id name to the listener and closes the menu. */
public class PopupWindowManager {

    private final Context context;

    public PopupWindowManager(Context context) {
        this.context = context;
    }

    /** "con_01" new script, "con_02" new folder. */
    public void showCreate(View anchor, PopupWindowBase.OnClickListener l) {
        // This is the only menu inflated through a view binding; the other menus inflate their
        // layout directly.
        show(anchor, PopCreateBinding.inflate(LayoutInflater.from(context)).getRoot(), l, R.id.con_01, R.id.con_02);
    }

    /** "tv_edit" rename, "tv_delete" delete. */
    public void showNext(View anchor, PopupWindowBase.OnClickListener l) {
        show(anchor, inflate(R.layout.pop_next), l, R.id.tv_edit, R.id.tv_delete);
    }

    /** "con_01" standard, "con_02" floating window, "con_03" camera. */
    public void showLinesStart(View anchor, PopupWindowBase.OnClickListener l) {
        show(anchor, inflate(R.layout.pop_lines_start), l, R.id.con_01, R.id.con_02, R.id.con_03);
    }

    private View inflate(int layoutId) {
        // Inflating with a null parent drops the root's layout params, so the menu's size comes
        // only from the WRAP_CONTENT set in show.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Every id passed in has to exist in the content view; a missing id makes findViewById return
     * null and the listener setup fails.
     */
    private void show(View anchor, View content, PopupWindowBase.OnClickListener l, int... ids) {
        // The final true makes the popup focusable, so it takes touch and key input while it is
        // open.
        PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the menu; the transparent
        // colour leaves the layout's own look unchanged.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int id : ids) {
            content.findViewById(id).setOnClickListener(v -> {
                pop.dismiss();
                // The menu is dismissed first, then the id is converted to its entry name: a tap
                // on R.id.tv_delete sends "tv_delete".
                l.onClick(context.getResources().getResourceEntryName(v.getId()));
            });
        }
        pop.showAsDropDown(anchor);
    }
}
