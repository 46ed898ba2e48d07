package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

//添加提交按钮的点击事件
final class ArrangeInterViewArrangeClickListener implements View.OnClickListener {

    ArrangeInterViewArrangeClickListener(ArrangeInterViewActivity_ activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity_ activity;

    /**
     * Each click calls onArrangeClick on ArrangeInterViewActivity_. The view argument is not used.
     */
    @Override
    public void onClick(final View view) {
        this.activity.onArrangeClick();
    }
}
