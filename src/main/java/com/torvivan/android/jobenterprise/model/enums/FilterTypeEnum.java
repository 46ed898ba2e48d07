/*
 * Each constant pairs a panel title with a multi flag, read through getTitle and isMulti; the flag
 * is true only for the first four constants.
 */
package com.torvivan.android.jobenterprise.model.enums;

/**
 * “更多”筛选菜单中的条件；名称即筛选面板上的标题，调用方按名称取回所选
 */
public enum FilterTypeEnum {
    PostCategory("意向职位", true),
    IndustryNoUnlimit("意向行业", true),
    City("意向城市", true),
    currentLiveCity("目前居住地", true),
    SalaryWithNegotiable("期望薪资", false),
    Experience("工作经验", false),
    Gender("性别", false),
    /**
     * Shares its title with Gender, so two constants carry the same title.
     */
    GenderWithUnlimit("性别", false),
    IsBindFile("绑定档案或班级", false),
    ResumeRefreshTime("简历更新时间", false),
    buyTime("购买时间", false),
    collectTime("收藏时间", false),
    deliverTime("投递时间", false),
    expiringState("是否已过期", false),
    interviewState("面试邀请状态", false);

    private final String title;
    private final boolean multi;

    FilterTypeEnum(String title, boolean multi) {
        this.title = title;
        this.multi = multi;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMulti() {
        return multi;
    }
}
