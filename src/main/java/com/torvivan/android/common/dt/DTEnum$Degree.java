package com.torvivan.android.common.dt;

/**
 * 学位
 */
public enum DTEnum$Degree implements DT {

    doctor(0, "博士"),
    mba(1, "MBA"),
    master(2, "硕士"),
    doubleBachelor(3, "双学士"),
    bachelor(4, "学士"),
    none(5, "无");
    private int id;
    private String dtName;

    private DTEnum$Degree(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Never returns null. Null, id 5 and any unlisted id all resolve to none through the initial
     * value.
     */
    public static DTEnum$Degree valueOfId(Integer id) {
        DTEnum$Degree result = none;
        if (id == null) {
            result = none;
        } else if (id == 0) {
            result = doctor;
        } else if (id == 1) {
            result = mba;
        } else if (id == 2) {
            result = master;
        } else if (id == 3) {
            result = doubleBachelor;
        } else if (id == 4) {
            result = bachelor;
        }

        return result;
    }

    /**
     * The same fallback applies by name: 无, null and any unmatched text give none. The match is
     * exact and case-sensitive, so mba does not match MBA.
     */
    public static DTEnum$Degree valueOfName(String dtName) {
        DTEnum$Degree result = none;
        if (dtName == null) {
            result = none;
        } else if (dtName.equals("博士")) {
            result = doctor;
        } else if (dtName.equals("MBA")) {
            result = mba;
        } else if (dtName.equals("硕士")) {
            result = master;
        } else if (dtName.equals("双学士")) {
            result = doubleBachelor;
        } else if (dtName.equals("学士")) {
            result = bachelor;
        }

        return result;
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
