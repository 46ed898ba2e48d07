// Stand-in for the EZVIZ SDK's EZPlayer: no video; real play succeeds when the SDK has an access token and a surface is set.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean playing;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public boolean setHandler(Handler handler) {
        this.handler = handler;
        return true;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        // Decided at once without contacting any device, and the verify code is never checked; the
        // real SDK plays asynchronously and reports the outcome through the handler.
        playing = sdk.getAccessToken() != null && surfaceHolder != null && deviceSerial != null;
        if (handler != null) {
            handler.sendEmptyMessage(playing ? EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS
                    : EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL);
        }
        return playing;
    }

    public boolean stopRealPlay() {
        boolean wasPlaying = playing;
        playing = false;
        return wasPlaying;
    }

    public boolean release() {
        playing = false;
        handler = null;
        surfaceHolder = null;
        return true;
    }
}
