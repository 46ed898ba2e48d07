/*
 * Event value sent on the bus. It is built either with an integer type code or with a tag and a
 * typed payload; the constructor not used leaves its fields at 0 or null.
 */
package com.torvivan.android.jobenterprise.util.bus;

/**
 * RxBus 事件：type 为事件码；或 tag 加数据 value。
 */
public class RefreshEvent<T> {

    private int type;
    private String tag;
    private T value;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public RefreshEvent(String tag, T value) {
        this.tag = tag;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public T getValue() {
        return value;
    }

    public T getData() {
        return value;
    }

    public String getText() {
        // String.valueOf gives the payload's toString. A null payload gives null, not the text
        // "null".
        return value == null ? null : String.valueOf(value);
    }
}
