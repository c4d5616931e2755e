/*
 * Shows a script full screen with its name and text, and drives an AutoScroll over the scroll
 * view. setPlaying keeps the playing flag, the scroller and the button label in step, and tv_start
 * switches between them.
 */
package com.vellarix.t.ui.mime.inscription;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityInscriptionStandardBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.widget.view.AutoScroll;

/** Standard mode: the script (extra "lines") full screen, scrolling on its own; start/pause. */
public class StandardInscriptionActivity extends BaseActivity<ActivityInscriptionStandardBinding, BasePresenter> {

    private boolean playing;
    private AutoScroll scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.activity_inscription_standard);
    }

    @Override
    public void initView() {
        LinesEntity lines = (LinesEntity) getIntent().getSerializableExtra("lines");
        binding.tvName.setText(lines.getName());
        binding.tvContent.setText(lines.getContext());
        scroll = new AutoScroll(binding.scrollView);
        // Scrolling begins as soon as the screen opens, and the button shows its pause label.
        setPlaying(true);
    }

    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
    }

    private void setPlaying(boolean play) {
        playing = play;
        if (play) {
            scroll.start();
        } else {
            scroll.stop();
        }
        binding.tvStart.setText(play ? "暂停" : "开始");
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_start) {
            // Each tap flips playing, so taps alternate between starting and stopping the scroll.
            setPlaying(!playing);
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping here keeps the scroller from running after the activity is gone.
        scroll.stop();
        super.onDestroy();
    }
}
