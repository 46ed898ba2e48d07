package com.torvivan.android.common.dt;

/**
 * 在职状态
 */
public enum DTEnum$WorkState implements DT {
    onJob(0, "在职"),
    jobHunting(1, "找工作");

    private int id;
    private String dtName;

    private DTEnum$WorkState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    public static DTEnum$WorkState valueOfId(Integer id) {
        // Never returns null: null and unknown ids resolve to jobHunting.
        return ((id == null) ? jobHunting : (id == 0 ? onJob : (id == 1 ? jobHunting : (jobHunting))));
    }

    /**
     * Unlike valueOfId, this returns null for null or unmatched text rather than jobHunting.
     */
    public static DTEnum$WorkState valueOfName(String dtName) {
        DTEnum$WorkState result = null;
        if (dtName != null) {
            if (dtName.equals("在职")) {
                result = onJob;
            } else if (dtName.equals("找工作")) {
                result = jobHunting;
            }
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
