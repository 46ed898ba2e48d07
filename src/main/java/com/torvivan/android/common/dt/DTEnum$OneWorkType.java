package com.torvivan.android.common.dt;

/**
 * 单位
 */
public enum DTEnum$OneWorkType implements DT {
    YuanDay(1, "元/天"),
    YuanHour(2, "元/时"),
    YuanOnce(3, "元/次"),
    YuanSite(4, "元/场");

    private int id;
    private String dtName;

    private DTEnum$OneWorkType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null and ids outside 1–4 resolve to YuanDay (元/天).
     */
    public static DTEnum$OneWorkType valueOfId(Integer id) {
        return ((id == null) ? YuanDay : (id == 1 ? YuanDay : (id == 2 ? YuanHour
                : ((id == 3 ? YuanOnce : (id == 4 ? YuanSite : YuanDay))))));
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
