package com.torvivan.android.jobenterprise.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.qrcode.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * A preview frame (NV21, camera landscape) showing the QR code of text upright on the portrait screen:
     * the scanner turns the frame a quarter turn before decoding.
     */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        int size = Math.min(width, height) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // portrait pixel (col, row) is camera pixel (x = row, y = height - 1 - col)
        int left = (height - size) / 2, top = (width - size) / 2;
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                if (qr.get(c, r)) {
                    int x = top + r, y = height - 1 - (left + c);
                    frame[x + y * width] = 0;
                }
            }
        }
        return frame;
    }

    private ScanActivity activity;
    private Camera camera;

    /** Brings the scanner's preview surface up (its camera opens). */
    ScanActivity openScanner(ScanActivity scanner) throws Exception {
        activity = scanner;
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView preview = activity.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        camera = (Camera) field.get(activity.getCameraManager());
        return activity;
    }

    /** The camera shows a QR code of text. */
    void showQrCode(String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        showFrame(frameWithQrCode(text, size.width, size.height));
    }

    /** The camera delivers one preview frame; waits until the decoder has answered (or the screen closed). */
    private void showFrame(byte[] frame) throws Exception {
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void decodesTheQrCodeTheCameraSeesAndHandsItBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openScanner(Robolectric.buildActivity(ScanActivity.class).setup().get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // a frame without a code is skipped and the next frame is read
        showFrame(new byte[size.width * size.height * 3 / 2]);
        assertFalse(activity.isFinishing());

        showQrCode("fairId=401");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("fairId=401", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
