// Stand-in for com.viterbi.common (not served by any registry here): popup choice callback.
package com.viterbi.common.widget.pop;

public class PopupWindowBase {
    public interface OnClickListener {
        void onClick(Object o);
    }
}
