/*
 * Runs a full-screen camera scan. onResume starts a decode thread and opens the camera, and the
 * preview starts once both the camera and the surface exist, whichever comes last. onPreviewFrame
 * sends frames to the decode thread's DecodeHandler one at a time, gated by waitingForFrame. The
 * main-thread handler re-arms that gate on DECODE_FAILED, or finishes with the text on
 * DECODE_SUCCEEDED. onPause releases the camera and sends QUIT to the decode thread, so each
 * resume builds a fresh thread. Flash calls do nothing while no camera is open or the device
 * reports no flash feature.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;

import com.google.zxing.Result;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

/**
 * 相机扫码界面: 预览帧交给DecodeThread解码, 解出的文字以结果码1和"result"返回
 */
public class CameraMatrixActivity extends Activity implements Camera.PreviewCallback {
	int flashMode = 0;
	Button flashButton;
	boolean hasFlash;
	private Camera camera;
	private DecodeThread decodeThread;
	private ViewfinderView viewfinderView;
	private SurfaceView previewView;
	/**
	 * Gate for onPreviewFrame: set when preview starts or a decode fails, and cleared when a frame
	 * is handed off, so frames arriving meanwhile are dropped.
	 */
	private boolean waitingForFrame;
	/**
	 * Tracks the preview surface so the preview starts from whichever of surfaceCreated or
	 * onResume runs last.
	 */
	private boolean hasSurface;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_matrix);
		previewView = (SurfaceView) findViewById(R.id.camera_preview);
		previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				hasSurface = true;
				if (camera != null)
					startCameraPreview();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				hasSurface = false;
			}
		});
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		flashButton = (Button) findViewById(R.id.camera_flash);
		flashButton.setOnClickListener(new CameraMatrixLightListener(this));
		hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
		// Created in onCreate, so it runs on the main thread; DecodeHandler reaches it through
		// getHandler and posts its results here.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == DecodeHandler.DECODE_SUCCEEDED) {
					handleDecode((Result) msg.obj);
				} else if (msg.what == DecodeHandler.DECODE_FAILED) {
					// A failed frame re-opens the gate so the next preview frame gets decoded.
					waitingForFrame = true;
				}
			}
		};
	}

	Handler getHandler() {
		return handler;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new decode thread is built on each resume, because onPause tells the previous one to
		// quit.
		decodeThread = new DecodeThread(this, null, "UTF-8", new ViewfinderResultPointCallback(viewfinderView));
		decodeThread.start();
		try {
			camera = Camera.open();
			if (camera != null) {
				camera.setPreviewCallback(this);
				if (hasSurface)
					startCameraPreview();
			}
		} catch (Exception e) {
			// A failed open leaves camera null, so preview and flash calls then do nothing.
			LogUtil.logException(CameraMatrixActivity.class, e);
		}
	}

	private void startCameraPreview() {
		try {
			camera.setPreviewDisplay(previewView.getHolder());
			camera.startPreview();
			waitingForFrame = true;
		} catch (Exception e) {
			LogUtil.logException(CameraMatrixActivity.class, e);
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The callback is removed before release so no frame is delivered for a released
			// camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		Message.obtain(decodeThread.getHandler(), DecodeHandler.QUIT).sendToTarget();
		super.onPause();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		// Frames that arrive while one is out for decoding, or with no data, are skipped.
		if (!waitingForFrame || data == null)
			return;
		waitingForFrame = false;
		Camera.Size size = cam.getParameters().getPreviewSize();
		// Width and height travel in arg1 and arg2, which is where DecodeHandler reads them for
		// DECODE.
		Message.obtain(decodeThread.getHandler(), DecodeHandler.DECODE, size.width, size.height, data).sendToTarget();
	}

	private void handleDecode(Result result) {
		Intent data = new Intent();
		data.putExtra("result", result.getText());
		setResult(ScanActivity.RESULT_DECODED, data);
		finish();
	}

	/** 打开闪光灯 */
	void openFlash() {
		setFlash(Camera.Parameters.FLASH_MODE_TORCH);
	}

	void closeFlash() {
		setFlash(Camera.Parameters.FLASH_MODE_OFF);
	}

	private void setFlash(String mode) {
		if (camera == null || !hasFlash)
			return;
		Camera.Parameters params = camera.getParameters();
		params.setFlashMode(mode);
		camera.setParameters(params);
	}
}
