package com.torvivan.android.common.dt;

/**
 * 薪资类型
 */
public enum DTEnum$SalaryType implements DT {
    /**
     * userDefined is reachable only through valueOfId(5). valueOfName has no branch for it.
     */
    discussPersonally(0, "面议"),
    monthlySalary(1, "月薪"),
    weekSalary(2, "周薪"),
    dailySalary(3, "日薪"),
    hourlySalary(4, "时薪"),
    userDefined(5, "自定义");

    private int id;
    private String dtName;

    private DTEnum$SalaryType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 0–5 map directly. Any other id falls back to discussPersonally (面议).
     */
    public static DTEnum$SalaryType valueOfId(Integer id) {
        return ((id == 0) ? discussPersonally : (id == 1 ? monthlySalary : (id == 2 ? weekSalary
                : (id == 3 ? dailySalary : (id == 4 ? hourlySalary : (id == 5 ? userDefined : discussPersonally))))));
    }

    // 未匹配的名称（包括"自定义"）均视为面议
    public static DTEnum$SalaryType valueOfName(String dtName) {
        return ((dtName == null) ? discussPersonally : (dtName.equals("月薪") ? monthlySalary
                : (dtName.equals("周薪") ? weekSalary : (dtName.equals("日薪") ? dailySalary
                : (dtName.equals("时薪") ? hourlySalary : discussPersonally)))));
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
