/*
 * Serializable, getter-only device state: status and isEncrypt as ints, both 0 until set.
 */
package com.torvivan.android.jobenterprise.bean.camera;

import java.io.Serializable;

/**
 * 萤石设备信息：status 1 为在线
 */
public class EzDeviceInfoBean implements Serializable {

    private int status;
    private int isEncrypt;

    public int getStatus() {
        return status;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }
}
