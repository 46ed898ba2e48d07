package com.torvivan.android.common.dt;

/**
 * 地图缩放级别
 */
public enum DTEnum$ZoomLevel implements DT {
    /**
     * The id is the zoom level, and a higher level is a closer view. Level 18 spans about 50 m and
     * level 12 about 5 km.
     */
    M50(18, "50米"),
    M100(17, "100米"),
    M200(16, "200米"),
    M500(15, "500米"),
    KM1(14, "1公里"),
    KM2(13, "2公里"),
    KM5(12, "5公里");
    private int id;
    private String dtName;

    private DTEnum$ZoomLevel(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null and any id outside 12–18 fall back to M500 (level 15).
     */
    public static DTEnum$ZoomLevel valueOfId(Integer id) {
        DTEnum$ZoomLevel result = M500;
        if (id == null) {
            result = M500;
        } else if (id == 18) {
            result = M50;
        } else if (id == 17) {
            result = M100;
        } else if (id == 16) {
            result = M200;
        } else if (id == 15) {
            result = M500;
        } else if (id == 14) {
            result = KM1;
        } else if (id == 13) {
            result = KM2;
        } else if (id == 12) {
            result = KM5;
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
