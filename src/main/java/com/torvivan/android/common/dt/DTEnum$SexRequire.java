package com.torvivan.android.common.dt;

// 性别要求
public enum DTEnum$SexRequire implements DT {

    man(0, "男"),
    woman(1, "女"),
    unlimited(2, "男女不限");
    private int id;
    private String dtName;

    private DTEnum$SexRequire(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or an id outside 0–2 returns null. There is no default constant.
     */
    public static DTEnum$SexRequire valueOfId(Integer id) {
        DTEnum$SexRequire result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = man;
        } else if (id == 1) {
            result = woman;
        } else if (id == 2) {
            result = unlimited;
        }
        return result;
    }

    /**
     * Both 男女不限 and the short form 不限 map to unlimited. Other unmatched text and null give null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("男")) {
            result = man;
        } else if (name.equals("女")) {
            result = woman;
        } else if (name.equals("男女不限") || name.equals("不限")) {
            result = unlimited;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, such as unlimited, not the display text.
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
