/*
 * Immutable description of the one device to play: name, serial, camera number, encryption flag,
 * verification code and status. All fields are final and set once in the constructor. It is
 * Serializable so EZRealPlayActivity can carry it as an intent extra.
 */
package com.torvivan.android.camera.bean;

import java.io.Serializable;

/**
 * 要播放的萤石设备
 */
public class EzPlayDeviceInfo implements Serializable {
    private final String deviceName;
    private final String deviceSerial;
    /**
     * Integer flag; the live-view screen treats only 1 as encrypted.
     */
    private final int isEncrypt;
    private final int status;
    private final int cameraNo;
    /**
     * Passed to the player only when isEncrypt is 1.
     */
    private final String validateCode;

    public EzPlayDeviceInfo(String deviceName, String deviceSerial, int isEncrypt, int status, int cameraNo, String validateCode) {
        this.deviceName = deviceName;
        this.deviceSerial = deviceSerial;
        this.isEncrypt = isEncrypt;
        this.status = status;
        this.cameraNo = cameraNo;
        this.validateCode = validateCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public String getValidateCode() {
        return validateCode;
    }
}
