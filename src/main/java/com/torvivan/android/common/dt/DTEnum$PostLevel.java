package com.torvivan.android.common.dt;

/**
 * 岗位等级
 */
public enum DTEnum$PostLevel implements DT {

    junior(0, "初级"), // 初级
    intermediate(1, "中级"), // 中级
    senior(2, "高级"), // 高级
    manager(3, "经理/主管"), // 经理/主管
    director(4, "总监/部门负责人"),// 总监/部门负责人
    president(5, "执行官/总裁"),// 执行官/总裁
    other(6, "其他"); // 其他
    private int id;
    private String dtName;

    private DTEnum$PostLevel(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 0–5 map directly. Every other id, including 6, resolves to other.
     */
    public static DTEnum$PostLevel valueOfId(Integer id) {
        return ((id == 0) ? junior : (id == 1 ? intermediate : ((id == 2 ? senior
                : (id == 3 ? manager : (id == 4 ? director
                : (id == 5 ? president : other))))))

        );
    }

    /**
     * Display names must match exactly. Any unmatched text, such as 经理 alone, gives other.
     */
    public static DTEnum$PostLevel valueOfName(String dtName) {
        return (dtName.equals("初级") ? junior : (dtName.equals("中级") ? intermediate : ((dtName.equals("高级") ? senior
                : (dtName.equals("经理/主管") ? manager : (dtName.equals("总监/部门负责人") ? director
                : (dtName.equals("执行官/总裁") ? president : other))))))

        );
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
