package com.torvivan.android.jobenterprise.view.qrcode.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;
import com.torvivan.android.jobenterprise.view.qrcode.camera.CameraManager;
import com.torvivan.android.jobenterprise.view.qrcode.decode.DecodeThread;
import com.google.zxing.Result;

/**
 * Handles the messages exchanged between the scan activity and the decode thread.
 */
public class CaptureActivityHandler extends Handler {

    // Private Members
    private final ScanActivity mActivity;
    private final DecodeThread mDecodeThread;
    private State mState;
    private final CameraManager mCameraManager;

    public CaptureActivityHandler(ScanActivity activity, CameraManager cameraManager, int decodeMode) {
        mActivity = activity;

        // Start the decode thread
        mDecodeThread = new DecodeThread(activity, decodeMode);
        mDecodeThread.start();
        // The state starts as SUCCESS so that restartPreviewAndDecode at the end of the
        // constructor passes its guard and requests the first frame.
        mState = State.SUCCESS;

        // Get reference of Camera-Manager
        mCameraManager = cameraManager;

        // you have to start Preview first of all
        mCameraManager.startPreview();

        // This must come after startPreview. It hands the first preview frame to the decode thread
        // as an R.id.decode message.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            // Restart Preview
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Decode-Message
            mState = State.SUCCESS;
            Bundle bundleMsg = message.getData();
            mActivity.handleScanResult((Result) message.obj, bundleMsg);
        } else if (message.what == R.id.decode_failed) {
            // Request for DecodeFrame
            mState = State.PREVIEW;
            // A failed frame asks for the next one straight away. This branch does not check the
            // state, which is why quitSynchronously also drops queued decode_failed messages.
            mCameraManager.requestPreviewFrame(mDecodeThread.getHandler(), R.id.decode);
        } else if (message.what == R.id.return_scan_result) {
            // pass the Intent-Data to the Caller
            mActivity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            mActivity.finish();
        }
    }

    public void quitSynchronously() {
        // DONE makes restart_preview a no-op, because restartPreviewAndDecode only acts in
        // SUCCESS.
        mState = State.DONE;
        mCameraManager.stopPreview();
        Message quit = Message.obtain(mDecodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        // Results the decode thread posted before it quit would otherwise reach the activity, or
        // request a frame, after the preview has stopped.
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // A frame is requested only after a success or at startup. In PREVIEW a request is already
        // outstanding, and in DONE the camera is stopped.
        if (mState == State.SUCCESS) {
            mState = State.PREVIEW;
            mCameraManager.requestPreviewFrame(mDecodeThread.getHandler(), R.id.decode);
        }
    }

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

}
