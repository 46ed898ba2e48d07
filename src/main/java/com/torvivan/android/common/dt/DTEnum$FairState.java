package com.torvivan.android.common.dt;

/**
 * 招聘会状态
 */
public enum DTEnum$FairState implements DT {
    unposted(0, "未发布"),
    posted(1, "发布中"),
    close(2, "已关闭");
    private int id;
    private String dtName;

    private DTEnum$FairState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null and any id outside 0–2 resolve to unposted, so an unknown state
     * reads as unpublished.
     */
    public static DTEnum$FairState valueOfId(Integer id) {
        DTEnum$FairState result = unposted;
        if (id == null) {
            result = unposted;
        } else if (id == 0) {
            result = unposted;
        } else if (id == 1) {
            result = posted;
        } else if (id == 2) {
            result = close;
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
