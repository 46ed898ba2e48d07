/*
 * Generic server reply: status flags success, errorCode and message describe the outcome, and
 * result holds the payload typed by T. Getters and setters cover all four fields.
 */
package com.torvivan.android.jobenterprise.http;

import java.io.Serializable;

/**
 * 服务端统一返回：{"status":true,"errorCode":0,"message":"...","result":{...}}
 */
public class FeedResult<T> implements Serializable {

    private boolean status;
    private Integer errorCode;
    private String message;
    /**
     * The payload only survives Java serialization if T itself is serializable. Making FeedResult
     * Serializable does not cover it.
     */
    private T result;

    /**
     * Leaves status false and errorCode, message and result null until the setters fill them.
     */
    public FeedResult() {
    }

    public FeedResult(boolean status, Integer errorCode, String message, T result) {
        this.status = status;
        this.errorCode = errorCode;
        this.message = message;
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
