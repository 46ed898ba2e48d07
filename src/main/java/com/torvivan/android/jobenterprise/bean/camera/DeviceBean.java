/*
 * Holds one camera device record as a Serializable data object, filled by Gson from JSON and read
 * or changed through plain getters and setters with no logic of their own. Four fields carry
 * @SerializedName, so snake_case keys such as device_serial land in camelCase fields. The rest
 * bind to keys spelled exactly like the field, so picUrl reads the key picUrl.
 */
package com.torvivan.android.jobenterprise.bean.camera;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    /**
     * Boxed Long, like id and schId, so a key missing from the JSON leaves null rather than 0, and
     * callers that unbox these values must check for null first.
     */
    private Long ctime;
    private EzDeviceInfoBean ezDeviceInfo;
    private Long id;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_serial")
    private String deviceSerial;
    @SerializedName("validate_code")
    private String validateCode;
    @SerializedName("sch_id")
    private Long schId;
    private String wifi;
    /**
     * Nested object built from the ezopenAddress key; it stays null when the key is absent, so
     * both it and ezDeviceInfo need a null check before use.
     */
    private EzopenAddressBean ezopenAddress;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public Long getSchId() {
        return schId;
    }

    public void setSchId(Long schId) {
        this.schId = schId;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public EzDeviceInfoBean getEzDeviceInfo() {
        return ezDeviceInfo;
    }

    public void setEzDeviceInfo(EzDeviceInfoBean ezDeviceInfo) {
        this.ezDeviceInfo = ezDeviceInfo;
    }

    public EzopenAddressBean getEzopenAddress() {
        return ezopenAddress;
    }

    public void setEzopenAddress(EzopenAddressBean ezopenAddress) {
        this.ezopenAddress = ezopenAddress;
    }

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
