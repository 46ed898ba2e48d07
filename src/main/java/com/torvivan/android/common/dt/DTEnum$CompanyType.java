package com.torvivan.android.common.dt;

/**
 * 公司类型
 */
public enum DTEnum$CompanyType implements DT {
    /**
     * Id 7 is other, and valueOfId also uses it as the catch-all.
     */
    foreignMerchant(0, "外商独资/外企办事处"), // 外商独资/外企办事处
    sinoForeign(1, "中外合资"), // 中外合资
    privateEnterprise(2, "私营/民营企业"), // 私营/民营企业
    stateOwned(3, "国有企业"), // 国有企业
    listedCompany(4, "上市公司"), // 上市公司
    office(5, "政府机关/非盈利组织"), // 政府机关/非盈利组织
    institution(6, "事业单位"), // 事业单位
    other(7, "其他"); // 其他
    private int id;
    private String dtName;

    private DTEnum$CompanyType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 0–6 map one to one. Any other id, such as 9 or -1, resolves to other.
     */
    public static DTEnum$CompanyType valueOfId(Integer id) {
        return ((id == 0) ? foreignMerchant : (id == 1 ? sinoForeign : ((id == 2 ? privateEnterprise
                : (id == 3 ? stateOwned : (id == 4 ? listedCompany
                : (id == 5 ? office : (id == 6 ? institution : other))))))));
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
