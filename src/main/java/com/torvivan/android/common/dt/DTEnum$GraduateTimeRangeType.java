package com.torvivan.android.common.dt;

/**
 * 毕业时间范围
 */
public enum DTEnum$GraduateTimeRangeType implements DT {

    /**
     * Ids start at 1, and no constant has id 0.
     */
    graduates(1, "应届生"),
    unGraduates(2, "在校生"),
    graduate_three(3, "1~3年"),
    graduate_five(4, "3~5年"),
    graduate_eight(5, "5~8年"),
    graduate_aboveEight(6, "8年以上");
    private int id;
    private String dtName;

    private DTEnum$GraduateTimeRangeType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 1–6 map directly. Id 0 and any other unlisted id fall back to graduates, the same result
     * as id 1.
     */
    public static DTEnum$GraduateTimeRangeType valueOfId(Integer id) {
        return ((id == 1) ? graduates : (id == 2 ? unGraduates
                : ((id == 3 ? graduate_three : (id == 4 ? graduate_five
                : (id == 5 ? graduate_eight : (id == 6 ? graduate_aboveEight : graduates))))))

        );
    }


    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
