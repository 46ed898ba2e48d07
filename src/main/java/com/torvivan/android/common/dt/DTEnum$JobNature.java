package com.torvivan.android.common.dt;

/**
 * 工作性质
 */
public enum DTEnum$JobNature implements DT {

    /**
     * Ids start at 1, so the id is the ordinal plus one.
     */
    fullTime(1, "全职"), // 全职
    partTime(2, "兼职"), // 兼职
    practice(3, "实习"),// 实习
    unlimit(4, "不限");// 不限

    private int id;
    private String dtName;

    private DTEnum$JobNature(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Returns null for null and for any id outside 1–4, rather than a default.
     */
    public static DT valueOfId(Integer id) {
        DT result = null;
        if (id != null) {
            switch (id) {
                case 1:
                    result = fullTime;
                    break;
                case 2:
                    result = partTime;
                    break;
                case 3:
                    result = practice;
                    break;
                case 4:
                    result = unlimit;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * 不限 maps to unlimit. Null and any unmatched text give null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name != null) {
            if (name.equals("全职")) {
                result = fullTime;
            } else if (name.equals("兼职")) {
                result = partTime;
            } else if (name.equals("实习")) {
                result = practice;
            } else if (name.equals("不限")) {
                result = unlimit;
            }
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, e.g. fullTime, not the display text.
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
