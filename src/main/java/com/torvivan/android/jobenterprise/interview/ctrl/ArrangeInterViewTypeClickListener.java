/*
 * Click listener that forwards any click on its view to onInterviewTypeClick of the
 * ArrangeInterViewActivity_ it holds; the clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

// 设置面试类型点击事件
final class ArrangeInterViewTypeClickListener implements View.OnClickListener {
    ArrangeInterViewTypeClickListener(ArrangeInterViewActivity_ activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity_ activity;

    @Override
    public void onClick(final View view) {
        this.activity.onInterviewTypeClick();
    }
}
