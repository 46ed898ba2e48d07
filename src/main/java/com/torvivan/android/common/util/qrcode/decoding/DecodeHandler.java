/*
 * Handles messages on the looper it runs on. DECODE turns a preview frame into a Result with
 * FrameDecoder and replies DECODE_SUCCEEDED or DECODE_FAILED to the activity's main-thread
 * handler. QUIT stops that looper.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Hashtable;

/**
 * 解码线程上的Handler: 收到一帧就解码, 把结果发给CameraMatrixActivity的handler
 */
final class DecodeHandler extends Handler {
	/** obj为预览帧, arg1宽, arg2高 */
	static final int DECODE = 1;
	static final int QUIT = 2;
	/** 发给界面: obj为Result */
	static final int DECODE_SUCCEEDED = 3;
	static final int DECODE_FAILED = 4;

	private final CameraMatrixActivity activity;
	private final FrameDecoder decoder;
	/**
	 * Once QUIT has been handled, any message still delivered is ignored.
	 */
	private boolean running = true;

	DecodeHandler(CameraMatrixActivity activity, Hashtable<DecodeHintType, Object> hints) {
		this.activity = activity;
		this.decoder = new FrameDecoder(hints);
	}

	@Override
	public void handleMessage(Message message) {
		if (!running)
			return;
		if (message.what == DECODE) {
			Result result = decoder.decode((byte[]) message.obj, message.arg1, message.arg2);
			Handler target = activity.getHandler();
			// With no activity handler the result is dropped and no reply is sent.
			if (target == null)
				return;
			// The failure reply matters too: the activity only sends another frame after
			// DECODE_FAILED.
			if (result != null)
				Message.obtain(target, DECODE_SUCCEEDED, result).sendToTarget();
			else
				Message.obtain(target, DECODE_FAILED).sendToTarget();
		} else if (message.what == QUIT) {
			running = false;
			Looper.myLooper().quit();
		}
	}
}
