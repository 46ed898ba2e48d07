package com.torvivan.android.common.dt;

/**
 * 团队规模
 */
public enum DTEnum$TeamSize implements DT {
    a(0, "3人以下"),
    b(1, "4~7人"),
    c(2, "8~11人"),
    d(3, "12人以上");
    private int id;
    private String dtName;

    private DTEnum$TeamSize(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 0–3 map directly. Any other id falls back to a, the 3人以下 band.
     */
    public static DTEnum$TeamSize valueOfId(Integer id) {
        return ((id == 0) ? a : (id == 1 ? b : ((id == 2 ? c
                : (id == 3 ? d : a))))

        );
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
