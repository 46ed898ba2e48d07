/*
 * Backs the add screen's list of chosen deliveries. Rows with id -1 and -2 show fixed images
 * without a name or delete button. Real deliveries show an avatar chosen by sex and the student
 * name. The public selectMode flag, switched by the item-click and delete-mode listeners, decides
 * whether real rows show a delete button. Each delete button removes its row from deliverList and
 * the activity's deliverMap.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class SelectedDeliverAdapter extends BaseAdapter {

    /**
     * SelectedDeliverDeleteListener removes entries from this list directly; the list passed to
     * the constructor is kept, not copied.
     */
    List<ResumeDeliver> deliverList;

    /**
     * False by default; while true, real rows show their delete button.
     */
    public boolean selectMode;

    final InterviewAddActivity activity;

    public SelectedDeliverAdapter(InterviewAddActivity activity, List list) {
        super();
        selectMode = false;
        this.activity = activity;
        deliverList = list;
    }

    @Override
    public final int getCount() {
        return deliverList.size();
    }

    @Override
    public final Object getItem(int position) {
        return deliverList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position is used as the item id, not the delivery id.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SelectedDeliverViewHolder holder;
        // View-holder reuse: a new row is inflated and its child views cached in the tag, while a
        // recycled row reuses that tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_selected_interview, null);
            holder = new SelectedDeliverViewHolder(this, (byte) 0);
            holder.icon = (ImageView) convertView.findViewById(R.id.studentIcon);
            holder.name = (TextView) convertView.findViewById(R.id.studentName);
            holder.deleteButton = (Button) convertView.findViewById(R.id.itemDel);
            convertView.setTag(holder);
        } else {
            holder = (SelectedDeliverViewHolder) convertView.getTag();
        }
        ResumeDeliver deliver = deliverList.get(position);
        Long deliverId = deliver.getId();
        // Every delivery needs a non-null id, since it is unboxed here.
        if (deliverId.longValue() == -1L) {
            holder.icon.setBackgroundResource(R.drawable.wj);
            holder.name.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if (deliverId.longValue() == -2L) {
            holder.icon.setBackgroundResource(R.drawable.selector_big_del_btn);
            holder.name.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            String studentName = deliver.getStudentName();
            Integer sex = deliver.getSex();
            // A missing sex counts as 0. A value other than 0 or 1 sets no avatar, so a recycled
            // row keeps its previous one.
            if (sex == null) {
                sex = Integer.valueOf(0);
            }
            if (sex.intValue() == 0) {
                holder.icon.setBackgroundResource(R.drawable.tx_meny);
            }
            if (sex.intValue() == 1) {
                holder.icon.setBackgroundResource(R.drawable.tx_msy);
            }
            holder.name.setText(studentName);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
        }
        // This check overrides the visibility set above: outside select mode every delete button
        // is hidden, and in select mode only real deliveries show one.
        if (selectMode) {
            if (deliverId.longValue() == -1L || deliverId.longValue() == -2L) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so it carries this row's current position and
        // id.
        holder.deleteButton.setOnClickListener(new SelectedDeliverDeleteListener(this, position, deliverId));
        return convertView;
    }
}
