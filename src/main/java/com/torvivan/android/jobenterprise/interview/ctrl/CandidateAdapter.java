/*
 * List adapter that shows one row per Candidate in an interview row of TestInterviewActivity.
 * CandidateListCallback creates it with the first page and later swaps in each new page through
 * setCandidates, which replaces the list and asks the view to redraw. A row view is inflated only
 * when no convertView is given, and its CandidateViewHolder travels in the view's tag.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试面试->候选人列表ListView适配器<br>
 * <br>
 */
final class CandidateAdapter extends BaseAdapter {

    final TestInterviewActivity activity;

    /**
     * The list is stored by reference and replaces the field's empty initial list. A null list is
     * accepted, because the getters treat it as empty.
     */
    public CandidateAdapter(final TestInterviewActivity activity, final List list) {
        this.activity = activity;
        this.candidates = list;

        this.notifyDataSetChanged();
    }

    // 对象数组
    List<Candidate> candidates = new ArrayList<>();

    public void setCandidates(final List<Candidate> candidates) {
        this.candidates = candidates;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked for any position in that case.
        return (this.candidates == null) ? 0 : this.candidates.size();
    }

    @Override
    public Object getItem(final int position) {
        return (this.candidates == null) ? null : this.candidates.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final CandidateViewHolder holder;
        View view;

        // 重用缓存数据
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            view = inflater.inflate(R.layout.item_home_talent, null);

            holder = new CandidateViewHolder(this.activity);
            holder.avatarView = (RoundedImageView) view.findViewById(R.id.stuImage);
            holder.nameView = (TextView) view.findViewById(R.id.stuName);

            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row already carries its holder in the tag, so its views are not looked up
            // again.
            holder = (CandidateViewHolder) view.getTag();
        }

        // 绑定数据
        final Candidate candidate = this.candidates.get(position);
        holder.nameView.setText(candidate.getStudentName());

        return view;
    }
}
