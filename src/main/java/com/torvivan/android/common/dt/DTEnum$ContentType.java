package com.torvivan.android.common.dt;

/**
 * 内容类型
 */
public enum DTEnum$ContentType implements DT {
    assessment(0, "自我评价"),
    strong_point(1, "特长"),
    career_goal(2, "职业目标"),
    career_skill(3, "职业技能"),
    social_activity(4, "社会活动"),
    honour(5, "荣誉"),
    faith(6, "宗教信仰");

    private int id;
    private String dtName;

    private DTEnum$ContentType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    public static DTEnum$ContentType valueOfId(Integer id) {
        // Ids 0–6 map directly. Any other id falls back to assessment (自我评价).
        return ((id == 0) ? assessment : (id == 1 ? strong_point : (id == 2 ? career_goal : (id == 3 ? career_skill : (id == 4 ? social_activity : (id == 5 ? honour : (id == 6 ? faith : (assessment))))))));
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
