package com.torvivan.android.common.dt;

/**
 * 经验
 */
public enum DTEnum$ExperienceType implements DT {
    graduates(1, "应届生"),
    experience_three(2, "1~3年"),
    experience_five(3, "3~5年"),
    experience_eight(4, "5~8年"),
    experience_aboveEight(5, "8年以上");

    private int id;
    private String dtName;

    private DTEnum$ExperienceType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null and any id outside 1–5 fall back to graduates. Ids match GraduateTimeRangeType only for
     * 1: id 2 is 在校生 there but 1~3年 here.
     */
    public static DTEnum$ExperienceType valueOfId(Integer id) {
        return ((id == null) ? graduates : (id == 1 ? graduates : (id == 2 ? experience_three
                : ((id == 3 ? experience_five : (id == 4 ? experience_eight
                : (id == 5 ? experience_aboveEight : graduates)))))));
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
