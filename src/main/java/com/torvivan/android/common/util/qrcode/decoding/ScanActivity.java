/*
 * Hosts a QrCodeView that scans while the screen is resumed, and can also decode an image picked
 * from the gallery. Camera hits arrive through onDecoded. Gallery picks go through
 * onActivityResult, which shows a loading dialog and starts a DecodeTask on its own thread;
 * decodeImage does the decoding. Either way handleResult returns the text with RESULT_DECODED and
 * finishes. Click listeners call back into package-visible members such as pickImage and intent.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码扫描: 相机扫描或从相册选图解码. 解出的文字以结果码1和"result"返回给调用者
 * <p>
 * extras: "class" 我的二维码界面, "from" ent/stu, "fause" 上次扫描的码不对
 */
public class ScanActivity extends Activity implements QrCodeView.OnDecodedListener {
	/** 解码成功的结果码 */
	public static final int RESULT_DECODED = 1;
	/**
	 * Marks the gallery pick in onActivityResult so other results are ignored.
	 */
	private static final int REQUEST_PICK_IMAGE = 100;

	Intent intent;
	QrCodeView qrCodeView;
	TextView scanStatusView;
	ProgressDialog progressDialog;
	Handler handler;
	String picturePath;
	Bitmap bitmap;
	Class<?> resultClass;
	private InactivityTimer inactivityTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_scan);
		intent = getIntent();
		// Null when the caller passed no "class" extra.
		resultClass = (Class<?>) intent.getSerializableExtra("class");
		handler = new DecodeResultHandler(this);
		inactivityTimer = new InactivityTimer(this);
		qrCodeView = (QrCodeView) findViewById(R.id.qr_code_view);
		scanStatusView = (TextView) findViewById(R.id.scan_flash);
		scanStatusView.setOnClickListener(new FlashToggleClickListener(this));
		findViewById(R.id.scan_cancel).setOnClickListener(new ScanCancelClickListener(this));
		findViewById(R.id.scan_album).setOnClickListener(new ScanAlbumClickListener(this));
		findViewById(R.id.scan_my_code).setOnClickListener(new LaunchActivityClickListener(this));
		if (intent.getStringExtra("fause") != null)
			Toast.makeText(this, R.string.p1_scan_wrong_code, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scanning follows resume and pause, so the camera is released whenever the screen is
		// hidden, including while the gallery is open.
		qrCodeView.startScan(this);
	}

	@Override
	protected void onPause() {
		qrCodeView.stopScan();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.stop();
		super.onDestroy();
	}

	@Override
	public void onDecoded(String text) {
		inactivityTimer.resetTimer();
		handleResult(text);
	}

	/** 把解出的文字交给调用者 */
	void handleResult(String text) {
		Intent data = new Intent();
		data.putExtra("result", text);
		setResult(RESULT_DECODED, data);
		finish();
	}

	/** 从相册选一张二维码图片 */
	void pickImage() {
		Intent pick = new Intent(Intent.ACTION_PICK);
		pick.setType("image/*");
		startActivityForResult(pick, REQUEST_PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, empty results and other request codes are ignored; the camera scan
		// resumes through onResume.
		if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null)
			return;
		Uri uri = data.getData();
		// The path may be null; decodeImage then returns null.
		picturePath = ImageUtil.getPath(this, uri);
		progressDialog = MessageHelper.showLoadingDialog(this, getString(R.string.p1_scan_decoding));
		new Thread(new DecodeTask(this)).start();
	}

	/** 解码图片文件, 解不出时返回null */
	Result decodeImage(String path) {
		if (path == null)
			return null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Sampling makes the longer side about 800 px or more: 4000x3000 gives 4000/800 = 5, while
		// 700x500 gives 0, raised to 1 (no scaling). An unreadable file reports -1 sizes, which
		// also gives 1, and the second decode then returns null.
		options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 800);
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null)
			return null;
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		// getPixels fills w*h ARGB ints row by row, the layout RGBLuminanceSource takes.
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		// With no POSSIBLE_FORMATS hint, every format the reader supports is tried.
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		return new FrameDecoder(hints).decode(new RGBLuminanceSource(w, h, pixels));
	}
}
