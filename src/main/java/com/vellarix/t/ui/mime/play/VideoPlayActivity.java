/*
 * Plays one video from the app's raw resources. The VideoEntity in the "video" extra gives the
 * toolbar title and the raw resource name. A MediaController anchored on the VideoView supplies
 * the play controls, and playback begins once the VideoView is prepared.
 */
package com.vellarix.t.ui.mime.play;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityVideoPlayBinding;
import com.vellarix.t.entitys.VideoEntity;

/** Plays one entry of the videos page (extra "video") from res/raw, titled in the toolbar. */
public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        VideoEntity video = (VideoEntity) getIntent().getSerializableExtra("video");
        initToolBar(video.getTitle());
        MediaController controller = new MediaController(this);
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/" + video.getVideo()));
        // Starting in the prepared callback means start is called only after the video is ready to
        // play.
        binding.videoView.setOnPreparedListener(mp -> binding.videoView.start());
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
