/*
 * Per-row click handler on the message-settings list that toggles a subscription. It records the
 * row's type on the activity, swaps the title background, asks the activity to subscribe or
 * unsubscribe, and selects the row for SettingMsgSubscribeCallback.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

import com.torvivan.android.common.po.MsgTypeSubscribeVo;
import com.torvivan.android.jobenterprise.R;

final class SettingMsgSubscribeClickListener implements View.OnClickListener {

	private final MsgTypeSubscribeVo subscription;
	/**
	 * This is the subscribeId captured when the listener was built, and it alone decides the
	 * direction of the toggle.
	 */
	private final Long subscribeId;
	private final SettingMsgItemHolder holder;
	private final int position;

	SettingMsgSubscribeClickListener(SettingMsgActivity activity, 
			MsgTypeSubscribeVo subscription,  Long subscribeId,
			SettingMsgItemHolder holder, int position) {
		this.activity = activity;
		this.subscription = subscription;
		this.subscribeId = subscribeId;
		this.holder = holder;
		this.position = position;
	}

	private final SettingMsgActivity activity;
	@Override
	public void onClick(View v) {
		this.activity.pendingTypeId = this.subscription.getTypeId();
		// A type missing from the map counts as not subscribed.
		Boolean currentSubscribeState = this.activity.typeSubscribeMap
				.containsKey(this.subscription.getTypeId())
				&& this.activity.typeSubscribeMap.get(this.subscription
						.getTypeId());
		// A non-null id means currently subscribed, so this unsubscribes with the sz1 background;
		// a null id subscribes with sz2.
		if (this.subscribeId != null) {
			holder.titleView.setBackgroundResource(R.drawable.sz1);
			SettingMsgActivity.updateSubscribe(activity, false);
		} else {
			holder.titleView.setBackgroundResource(R.drawable.sz2);
			SettingMsgActivity.updateSubscribe(activity, true);
		}
		// Sets the position that SettingMsgSubscribeCallback reads when the reply arrives.
		this.activity.adapter.setSelectedPosition(this.position);
	}

}
