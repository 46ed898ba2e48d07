package com.torvivan.android.common.dt;

/**
 * 学历
 */
public enum DTEnum$Education implements DT {

    /**
     * Ids run from doctor at 0 down to other at 5, so a smaller id means a higher level.
     */
    doctor(0, "博士研究生"),// 博士研究生
    graduate(1, "硕士研究生"),// 硕士研究生
    ungraduate(2, "本科"), // 本科
    academy(3, "大专"),// 大专
    senior(4, "高中/中职"),// 高中/中职
    other(5, "其他");
    private int id;
    private String dtName;

    private DTEnum$Education(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or an id outside 0–5 gives null. Callers must not assume a default.
     */
    public static DTEnum$Education valueOfId(Integer id) {
        DTEnum$Education result = null;
        if (id != null) {
            if (id == 0) {
                result = doctor;
            } else if (id == 1) {
                result = graduate;
            } else if (id == 2) {
                result = ungraduate;
            } else if (id == 3) {
                result = academy;
            } else if (id == 4) {
                result = senior;
            } else if (id == 5) {
                result = other;
            }
        }
        return result;
    }

    /**
     * Matches display names exactly, including the slash in 高中/中职. Other text or null gives null.
     */
    public static DTEnum$Education valueOfName(String dtName) {
        DTEnum$Education result = null;
        if (dtName != null) {
            if (dtName.equals("博士研究生")) {
                result = doctor;
            } else if (dtName.equals("硕士研究生")) {
                result = graduate;
            } else if (dtName.equals("本科")) {
                result = ungraduate;
            } else if (dtName.equals("大专")) {
                result = academy;
            } else if (dtName.equals("高中/中职")) {
                result = senior;
            } else if (dtName.equals("其他")) {
                result = other;
            }
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, such as ungraduate, not the display text.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
