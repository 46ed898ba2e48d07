/*
 * Holds one row's child views so that MessageAdapter can rebind a recycled row without looking
 * them up again.
 */
package com.torvivan.android.jobenterprise.home.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class MessageViewHolder {

	TextView title;
	
	ImageView icon;
	
	TextView sendTime;
	
	TextView content;
	
	View tips;

    final MessageAdapter adapter;

    MessageViewHolder( MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
