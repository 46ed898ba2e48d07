package com.torvivan.android.common.dt;

/**
 * 推荐类型
 */
public enum DTEnum$StRecommendType implements DT {
    /**
     * Each display name equals the constant name, so getName and name() give the same text, e.g.
     * ScFair.
     */
    ScNewest(0, "ScNewest"),
    JobInfo(1, "JobInfo"),
    ComTask(2, "ComTask"),
    ScFair(3, "ScFair"),
    ComInfo(4, "ComInfo"),
    ScPolicy(5, "ScPolicy"),
    ScCreation(6, "ScCreation");
    private int id;
    private String dtName;

    private DTEnum$StRecommendType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or an id outside 0–6 returns null, so callers must handle a missing type.
     */
    public static DTEnum$StRecommendType valueOfId(Integer id) {
        DTEnum$StRecommendType result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = ScNewest;
        } else if (id == 1) {
            result = JobInfo;
        } else if (id == 2) {
            result = ComTask;
        } else if (id == 3) {
            result = ScFair;
        } else if (id == 4) {
            result = ComInfo;
        } else if (id == 5) {
            result = ScPolicy;
        } else if (id == 6) {
            result = ScCreation;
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
