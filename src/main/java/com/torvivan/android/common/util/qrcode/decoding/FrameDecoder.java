/*
 * Wraps one MultiFormatReader that is configured once with the given hints. A raw frame becomes a
 * luminance source over its full size, is binarized with HybridBinarizer and decoded, and any
 * exception becomes null.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * 把一帧相机预览(YUV, 先是亮度平面)解码成条码
 */
final class FrameDecoder {
	private final MultiFormatReader reader = new MultiFormatReader();

	FrameDecoder(Map<DecodeHintType, ?> hints) {
		reader.setHints(hints);
	}

	/** 解不出时返回null */
	Result decode(byte[] data, int width, int height) {
		// The frame's Y plane comes first, so the first width*height bytes are read as luminance,
		// with no crop and no mirroring.
		return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
	}

	Result decode(LuminanceSource source) {
		try {
			return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (Exception e) {
			return null;
		} finally {
			// reset runs after success and failure alike, so each call starts without reader state
			// left from the previous one.
			reader.reset();
		}
	}
}
