/*
 * Holds fixed, unmodifiable groups of barcode formats, meant as POSSIBLE_FORMATS decode hints;
 * QrCodeView uses the QR group. The private constructor keeps the class from being instantiated.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 各类码制
 */
final class DecodeFormats {
	/**
	 * The one-dimensional formats, wrapped so callers cannot change the list.
	 */
	static final Collection<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableList(Arrays.asList(
			BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
			BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
			BarcodeFormat.CODABAR));
	static final List<BarcodeFormat> QR_CODE_FORMATS = Collections.singletonList(BarcodeFormat.QR_CODE);
	static final List<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.singletonList(BarcodeFormat.DATA_MATRIX);

	private DecodeFormats() {
	}
}
