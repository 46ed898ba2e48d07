package com.torvivan.android.job.view;

/**
 * 简历选择器选择监听
 */
public interface ResumeSelectListener {
    /**
     * 选择后触发
     * @param selectedType  简历显示类型(0表示全部简历、1表示新简历、2表示有查阅权限的简历、3表示邀约过的简历)
     */
    public void onSelected(int selectedType);
}
