/*
 * Binds a list of Candidate objects to rows inflated from item_interview_student, each showing an
 * icon and a student name. Rows are recycled: an InterviewEditItemHolder is stored as the row's
 * tag, so the views are looked up only when a row is first inflated. A candidate whose id is -1 is
 * drawn as a separate entry with a fixed icon and no name. Every other candidate gets an icon
 * chosen by sex.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class InterviewEditAdapter extends BaseAdapter {
	/**
	 * The caller's list itself, not a copy; getCount and getView read it on each call.
	 */
	private List<Candidate> candidates;
	final InterviewEditActivity activity;

	public InterviewEditAdapter(InterviewEditActivity activity,
			List candidates) {
		super();
		this.activity = activity;
		this.candidates = candidates;
	}

	@Override
	public final int getCount() {
		return candidates.size();
	}

	@Override
	public final Object getItem(int position) {
		return candidates.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The row id is the position, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		InterviewEditItemHolder holder;

		if (convertView == null) {
			// A new row is inflated only when there is no recycled view, and its holder is
			// attached as the tag for later reuse.
			convertView = this.activity.getLayoutInflater().inflate(
					R.layout.item_interview_student, null);
			holder = new InterviewEditItemHolder(this, (byte) 0);
			holder.icon = ((ImageView) convertView
					.findViewById(R.id.studentIcon));
			holder.name = ((TextView) convertView.findViewById(R.id.studentName));
			convertView.setTag(holder);
		} else {
			holder = (InterviewEditItemHolder) convertView.getTag();
		}

		Candidate vo = candidates.get(position);

		Long id = vo.getId();

		// The id is unboxed here, so a candidate with a null id throws NullPointerException. Id -1
		// marks the special entry that shows the wj drawable and hides the name.
		if (id.longValue() == -1) {
			holder.icon
					.setBackgroundResource(R.drawable.wj);
			holder.name.setVisibility(View.GONE);
		} else {
			String studentName = vo.getStudentName();
			Integer sex = vo.getSex();
			// A null sex is treated as 0, so such a candidate gets the tx_meny icon.
			if (sex == null) {
				sex = 0;
			}

			if (sex == 0) {
				holder.icon.setBackgroundResource(R.drawable.tx_meny);
			}
			if (sex == 1) {
				holder.icon.setBackgroundResource(R.drawable.tx_msy);
			}
			holder.name.setText(studentName);
			holder.name.setVisibility(View.VISIBLE);
		}

		return convertView;
	}
}
