/*
 * Default RecyclerView item animation with add and remove durations each set to 300 milliseconds.
 */
package com.torvivan.android.jobenterprise.wiget.animator.recycler;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 列表项增删动画（新项淡入）
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {

    public RecyclerItemAnimator() {
        // Durations are in milliseconds; move and change animations keep their defaults.
        setAddDuration(300);
        setRemoveDuration(300);
    }
}
