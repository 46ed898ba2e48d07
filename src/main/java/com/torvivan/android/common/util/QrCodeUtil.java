/*
 * Renders text as a black and white QR code bitmap, saves it as a PNG file and returns the same
 * bitmap; errors from encoding or from writing the file reach the caller.
 */
package com.torvivan.android.common.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public final class QrCodeUtil {
	private static final int SIZE = 400;

	private QrCodeUtil() {
	}

	/** 把content编成二维码, 存为PNG到filePath并返回图片 */
	public static Bitmap createQrCode(String filePath, String content) throws Exception {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		// UTF-8 lets non-ASCII text encode, and the margin keeps a one-module quiet zone.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
		// Uses the matrix's own size, which may differ from SIZE.
		int w = matrix.getWidth(), h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
		Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		FileOutputStream out = new FileOutputStream(filePath);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return bitmap;
	}
}
