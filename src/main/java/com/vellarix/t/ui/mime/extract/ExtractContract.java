/*
 * Connects the extract screen and its presenter: getText takes a local audio file path, and the
 * answer arrives through getTextSuccess as lines or an error message.
 */
package com.vellarix.t.ui.mime.extract;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ExtractContract {

    interface View extends BaseView {
        void getTextSuccess(boolean isSuccess,String msg,List<String> result);
    }

    interface Presenter extends BasePresenter{
        void getText(Context context,String path);
    }
}
