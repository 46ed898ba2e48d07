/*
 * Backs a ListView of resume deliveries. addItems appends entries and clearItems empties them, and
 * each call refreshes the list. getView binds one ResumeDeliver per row to a cached view holder,
 * starts the student photo load and attaches a ResumeDeliverClickListener that opens the detail
 * screen. jobStateId is set separately and read by that listener at click time, so the value
 * current at the click is the one sent.
 */
package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.List;

public final class ResumeDeliverAdapter extends BaseAdapter {
    /**
     * Initialized once and never reassigned. Positions map straight to indices, and every element
     * must be a ResumeDeliver because getView casts it.
     */
    private List items = new ArrayList();
    /**
     * Package-private so ResumeDeliverClickListener can start activities with it.
     */
    Context context;
    /**
     * Read directly by ResumeDeliverClickListener when a row is clicked.
     */
    Integer jobStateId;

    /**
     * 构造函数
     */
    public ResumeDeliverAdapter(Context context) {
        super();
        this.context = context;

    }

    /**
     * 清空列表数据
     */
    public final void clearItems() {
        if (items != null)
            items.clear();
        notifyDataSetChanged();
    }

    public final void setJobStateId(Integer jobStateId) {
        this.jobStateId = jobStateId;
    }

    /**
     * 增加加载列表数据
     */
    public final void addItems(List itemBoList) {
        // Appends rather than replaces; ArrayList.addAll throws NullPointerException for a null
        // list.
        if (items != null)
            items.addAll(itemBoList);
        notifyDataSetChanged();
    }

    /**
     * 获取列表内的数据数量
     */
    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 获取项目的指定内容
     */
    @Override
    public final Object getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return items != null ? items.get(position) : null;
    }

    /**
     * 获取项目ID
     */
    @Override
    public final long getItemId(int position) {
        // The id is just the position, so it is not stable across clearItems and addItems.
        return position;
    }

    /**
     * 获取列表项视图
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ResumeDeliverViewHolder holder;
        // A new row is inflated once and its child views are cached in the tag. A recycled row
        // reuses that holder, so every field below must be set on each call. Both visibility
        // branches are needed, or a reused row would keep the previous item's badges.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leastjobdeliver, null);
            holder = new ResumeDeliverViewHolder(this);
            holder.avatar = (ImageView) convertView.findViewById(R.id.stuImage);
            holder.stuName = (TextView) convertView.findViewById(R.id.stuName);
            holder.school = (TextView) convertView.findViewById(R.id.school);
            holder.sex = (TextView) convertView.findViewById(R.id.sex);
            holder.area = (TextView) convertView.findViewById(R.id.area);
            holder.exp = (TextView) convertView.findViewById(R.id.exp);
            holder.eduLevel = (TextView) convertView.findViewById(R.id.eduLevel);
            holder.salaryName = (TextView) convertView.findViewById(R.id.salaryName);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.state = (TextView) convertView.findViewById(R.id.state);
            holder.isBuy = (TextView) convertView.findViewById(R.id.isBuy);// 是否已购买简历
            holder.isIdentified = (ImageView) convertView.findViewById(R.id.isIdentified);// 是否已认证学生简历
            convertView.setTag(holder);
        } else {
            holder = (ResumeDeliverViewHolder) convertView.getTag();
        }

        ResumeDeliver deliver = (ResumeDeliver) getItem(position);
        holder.stuName.setText(deliver.getStudentName());
        holder.school.setText(deliver.getSchool());
        if (deliver.getBuyId() != null) {
            holder.isBuy.setVisibility(View.VISIBLE);
        } else {
            holder.isBuy.setVisibility(View.GONE);
        }

        // The badge shows only for exactly 1; null or any other value hides it.
        if (deliver.getIdentified() != null && deliver.getIdentified().intValue() == 1) {
            holder.isIdentified.setVisibility(View.VISIBLE);
        } else {
            holder.isIdentified.setVisibility(View.GONE);
        }

        // A null sex counts as 0. Zero picks one avatar background and any other value picks the
        // other.
        int sex = deliver.getSex() == null ? 0 : deliver.getSex();
        DTEnum.SexRequire.valueOfId(sex).getDtName();
        if (sex == 0) {
            holder.avatar.setBackgroundResource(R.drawable.tx_meny);
        } else {
            holder.avatar.setBackgroundResource(R.drawable.tx_msy);
        }
        // Falls back to a fixed default label when DTEnum.Sex finds no entry for the value.
        holder.sex.setText(DTEnum.Sex.valueOfId(deliver.getSex()) == null ? "男" : DTEnum.Sex.valueOfId(
            deliver.getSex()).getDtName());
        // Uses the same split as the avatar: null or 0 gets the xt5 icon and anything else gets
        // xt4.
        if (deliver.getSex() == null || deliver.getSex() == 0) {
            holder.sex.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(R.drawable.xt5), null, null, null);
        } else {
            holder.sex.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(R.drawable.xt4), null, null, null);
        }
        String dateStr = DateUtil.formatDate(deliver.getDeliverTime(), "yyyy-MM-dd");
        holder.time.setText(dateStr);

        // 薪水为空时显示面议
        holder.salaryName.setText(StringUtils.isEmpty(deliver.getSalary()) ? "面议" : deliver.getSalary());
        holder.eduLevel.setText(deliver.getEducation());
        // Empty experience shows a placeholder word instead of blank text.
        String exp = StringUtils.isEmpty(deliver.getExperience()) ? "无" : deliver.getExperience();
        holder.exp.setText(exp);
        // 投递状态
        JobDeliverState state = JobDeliverState.valueOfId(deliver.getState());
        // An unknown state id sets empty text, which also clears a label left over from a recycled
        // row.
        holder.state.setText(state == null ? "" : state.getName());
        // The photo URL is built from the student id, the stuPhoto kind id and 0, and the request
        // goes to the shared ImageLoaderManager for the avatar view.
        String commonUrl = Config.getCommonImageUrl(
            deliver.getStudentId(),
            DTEnum.KindType.stuPhoto.getId(), 0);
        ImageLoadRequest request = new ImageLoadRequest(commonUrl, holder.avatar, (byte) 0);
        ImageLoaderManager.getInstance(context).displayImage(request);
        // A fresh listener is attached on every bind, so a recycled row opens the item it now
        // shows.
        convertView.setOnClickListener(new ResumeDeliverClickListener(this, deliver));
        return convertView;
    }

}
