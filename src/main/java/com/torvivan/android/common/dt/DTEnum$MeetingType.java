package com.torvivan.android.common.dt;

/**
 * 活动形式
 */
public enum DTEnum$MeetingType implements DT {
    network(0, "网络"),
    locale(1, "现场");
    private int id;
    private String dtName;

    private DTEnum$MeetingType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null. Null falls back to locale, but any unknown id such as 5 falls to network
     * instead.
     */
    public static DTEnum$MeetingType valueOfId(Integer id) {
        DTEnum$MeetingType result = locale;
        if (id == null) {
            result = locale;
        } else if (id == 0) {
            result = network;
        } else if (id == 1) {
            result = locale;
        } else {
            result = network;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
