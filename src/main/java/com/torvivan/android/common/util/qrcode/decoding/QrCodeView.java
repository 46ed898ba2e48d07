/*
 * Stacks a camera preview SurfaceView under a ViewfinderView and decodes preview frames for QR
 * codes only. startScan opens the camera and attaches the preview once the surface exists.
 * onPreviewFrame hands at most one frame at a time to a single-worker executor, and the result is
 * posted back to the main thread. There the first hit stops the scan before the listener gets the
 * text. stopScan both releases the camera and clears the listener, which also silences results
 * still in flight.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.torvivan.android.common.util.LogUtil;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 相机取景并逐帧解码二维码的控件, 解出后在主线程回调一次
 */
public class QrCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

	public interface OnDecodedListener {
		void onDecoded(String text);
	}

	private final SurfaceView surfaceView;
	private final ViewfinderView viewfinderView;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService decodeExecutor = newDecodeExecutor();
	private final FrameDecoder decoder;
	private Camera camera;
	private OnDecodedListener listener;
	/**
	 * True from hand-off until the result is handled on the main thread; frames arriving meanwhile
	 * are dropped.
	 */
	private boolean decoding;
	/**
	 * Reset in stopScan so the first toggle after a restart turns the torch on.
	 */
	private boolean flashOn;
	/**
	 * Lets startScan attach the display at once when the surface already exists; otherwise
	 * surfaceCreated attaches it later.
	 */
	private boolean surfaceReady;

	public QrCodeView(Context context) {
		this(context, null);
	}

	/**
	 * One worker over an unbounded queue; allowCoreThreadTimeOut lets that worker end after 60
	 * idle seconds, so an idle view keeps no thread alive.
	 */
	private static ExecutorService newDecodeExecutor() {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), new DaemonThreadFactory());
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	public QrCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		surfaceView = new SurfaceView(context);
		viewfinderView = new ViewfinderView(context);
		addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(viewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		surfaceView.getHolder().addCallback(this);
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, DecodeFormats.QR_CODE_FORMATS);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		// ZXing calls this hint's callback with candidate points it finds while decoding.
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(viewfinderView));
		decoder = new FrameDecoder(hints);
	}

	/** 打开相机开始扫描; 没有相机时什么也不做 */
	public void startScan(OnDecodedListener listener) {
		// The listener is replaced even when the camera is already open, so a second call only
		// changes who is notified.
		this.listener = listener;
		if (camera != null)
			return;
		try {
			camera = Camera.open();
			if (camera == null)
				return;
			// Without a ready surface, preview starts with no display; surfaceCreated attaches the
			// holder later and restarts preview.
			if (surfaceReady)
				camera.setPreviewDisplay(surfaceView.getHolder());
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (Exception e) {
			LogUtil.logException(QrCodeView.class, e);
			// stopScan clears the listener and releases any camera opened so far, so a failed
			// start leaves nothing open.
			stopScan();
		}
	}

	public void stopScan() {
		// Clearing the listener also blocks an in-flight result, since the posted runnable checks
		// it before calling back.
		listener = null;
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		flashOn = false;
	}

	/**
	 * 切换闪光灯
	 * 
	 * @return 切换后是否亮着
	 */
	public boolean controlFlashLight() {
		if (camera == null)
			return false;
		Camera.Parameters params = camera.getParameters();
		List<String> flashModes = params.getSupportedFlashModes();
		// Without torch support this returns false and leaves flashOn unchanged.
		if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
			return false;
		flashOn = !flashOn;
		params.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(params);
		return flashOn;
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera cam) {
		// A null listener means the scan is stopped; decoding being true means a frame is already
		// out.
		if (decoding || listener == null || data == null || cam == null)
			return;
		Camera.Size size = cam.getParameters().getPreviewSize();
		// Size is read before the hand-off, so the worker never touches the camera.
		final int width = size.width, height = size.height;
		decoding = true;
		decodeExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final Result result = decoder.decode(data, width, height);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// decoding is cleared on the main thread, so the next frame is only taken
						// after this result has been handled.
						decoding = false;
						// listener is read now rather than when the frame was taken, so a stopScan
						// in between suppresses the callback.
						OnDecodedListener l = listener;
						if (result != null && l != null) {
							// stopScan runs first: the camera is released and later results are
							// ignored before the listener sees the text.
							stopScan();
							l.onDecoded(result.getText());
						}
					}
				});
			}
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		if (camera != null) {
			try {
				// A display attached after preview began needs startPreview again.
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (Exception e) {
				LogUtil.logException(QrCodeView.class, e);
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}
}
