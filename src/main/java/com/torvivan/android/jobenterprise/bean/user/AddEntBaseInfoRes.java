/*
 * The reply to registering a company's base info. errorCode is a boxed Integer and may be null,
 * while status is a primitive that reads false when unset.
 */
package com.torvivan.android.jobenterprise.bean.user;

import java.io.Serializable;

/**
 * 注册企业基本信息的返回
 */
public class AddEntBaseInfoRes implements Serializable {

    private boolean status;
    private Integer errorCode;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
