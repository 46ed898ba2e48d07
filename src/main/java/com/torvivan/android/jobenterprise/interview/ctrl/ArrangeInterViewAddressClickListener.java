/*
 * Click listener that forwards any click on its view to onAddressClick of the
 * ArrangeInterViewActivity_ it holds; the clicked view itself is ignored.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

// 设置面试地点点击事件
final class ArrangeInterViewAddressClickListener implements View.OnClickListener {

    ArrangeInterViewAddressClickListener(ArrangeInterViewActivity_ activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity_ activity;

    @Override
    public void onClick(final View view) {
        this.activity.onAddressClick();
    }
}
