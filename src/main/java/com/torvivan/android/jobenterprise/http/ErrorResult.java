/*
 * Read-only holder for the status flag, boxed error code and message of a server reply that has no
 * result field; it has no setters and is Serializable.
 */
package com.torvivan.android.jobenterprise.http;

import java.io.Serializable;

/**
 * 不带数据的返回：{"status":false,"errorCode":300002,"message":"..."}
 */
public class ErrorResult implements Serializable {

    private boolean status;
    private Integer errorCode;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
