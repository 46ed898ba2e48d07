package com.torvivan.android.common.dt;

// 性别
public enum DTEnum$Sex implements DT {

    man(0, "男"), woman(1, "女");
    private int id;
    private String dtName;

    private DTEnum$Sex(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null gives null, but any unknown id such as 2 falls back to man.
     */
    public static DTEnum$Sex valueOfId(Integer id) {
        DTEnum$Sex result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = man;
        } else if (id == 1) {
            result = woman;
        } else {
            result = man;
        }
        return result;
    }

    /**
     * Same rule by name: null gives null, and any other unmatched text gives man. The return type
     * is DT, not the enum.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("男")) {
            result = man;
        } else if (name.equals("女")) {
            result = woman;
        } else {
            result = man;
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
