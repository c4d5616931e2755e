package com.vellarix.t.ui.mime.inscription;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityInscriptionStandardBinding;
import com.vellarix.t.entitys.LinesEntity;

/** Standard mode: the script (extra "lines") full screen, scrolling on its own; start/pause and back. */
public class StandardInscriptionActivity extends BaseActivity<ActivityInscriptionStandardBinding, BasePresenter> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            binding.scrollView.scrollBy(0, 2);
            handler.postDelayed(this, 50);
        }
    };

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
        setPlaying(true);
    }

    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    private void setPlaying(boolean play) {
        playing = play;
        handler.removeCallbacks(scroll);
        if (play) {
            handler.postDelayed(scroll, 50);
        }
        binding.tvStart.setText(play ? "暂停" : "开始");
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_start) {
            setPlaying(!playing);
        } else if (id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(scroll);
        super.onDestroy();
    }
}
