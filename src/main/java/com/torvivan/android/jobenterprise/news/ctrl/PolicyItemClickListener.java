/*
 * Opens the policy detail screen for one row. A new listener is made on each bind and holds that
 * row's ScPolicy, so a recycled row view opens the item it now shows. The policy goes out as the
 * "content" extra.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.ScPolicy;
import com.torvivan.android.jobenterprise.home.ctrl.PolicyDetailActivity_;

final class PolicyItemClickListener implements View.OnClickListener {
    final PolicyListActivity activity;
    private final ScPolicy policy;
    PolicyItemClickListener(PolicyListActivity activity, ScPolicy policy) {
        this.activity = activity;
        this.policy = policy;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PolicyDetailActivity_.class);
        intent.putExtra("content",policy);
        activity.startActivity(intent);
    }
}
