package com.torvivan.android.common.dt;

/**
 * 打开地图类型
 */
public enum DTEnum$OpenMapType implements DT {
    Web(0, "Web导航"),
    Navi(1, "百度地图App导航");
    private int id;
    private String dtName;

    private DTEnum$OpenMapType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Maps a stored id back to its constant. Null or any id other than 0 or 1 yields null, so
     * callers must check the result.
     */
    public static DTEnum$OpenMapType valueOfId(Integer id) {
        DTEnum$OpenMapType r = null;
        if (id != null) {
            if (id == 0) {
                r = Web;
            } else if (id == 1) {
                r = Navi;
            }
        }
        return r;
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
