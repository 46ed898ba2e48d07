package com.torvivan.android.jobenterprise.view.home.contract.fair;

/**
 * 招聘会分组页（子页各自加载）
 */
public interface FairGroupView {

}
