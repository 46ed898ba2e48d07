/*
 * Click listener for a delivery row that passes the activity and that row's delivery to the static
 * ResumeListActivity.chooseResume.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;

/**
 * 点击事件
 * 
 */
final class ResumeDeliverItemClick implements View.OnClickListener
{
	final ResumeListActivity activity;

    /**
     * Set once in the constructor: the delivery of the row this listener belongs to.
     */
    private ResumeDeliver deliver;

    public ResumeDeliverItemClick(
            final ResumeListActivity component,
            final ResumeDeliver item)
    {
        activity = component;
        deliver = item;
    }

    @Override
    public final void onClick(final View view)
    {
        //点击投递详情
    	ResumeListActivity.chooseResume(activity, deliver);
    }
}
