/*
 * Carries a device serial, a channel number and four ezopen address strings as a Serializable
 * object with bare getters and setters; DeviceBean holds one of these in its ezopenAddress field.
 */
package com.torvivan.android.jobenterprise.bean.camera;

import java.io.Serializable;

public class EzopenAddressBean implements Serializable {

    private String deviceSerial;
    /**
     * Integer rather than int, so an absent channel stays null instead of reading as 0.
     */
    private Integer channelNo;
    private String ezopenLive;
    private String ezopenLiveHd;
    private String ezopenRec;
    private String ezopenRecHd;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public String getEzopenLive() {
        return ezopenLive;
    }

    public void setEzopenLive(String ezopenLive) {
        this.ezopenLive = ezopenLive;
    }

    public String getEzopenLiveHd() {
        return ezopenLiveHd;
    }

    public void setEzopenLiveHd(String ezopenLiveHd) {
        this.ezopenLiveHd = ezopenLiveHd;
    }

    public String getEzopenRec() {
        return ezopenRec;
    }

    public void setEzopenRec(String ezopenRec) {
        this.ezopenRec = ezopenRec;
    }

    public String getEzopenRecHd() {
        return ezopenRecHd;
    }

    public void setEzopenRecHd(String ezopenRecHd) {
        this.ezopenRecHd = ezopenRecHd;
    }
}
