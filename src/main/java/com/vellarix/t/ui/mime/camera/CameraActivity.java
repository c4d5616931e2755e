/*
 * Runs the camera teleprompter: it shows the script from the "lines" extra over a camera preview
 * and records video with the legacy Camera and MediaRecorder APIs. The preview starts only once
 * the camera is open and the surface exists, whichever of openCamera and surfaceCreated comes
 * second; granted, surfaceReady and camera hold that state. The camera is opened after the
 * permission grant and again in onResume, and it is released in onPause, which first stops any
 * recording. A non-null recorder means a recording is running, and that decides what the record
 * button does.
 */
package com.vellarix.t.ui.mime.camera;

import android.Manifest;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityCameraBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.utils.VTBStringUtils;
import com.vellarix.t.widget.view.AutoScroll;

import java.io.File;
import java.io.IOException;

/**
 * Camera mode: preview (front camera when there is one) with the script (extra "lines") scrolling
 * over it; tv_record starts and stops recording an mp4 into the app's "video" folder.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> implements SurfaceHolder.Callback {

    /**
     * Set only after both camera and microphone permissions are granted. openCamera does nothing
     * before that, so an onResume call during the permission request has no effect.
     */
    private boolean granted;
    private boolean surfaceReady;
    /**
     * Stays 0 when no front camera exists, so camera 0 is opened.
     */
    private int cameraId;
    /**
     * Picks the recording orientation hint in startRecord.
     */
    private boolean front;
    private Camera camera;
    private MediaRecorder recorder;
    private String outPath;
    private AutoScroll scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        LinesEntity lines = (LinesEntity) getIntent().getSerializableExtra("lines");
        binding.tvContent.setText(lines.getContext());
        binding.surfaceView.getHolder().addCallback(this);
        scroll = new AutoScroll(binding.scrollView);
        scroll.start();
    }

    @Override
    public void bindEvent() {
        binding.tvRecord.setOnClickListener(this);
        PermissionManager.requestPermissions(this, success -> {
            if (success) {
                granted = true;
                openCamera();
            } else {
                ToastUtils.showShort("需要相机和录音权限才能拍摄");
                finish();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private void openCamera() {
        // This guard makes the repeated calls from onResume and the permission callback open the
        // camera at most once.
        if (!granted || camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop keeps going after a match, so when there are several front cameras the index of
        // the last one is used.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                front = true;
            }
        }
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(90);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes a later openCamera wait for surfaceCreated before it starts the
        // preview.
        surfaceReady = false;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_record) {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        }
    }

    private void startRecord() {
        if (camera == null) {
            return;
        }
        recorder = new MediaRecorder();
        // MediaRecorder can use the camera only after it is unlocked; releaseRecorder locks it
        // again.
        camera.unlock();
        recorder.setCamera(camera);
        // The sources are set before the profile or output format because MediaRecorder requires
        // that order.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        CamcorderProfile profile = null;
        try {
            // CamcorderProfile.get can throw for a camera without that quality; profile then stays
            // null, and the fallback sets MPEG-4 with AAC and H.264 by hand.
            profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (profile != null) {
            recorder.setProfile(profile);
        } else {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        }
        // The hint is 270 for the front camera and 90 for any other, so playback matches the
        // portrait preview.
        recorder.setOrientationHint(front ? 270 : 90);
        // The current time in milliseconds names the file, for example 123456789.mp4, inside the
        // folder that getBaseFilePath gives for "video".
        outPath = VTBStringUtils.getBaseFilePath(mContext, "video") + "/" + System.currentTimeMillis() + ".mp4";
        recorder.setOutputFile(outPath);
        recorder.setPreviewDisplay(binding.surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            binding.tvRecord.setText("停止录制");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            ToastUtils.showShort("录制失败");
        }
    }

    private void stopRecord() {
        boolean saved = true;
        try {
            // stop throws when no valid data was recorded, for example right after start; the
            // partial file is then deleted and the message says nothing was saved.
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
            new File(outPath).delete();
        }
        releaseRecorder();
        binding.tvRecord.setText("开始录制");
        ToastUtils.showShort(saved ? "视频已保存：" + outPath : "录制时间太短，未保存");
    }

    private void releaseRecorder() {
        // The order matters: the recorder lets go of the camera before lock hands the camera back
        // to this activity.
        recorder.release();
        recorder = null;
        camera.lock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        // A running recording is finished before the camera is released, because releaseRecorder
        // still calls camera.lock.
        if (recorder != null) {
            stopRecord();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the auto-scroll started in initView.
        scroll.stop();
        super.onDestroy();
    }
}
