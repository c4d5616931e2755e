/*
 * Shows a static tutorial screen from the activity_course_word layout with no listeners or click
 * handling of its own. onCreate attaches the layout through setDataBindingLayout. initView gives
 * the toolbar a fixed title, a yellow background, white title text and a back icon, then fills the
 * screen's image and name label.
 */
package com.vellarix.t.ui.mime.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityCourseWordBinding;

public class WordCourseActivity extends WrapperBaseActivity<ActivityCourseWordBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_course_word);
    }

    @Override
    public void initView() {
        initToolBar("文档提取教程");
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorYellowF38));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);

        // The image and name text are set here in code, on top of whatever the layout holds.
        binding.imageView8.setImageResource(R.mipmap.aa_launch);
        binding.tvName.setText("悬浮字幕提词器");
    }

    @Override
    public void bindEvent() {

    }



    @Override
    public void onClickCallback(View v) {

    }

}
