/*
 * Shows a static tutorial screen from the activity_course_lines layout with no listeners or click
 * handling of its own. onCreate attaches the layout through setDataBindingLayout, and initView
 * restyles the toolbar with a fixed title, a yellow background, white title text and a back icon.
 */
package com.vellarix.t.ui.mime.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityCourseLinesBinding;

public class LinesCourseActivity extends WrapperBaseActivity<ActivityCourseLinesBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_course_lines);
    }

    @Override
    public void initView() {
        initToolBar("新手教程");
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorYellowF38));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
    }

    /**
     * Left empty, as is onClickCallback below, so this screen wires no events of its own.
     */
    @Override
    public void bindEvent() {

    }



    @Override
    public void onClickCallback(View v) {

    }

}
