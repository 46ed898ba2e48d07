/*
 * When the pager settles on a page, it highlights the matching tab, records the position as the
 * activity's current tab and adjusts the header's right button.
 */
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

    @Override
    public void onPageSelected(int position) {
        EmployManagerActivity.highlightTab(activity, position);
        activity.currentTab = position;

         // Pages 0 and 1 show the right button with different labels, and page 2 hides it. Any
         // other position leaves the button as it was.
         if (position == 0) {
         activity.headRightBtn.setText("\u8058\u7528\u901a\u77e5");
         activity.headRightBtn.setVisibility(View.VISIBLE);
         }
          if (position == 1) {
          activity.headRightBtn.setText("\u8bbe\u4e3a\u5165\u804c");
          activity.headRightBtn.setVisibility(View.VISIBLE);
          }
          if (position == 2) {
              activity.headRightBtn.setVisibility(View.GONE);
          }
    }

}
