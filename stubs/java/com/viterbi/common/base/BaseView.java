// Stand-in for com.viterbi.common (not served by any registry here): the view side of a presenter.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();
    void hideLoading();
}
