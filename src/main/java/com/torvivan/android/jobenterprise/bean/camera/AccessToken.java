/*
 * Serializable holder for one token string, readable only through its getter.
 */
package com.torvivan.android.jobenterprise.bean.camera;

import java.io.Serializable;

/**
 * 萤石云访问令牌
 */
public class AccessToken implements Serializable {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
