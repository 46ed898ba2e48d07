package com.torvivan.android.common.dt;

/**
 * 评分等级
 */
public enum DTEnum$Score implements DT {
    a(1, "优秀"),
    b(2, "良好"),
    c(3, "一般");

    private int id;
    private String dtName;

    private DTEnum$Score(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    public static DTEnum$Score valueOfId(Integer id) {
        // Null and unknown ids give a (优秀), while valueOfName falls back the other way, to c (一般).
        return ((id == null) ? a : (id == 1 ? a : (id == 2 ? b : (id == 3 ? c : a))));
    }

    public static DTEnum$Score valueOfName(String dtName) {
        return ((dtName == null) ? c : (dtName.equals("优秀") ? a : (dtName.equals("良好") ? b : (dtName.equals("一般") ? c : (c)))));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
