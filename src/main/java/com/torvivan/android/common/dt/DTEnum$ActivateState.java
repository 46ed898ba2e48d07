package com.torvivan.android.common.dt;

/**
 * 激活状态
 */
public enum DTEnum$ActivateState implements DT {
    /**
     * Ids start at 1, so the id is not the ordinal.
     */
    unlimited(1, "不限"),
    unActivate(2, "未激活"),
    activated(3, "已激活");
    private int id;
    private String dtName;

    private DTEnum$ActivateState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null and any id outside 1–3 resolve to unlimited.
     */
    public static DTEnum$ActivateState valueOfId(Integer id) {
        DTEnum$ActivateState result = unlimited;
        if (id == null) {
            result = unlimited;
        } else if (id == 1) {
            result = unlimited;
        } else if (id == 2) {
            result = unActivate;
        } else if (id == 3) {
            result = activated;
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
