package com.torvivan.android.job.view;

/**
 * Receives 0 from the arrange-interview item and 1 from edit.
 */
public interface InterviewSelectListener {
    /**
     * 选择后触发
     * @param selectedType  选择类型
     */
    void onSelected(int selectedType);
}
