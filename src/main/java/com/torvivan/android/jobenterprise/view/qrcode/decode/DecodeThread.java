/*
 * Runs a Looper thread that decodes camera preview frames with ZXing. The constructor builds
 * format hints from the mode bits. run creates the thread's Handler, then opens the latch so
 * getHandler can return it to callers on other threads. Each decode message rotates the frame,
 * crops it to the activity's framing rectangle and sends decode_succeeded or decode_failed to the
 * activity's capture handler; a quit message stops the loop.
 */
package com.torvivan.android.jobenterprise.view.qrcode.decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程：收到预览帧（R.id.decode）后解码，结果发回 ScanActivity 的 CaptureActivityHandler
 */
public class DecodeThread extends Thread {
    /**
     * Bit flags: ALL_MODE equals BARCODE_MODE | QRCODE_MODE, so it enables both format groups.
     */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    public static final int ALL_MODE = 0x300;

    private final ScanActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down once in run after the handler exists; getHandler blocks on it.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(ScanActivity activity, int decodeMode) {
        this.activity = activity;
        List<BarcodeFormat> formats = new ArrayList<>();
        // A mode with neither bit set leaves the format list empty.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /**
     * 等到线程的 Handler 建好后返回
     */
    public Handler getHandler() {
        try {
            // If interrupted while waiting, the returned handler may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        // Counting down only after the field is assigned ensures waiters see the handler.
        handlerInitLatch.countDown();
        Looper.loop();
    }

    /**
     * 预览帧（横向 YUV）转为竖向后，在扫描框内解码
     */
    private void decode(byte[] data, int width, int height) {
        // Only the first width*height bytes, the luminance plane, are copied, so the rotated
        // buffer holds luminance only.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rotates 90 degrees clockwise: source (x, y) goes to row x, column height-1-y of
                // the swapped buffer. Example with width 4 and height 2: source (0,0) lands at
                // index 1, and source (3,1) lands at index 6.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int rotatedWidth = height;
        int rotatedHeight = width;
        Rect rect = activity.getFramingRect();
        // A missing or out-of-bounds framing rectangle falls back to the whole rotated frame, so
        // the luminance source never reads past the buffer.
        if (rect == null || rect.left < 0 || rect.top < 0 || rect.width() <= 0 || rect.height() <= 0
                || rect.right > rotatedWidth || rect.bottom > rotatedHeight) {
            rect = new Rect(0, 0, rotatedWidth, rotatedHeight);
        }
        Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            // decodeWithState reuses the hints set in the constructor instead of passing them each
            // frame.
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // 本帧没有可识别的码
        } finally {
            // reset clears reader state between frames, whether or not decoding succeeded.
            reader.reset();
        }
        Handler resultHandler = activity.getCaptureHandler();
        // With no capture handler, the result is dropped.
        if (resultHandler == null) {
            return;
        }
        // Each decoded frame produces exactly one reply, success or failure, when a capture
        // handler exists.
        if (rawResult != null) {
            Message message = Message.obtain(resultHandler, R.id.decode_succeeded, rawResult);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
