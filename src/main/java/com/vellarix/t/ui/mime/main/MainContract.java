/*
 * Pairs the main screen's view and presenter: the presenter's getToken fetches a token and returns
 * it through the view's getTokenSuccess.
 */
package com.vellarix.t.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
        void getTokenSuccess(String access_token);
    }

    interface Presenter extends BasePresenter {
        void getToken(String clientId, String clientSecret);
    }
}
