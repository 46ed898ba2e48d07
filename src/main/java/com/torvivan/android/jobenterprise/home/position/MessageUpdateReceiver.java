/*
 * Reacts to local "com.torvivan.ent.update.msg_list" broadcasts for MessageFragment2. The "what"
 * extra chooses between refreshing the verify message, the see-me message, or both plus a full
 * list reload.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.util.LogUtil;

final class MessageUpdateReceiver extends BroadcastReceiver {
	final MessageFragment2 fragment;
	
	MessageUpdateReceiver(MessageFragment2 fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
            // Set from "isFromService" (false when absent) for every intent, before the action is
            // checked, so even a non-matching action changes it.
            fragment.silentLoad = intent.getBooleanExtra("isFromService", false);
            if ("com.torvivan.ent.update.msg_list".equals(intent.getAction())) {
            	if ("updateVerify".equals(intent.getStringExtra("what"))) {
            		fragment.refreshVerifyMessage();
            	}
                // Only "updateWhoSeeMe" limits the refresh to the see-me part. Any other value but "updateVerify",
                // including none, refreshes verify, see-me and the page.
                else if ("updateWhoSeeMe".equals(intent.getStringExtra("what"))) {
                	fragment.refreshSeeMeMessage();
                } else {
                	fragment.refreshVerifyMessage();
                    fragment.refreshSeeMeMessage();
                    fragment.postRefresh();
                }
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
	}

}
