/*
 * Runs a looper thread that owns a DecodeHandler, so decode requests posted from other threads are
 * handled here one at a time. The constructor builds the hints from the given formats, or from the
 * one-D, QR and Data Matrix sets when none are given, plus an optional character set and the
 * result point callback. The thread must be started before getHandler is called, because
 * getHandler blocks on a one-count latch until run has built the handler.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
final class DecodeThread extends Thread
{

	private final CameraMatrixActivity activity;

	private final Hashtable<DecodeHintType, Object> hints;

	private Handler handler;

	private final CountDownLatch readyLatch;

	DecodeThread(CameraMatrixActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet,
			ResultPointCallback resultPointCallback)
	{

		this.activity = activity;
		readyLatch = new CountDownLatch(1);

		hints = new Hashtable<DecodeHintType, Object>(3);

		if (decodeFormats == null || decodeFormats.isEmpty())
		{
			decodeFormats = new Vector<BarcodeFormat>();
			decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
			decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
			decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
		}

		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

		if (characterSet != null)
		{
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}

		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}

	final Handler getHandler()
	{
		try
		{
			// An interrupt ends the wait early, in which case handler can still be null.
			readyLatch.await();
		}
		catch (InterruptedException ie)
		{
			// continue
		}
		return handler;
	}

	@Override
	public final void run()
	{
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		readyLatch.countDown();
		Looper.loop();
	}
}
