package com.torvivan.android.common.dt;

/**
 * 班级排名
 */
public enum DTEnum$RankInClass implements DT {

    top5(0, "前5名"),
    top10(1, "前10名"),
    top20(2, "前20名"),
    top30(3, "前30名"),
    other(4, "其他");

    private int id;
    private String dtName;

    private DTEnum$RankInClass(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null, id 4 and every unlisted id give other.
     */
    public static DTEnum$RankInClass valueOfId(Integer id) {
        return ((id == null) ? other : (id == 0 ? top5 : (id == 1 ? top10
                : ((id == 2 ? top20 : ((id == 3 ? top30 : (id == 4 ? other : other)))))))
        );
    }

    /**
     * The same rule holds by name: null or unmatched text such as 前3名 gives other.
     */
    public static DTEnum$RankInClass valueOfName(String dtName) {
        return ((dtName == null) ? other : (dtName.equals("前5名") ? top5 : (dtName.equals("前10名") ? top10
                : ((dtName.equals("前20名") ? top20 : ((dtName.equals("前30名") ? top30 : (dtName.equals("其他") ? other : other)))))))
        );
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
