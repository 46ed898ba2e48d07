/*
 * Three constants mapped to type ids 1, 2 and 3 in declaration order, read through getSmsTypeId.
 */
package com.torvivan.android.jobenterprise.model.enums;

/**
 * 短信验证码模板（发送验证码时的 templeCode）
 */
public enum SmsCodeEnum {
    LOGIN(1),
    REGISTER(2),
    UPDATE_PWD(3);

    private final int smsTypeId;

    SmsCodeEnum(int smsTypeId) {
        this.smsTypeId = smsTypeId;
    }

    public int getSmsTypeId() {
        return smsTypeId;
    }
}
