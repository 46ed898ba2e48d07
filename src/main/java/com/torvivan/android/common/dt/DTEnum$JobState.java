package com.torvivan.android.common.dt;

/**
 * 职位状态
 */
public enum DTEnum$JobState implements DT {
    unposted(0, "未发布"),
    posted(1, "发布中"),
    stopPosted(2, "停止发布"),
    outDated(3, "已过期");
    private int id;
    private String dtName;

    private DTEnum$JobState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Returns the DT interface type, not the enum. Null or an id outside 0–3 gives null.
     */
    public static DT valueOfId(Integer id) {
        DT result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = unposted;
        } else if (id == 1) {
            result = posted;
        } else if (id == 2) {
            result = stopPosted;
        } else if (id == 3) {
            result = outDated;
        }
        return result;
    }

    /**
     * Matches display names exactly, e.g. 发布中 gives posted. Null or unmatched text gives null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("未发布")) {
            result = unposted;
        } else if (name.equals("发布中")) {
            result = posted;
        } else if (name.equals("停止发布")) {
            result = stopPosted;
        } else if (name.equals("已过期")) {
            result = outDated;
        }
        return result;
    }


    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, e.g. posted, not the display text. Use getDtName for the display
     * text.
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
