/*
 * Wraps the legacy android.hardware.Camera for scanning. openCamera must come first: it opens the
 * camera if needed, attaches the preview surface, sets portrait display and records the preview
 * size. startPreview then enables requestPreviewFrame, which asks for one frame at a time and
 * posts it with its size to a Handler; closeCamera stops preview and releases the device. Public
 * methods other than getPreviewSize are synchronized, and the previewing flag keeps start and stop
 * from running twice.
 */
package com.torvivan.android.jobenterprise.view.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机：打开、预览、取一帧、闪光灯
 */
public class CameraManager {
    private final Context context;
    private Camera camera;
    private Point previewSize;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openCamera(SurfaceHolder holder) throws IOException {
        // Reuses an already open camera, so calling openCamera again only rebinds the surface and
        // refreshes the size.
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        // 竖屏显示
        theCamera.setDisplayOrientation(90);
        // The size comes from camera parameters that setDisplayOrientation does not change, so it
        // stays in sensor orientation.
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        previewSize = new Point(size.width, size.height);
    }

    /**
     * 预览尺寸（相机方向，x 为宽）
     */
    public Point getPreviewSize() {
        return previewSize;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so no frame is delivered after preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 取下一帧预览画面，以 Message(what, 宽, 高, 数据) 发给 handler
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // One-shot: each call yields at most one frame, so the caller must request again after
            // handling each frame.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (handler != null && previewSize != null) {
                        // arg1 and arg2 carry preview width and height, which the receiver needs
                        // to interpret the raw bytes.
                        handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    public synchronized void turnOnLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public synchronized void turnOffLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void closeCamera() {
        if (camera != null) {
            // Stopping preview before release also clears any pending frame callback.
            stopPreview();
            camera.release();
            camera = null;
        }
    }
}
