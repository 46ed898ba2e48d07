/*
 * Shows a live picture from one camera through EZOpenSDK. start() puts an EzPlayDeviceInfo into
 * the intent; onCreate reads it back, sets the title bar, and creates one EZPlayer tied to the
 * surface view and to playHandler. Playback follows the activity lifecycle: onResume shows the
 * loading view and starts real play, onPause stops it, and onDestroy releases the player. The SDK
 * reports the outcome as messages to playHandler, which hides the loading view and sets the state
 * text to playing or failed.
 */
package com.torvivan.android.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.camera.bean.EzPlayDeviceInfo;
import com.torvivan.android.camera.widget.EzTitleBarView;
import com.torvivan.android.camera.widget.LoadingTextView;
import com.torvivan.android.jobenterprise.R;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * 摄像头实时画面
 */
public class EZRealPlayActivity extends AppCompatActivity {
    /**
     * Intent key that both start() and onCreate use, so the two must stay equal.
     */
    private static final String EXTRA_DEVICE = "device_info";

    private EZPlayer player;
    private LoadingTextView loadingView;
    private TextView tvPlayState;

    /**
     * deviceInfo must not be null, because onCreate calls its getters without a null check.
     */
    public static void start(Context context, EzPlayDeviceInfo deviceInfo) {
        Intent intent = new Intent(context, EZRealPlayActivity.class);
        intent.putExtra(EXTRA_DEVICE, deviceInfo);
        context.startActivity(intent);
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates it, which
     * here is the main thread during construction, so handleMessage may touch views. Message codes
     * other than success and fail are ignored, and the loading view then stays visible.
     */
    private final Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS) {
                loadingView.setVisibility(View.GONE);
                tvPlayState.setText(R.string.realplay_playing);
            } else if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL) {
                loadingView.setVisibility(View.GONE);
                tvPlayState.setText(R.string.realplay_fail);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_realplay);
        EzPlayDeviceInfo deviceInfo = (EzPlayDeviceInfo) getIntent().getSerializableExtra(EXTRA_DEVICE);
        EzTitleBarView titleBar = (EzTitleBarView) findViewById(R.id.title_bar);
        titleBar.setTvTitle(deviceInfo.getDeviceName());
        titleBar.setIvBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadingView = (LoadingTextView) findViewById(R.id.realplay_loading);
        loadingView.setText(R.string.realplay_loading);
        tvPlayState = (TextView) findViewById(R.id.tv_play_state);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.realplay_sv);

        // One player per activity instance, reused by every resume/pause cycle. The handler is
        // attached before onResume's startRealPlay so that the first result already reaches
        // playHandler.
        player = EZOpenSDK.getInstance().createPlayer(deviceInfo.getDeviceSerial(), deviceInfo.getCameraNo());
        player.setHandler(playHandler);
        // 加密的设备需要验证码
        if (deviceInfo.getIsEncrypt() == 1) {
            player.setPlayVerifyCode(deviceInfo.getValidateCode());
        }
        // The player draws into this surface's holder, so the surface view must be in the inflated
        // layout.
        player.setSurfaceHold(surfaceView.getHolder());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on every resume, because playHandler hid it after the previous attempt.
        loadingView.setVisibility(View.VISIBLE);
        player.startRealPlay();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause so that nothing streams while the activity is in the
        // background.
        player.stopRealPlay();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Released once, after onPause has already stopped playback, and never used again.
        player.release();
        super.onDestroy();
    }
}
