package com.torvivan.android.jobenterprise.employ.ctrl;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page 监听器.
 */
final class EmployManagerPageListener extends ViewPager.SimpleOnPageChangeListener {

    final EmployManagerActivity activity;

    EmployManagerPageListener(EmployManagerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Keeps the tabs, currentPage and the action button in step with the pager. Pages 0 and 1 show
     * the button with different labels, page 2 hides it, and other positions leave it as it was.
     */
    @Override
    public void onPageSelected(int position) {
        EmployManagerActivity.updateTabState(activity, position);
        activity.currentPage = position;

         if (position == 0) {
         activity.actionBtn.setText("\u8058\u7528\u901a\u77e5");
         activity.actionBtn.setVisibility(View.VISIBLE);
         }
          if (position == 1) {
          activity.actionBtn.setText("\u8bbe\u4e3a\u5165\u804c");
          activity.actionBtn.setVisibility(View.VISIBLE);
          }
          if (position == 2) {
              activity.actionBtn.setVisibility(View.GONE);
          }
    }

}
