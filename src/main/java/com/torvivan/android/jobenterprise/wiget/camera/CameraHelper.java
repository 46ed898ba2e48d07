/*
 * Holds, in static fields, the camera a CameraPreview opened and its id. Other code can then start
 * or stop the preview, set a frame callback or compute the display rotation without a reference to
 * the preview. CameraPreview records the id on construction, attaches the camera when its surface
 * opens it and detaches it on release. The preview methods do nothing while no camera is attached.
 */
package com.torvivan.android.jobenterprise.wiget.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

/**
 * 当前打开的相机（由 CameraPreview 打开）的预览控制
 */
public class CameraHelper {
    private static Camera camera;
    private static int cameraId;

    /** 预览创建时即记下它的相机，其 Surface 打开相机之前即可算方向 */
    static void use(int id) {
        cameraId = id;
    }

    static void attach(Camera openedCamera, int id) {
        camera = openedCamera;
        cameraId = id;
    }

    static void detach(Camera closedCamera) {
        // The slot is cleared only if it still holds this camera, so releasing an older camera
        // does not drop a newer one.
        if (camera == closedCamera) {
            camera = null;
        }
    }

    public static void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public static void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public static void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    /**
     * 预览画面需要旋转的角度，使其与屏幕方向一致
     */
    public static int getCameraDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the last recorded id, which is set even before a camera is opened.
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front image is mirrored, so the angles are added and then inverted: orientation
            // 270 with rotation 90 gives (360 - 0) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 with rotation 270 gives (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }
}
