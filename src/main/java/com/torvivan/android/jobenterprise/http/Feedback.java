package com.torvivan.android.jobenterprise.http;

/**
 * ErrorResult read under the names isSuccess/getMsg.
 */
public class Feedback extends ErrorResult {

    public boolean isSuccess() {
        return getStatus();
    }

    public String getMsg() {
        return getMessage();
    }
}
