/*
 * A SurfaceView that ties one camera's lifetime to its surface. Once the surface exists, the
 * camera with the given id opens and previews into it, and it is released when the surface is
 * destroyed. Each open and release is mirrored into CameraHelper, and a preview callback set at
 * any time is kept and applied once the camera opens.
 */
package com.torvivan.android.jobenterprise.wiget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 显示相机预览的 SurfaceView；Surface 建立时打开相机，销毁时释放
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final int cameraId;
    private Camera camera;
    private Camera.PreviewCallback previewCallback;

    /**
     * @param cameraId 相机编号（Camera.CameraInfo.CAMERA_FACING_*）
     */
    public CameraPreview(Context context, int cameraId) {
        super(context);
        this.cameraId = cameraId;
        CameraHelper.use(cameraId);
        // Registering itself lets the surface callbacks below drive the camera's open and release.
        getHolder().addCallback(this);
    }

    public void setPreviewCallbackListener(Camera.PreviewCallback callback) {
        previewCallback = callback;
        // If the camera is already open, the callback applies now; otherwise surfaceCreated
        // applies the stored one.
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(cameraId);
            // Attached before the preview starts so CameraHelper can control the camera right
            // away.
            CameraHelper.attach(camera, cameraId);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is cleared before stop and release so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Detach runs before the field is nulled because it compares against this same
            // instance.
            CameraHelper.detach(camera);
            camera = null;
        }
    }
}
