/*
 * Callbacks that a camera list screen implements so its presenter can hand over the device beans,
 * a server message or a request error.
 */
package com.torvivan.android.jobenterprise.view.camera.contract;

import com.torvivan.android.jobenterprise.bean.camera.DeviceBean;

import java.util.List;

/**
 * 招聘会现场的摄像头列表
 */
public interface CameraListContract {

    interface View {
        void showDevices(List<DeviceBean> beans);

        void showMessage(String message);

        void showError(Throwable throwable);
    }
}
