// Stand-in for com.viterbi.common (not served by any registry here): click on a view inside a row.
package com.viterbi.common.baseUi.baseAdapter;

public interface BaseAdapterOnClick {
    void baseOnClick(android.view.View view, int position, Object obj);
}
