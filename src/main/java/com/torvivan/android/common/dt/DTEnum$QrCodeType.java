package com.torvivan.android.common.dt;

/**
 * 二维码类型
 */
public enum DTEnum$QrCodeType implements DT {
    ComInfo(0, "企业信息"),
    StudentInfo(1, "学生信息"),
    Fair(2, "招聘会二维码");
    private int id;
    private String dtName;

    private DTEnum$QrCodeType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or any id other than 0–2 returns null. ComInfo here is id 0, while
     * StRecommendType.ComInfo is id 4.
     */
    public static DTEnum$QrCodeType valueOfId(Integer id) {
        DTEnum$QrCodeType result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = ComInfo;
        } else if (id == 1) {
            result = StudentInfo;
        } else if (id == 2) {
            result = Fair;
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
