/*
 * Keeps the pager in step with the tab group. A checked tab is highlighted and the pager scrolls,
 * animated, to page index checkedId, so the radio button ids must equal the page positions.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.widget.RadioGroup;

/**
 * Tab 监听器.
 */
final class EmployManagerCheckListener implements RadioGroup.OnCheckedChangeListener {

    final EmployManagerActivity activity;

    EmployManagerCheckListener(EmployManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        EmployManagerActivity.highlightTab(activity, checkedId);
        activity.pager.setCurrentItem(checkedId, true);
    }

}
