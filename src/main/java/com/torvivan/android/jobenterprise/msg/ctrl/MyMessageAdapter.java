/*
 * Adapts the activity's subscription list into rows of message types, each with a type name, an
 * unread-count badge and a background colour that marks the selected row. Count, items and rows
 * are read from the activity's list on every call, so a replaced or changed list shows the next
 * time the list view asks for rows. setSelectedPosition chooses which row gets the current colour;
 * every other row gets the other colour.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.job.bo.MsgComSubscribe;
import com.torvivan.android.jobenterprise.R;

public final class MyMessageAdapter extends BaseAdapter {

	final MyMessageActivity activity;
	/**
	 * Starts at 0, so the first row is highlighted until another position is set.
	 */
	private int selectedPosition;

	public MyMessageAdapter(MyMessageActivity myMessageActivity) {
		super();
		this.activity = myMessageActivity;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return activity.subscribeList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.subscribeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MsgComSubscribe obj = activity.subscribeList.get(position);
		MyMessageViewHolder holder = null;
		// A row is inflated only when no recycled view is given; its holder, with the badge bound
		// to the name view, is stored as the tag so reused rows skip the lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.activity).inflate(
					R.layout.msg_textview, null);
			holder = new MyMessageViewHolder(this.activity);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_bigmsglist);
			holder.badge = new BadgeView(this.activity);
			holder.badge.setTargetView(holder.nameView);
			holder.badge.setBadgeGravity(Gravity.LEFT);
			holder.badge.setBadgeMargin(0, 0, 0, 12);
			convertView.setTag(holder);
		} else {
			holder = (MyMessageViewHolder) convertView.getTag();
		}

		holder.nameView.setText(obj.getTypeName());
		// A null unread count counts as 0, which hides the badge; a count of 3 shows the badge
		// with 3.
		int count = obj.getUnreadNum() == null ? 0 : obj.getUnreadNum();
		if (count == 0) {
			holder.badge.setVisibility(View.GONE);
		} else {
			holder.badge.setBadgeCount(count);
			holder.badge.setVisibility(View.VISIBLE);
		}
		// highlight the selected message type
		if (position != this.selectedPosition) {
			holder.itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.other_color));
		} else {
			holder.itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.current_color));
		}
		return convertView;
	}

}
