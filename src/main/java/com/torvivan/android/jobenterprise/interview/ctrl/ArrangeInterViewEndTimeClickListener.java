/*
 * Click listener that forwards any click on its view to onEndTimeClick of the
 * ArrangeInterViewActivity_ it holds; the clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

//　设置结束时间点击事件
final class ArrangeInterViewEndTimeClickListener implements View.OnClickListener {

    ArrangeInterViewEndTimeClickListener(ArrangeInterViewActivity_ activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity_ activity;

    @Override
    public void onClick(final View view) {
        this.activity.onEndTimeClick();
    }
}
