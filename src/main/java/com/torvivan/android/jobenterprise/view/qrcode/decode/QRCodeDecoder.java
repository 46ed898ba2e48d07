/*
 * Decodes a QR code from an image file. It reads the image bounds first and picks a power-of-two
 * sample size. It then decodes the scaled bitmap, copies its pixels into an RGB luminance source
 * and runs a QR-only ZXing reader with TRY_HARDER.
 */
package com.torvivan.android.jobenterprise.view.qrcode.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 识别图片文件中的二维码
 */
public class QRCodeDecoder {

    /**
     * @return 二维码内容；识别不出时抛出异常
     */
    public static String decode(String picturePath) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(picturePath, options);
        // 大图缩小到边长约 800 以内再识别
        int sampleSize = 1;
        // Example: a 3000x2000 image gives sampleSize 4, since 3000/2 is 1500 and 3000/4 is 750. A
        // failed bounds read leaves sampleSize at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 800) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        if (bitmap == null) {
            // A file that cannot be decoded is reported the same way as an image with no code.
            throw NotFoundException.getNotFoundInstance();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // MultiFormatReader.decode throws NotFoundException when no QR code is found.
        return new MultiFormatReader().decode(binaryBitmap, hints).getText();
    }
}
