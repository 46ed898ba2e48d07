// Stand-in for the EZVIZ open SDK (com.videogo.openapi.EZOpenSDK): keeps the settings and the access token, no device link.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {

    private static EZOpenSDK instance;
    private static boolean showLog;
    private static boolean p2p;

    private final Application application;
    private final String appKey;
    private String accessToken;

    private EZOpenSDK(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        // Always returns true and only stores the settings; the SDK's initLib can return false
        // when initialisation fails.
        instance = new EZOpenSDK(application, appKey);
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }
}
