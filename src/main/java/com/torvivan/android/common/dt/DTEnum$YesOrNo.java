package com.torvivan.android.common.dt;

public enum DTEnum$YesOrNo implements DT {

    no(0, "否"), yes(1, "是");
    private int id;
    private String dtName;

    private DTEnum$YesOrNo(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null: null and any id other than 1 give no.
     */
    public static DTEnum$YesOrNo valueOfId(Integer id) {
        DTEnum$YesOrNo result = no;
        if (id == null) {
            result = no;
        } else if (id == 0) {
            result = no;
        } else if (id == 1) {
            result = yes;
        }
        return result;
    }

    /**
     * Only the exact text 是 gives yes. Null or any other text gives no.
     */
    public static DTEnum$YesOrNo valueOfName(String name) {
        DTEnum$YesOrNo result = no;
        if (name == null) {
            result = no;
        } else if (name.equals("否")) {
            result = no;
        } else if (name.equals("是")) {
            result = yes;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, yes or no, not 是 or 否.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
