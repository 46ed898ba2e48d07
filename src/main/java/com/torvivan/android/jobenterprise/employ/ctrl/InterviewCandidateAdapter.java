/*
 * Feeds the interview notice grid from a list of candidates, building each cell from the
 * item_interview_student layout. Cells are recycled through a CandidateViewHolder kept in the
 * view's tag. A candidate whose id is -1 gets a fixed icon and no name, and every other candidate
 * gets an avatar chosen by sex plus its name.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class InterviewCandidateAdapter extends BaseAdapter {

    final InterviewNoticeActivity activity;

    private List<Candidate> candidates;

    /**
     * The list is kept as passed in, so later changes to it show up on the next redraw.
     */
    public InterviewCandidateAdapter(InterviewNoticeActivity activity, List candidates) {
        this.activity = activity;
        this.candidates = candidates;
    }

    @Override
    public int getCount() {
        return candidates.size();
    }

    @Override
    public Object getItem(int position) {
        return candidates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id changes whenever items ahead of it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CandidateViewHolder viewHolder = null;
        // A new view has its subviews looked up once and stored in a holder. A recycled view takes
        // the holder back from its tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_interview_student, null);
            viewHolder = new CandidateViewHolder(this);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.studentIcon);
            viewHolder.name = (TextView) convertView.findViewById(R.id.studentName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CandidateViewHolder) convertView.getTag();
        }
        Candidate item = candidates.get(position);
        // an id of -1 marks the placeholder cell
        if (Long.valueOf(item.getId()).longValue() == -1) {
            viewHolder.icon.setBackgroundResource(R.drawable.wj);
            viewHolder.name.setVisibility(View.GONE);
        } else {
            String studentName = item.getStudentName();
            Integer sex = item.getSex();
            // A missing sex counts as 0. Only 0 and 1 set an avatar, so any other value keeps
            // whatever background the recycled cell last had.
            if (sex == null) {
                sex = 0;
            }
            if (sex.intValue() == 0) {
                viewHolder.icon.setBackgroundResource(R.drawable.tx_meny);
            }
            if (sex.intValue() == 1) {
                viewHolder.icon.setBackgroundResource(R.drawable.tx_msy);
            }
            // Visibility is restored explicitly because a recycled cell may come from the
            // placeholder, where the name was hidden.
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.name.setText(studentName);
        }
        return convertView;
    }

}
