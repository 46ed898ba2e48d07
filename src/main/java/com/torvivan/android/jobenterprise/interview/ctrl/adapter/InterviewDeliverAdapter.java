/*
 * Expandable list adapter for arranging interviews. Each group is a JobAndDeliverListVo job, and
 * its children are the resume deliveries at the same index in deliverLists. Selection lives in
 * jobSelectedMap, deliverSelectedMap and selectedCountMap, all keyed by id, plus the
 * selectedDelivers list. toggleDeliver, JobCheckClickListener and removeDeliver all keep these in
 * step, and refreshData sends selectedDelivers to the DataCallback and redraws. Outdated or
 * stop-posted jobs are shaded and cannot be newly selected. setData must come before clear.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderAdapter;
import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.JobState;
import com.torvivan.android.common.dt.DTEnum.KindType;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.DTEnum.SexRequire;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.job.bo.JobAndDeliverListVo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobAndDeliverVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterviewDeliverAdapter extends BaseExpandableListAdapter
		implements PinnedHeaderAdapter {

	Context context;
	private PinnedHeaderExpandableListView listView;
	private LayoutInflater inflater;
	private boolean groupExpanded;

	/**
	 * Pinned-header status per group position, written by setPinnedHeaderState.
	 */
	private SparseIntArray viewTypes = new SparseIntArray();

	/**
	 * Receives selectedDelivers on every refreshData call; when it is null, only the view is
	 * redrawn.
	 */
	private DataCallback listener;

	/**
	 * One shared layout-params object is used for every intent tag added to a FlowLayout in
	 * getChildView.
	 */
	ViewGroup.MarginLayoutParams childLayoutParams = new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	/**
	 * key:Id of JobAndDeliverListVo */
	Map<Long, Boolean> jobSelectedMap = new HashMap<Long, Boolean>();
	/**key: deliver id */
	Map<Long, Boolean> deliverSelectedMap = new HashMap<Long, Boolean>();
	/**
	 * Key is the job id and the value is how many of that job's deliveries are selected. The group
	 * header shows it as selected/total, and toggleDeliver compares it with getListSize to select
	 * the whole job automatically.
	 */
	Map<Long, Integer> selectedCountMap = new HashMap<Long, Integer>();

	/**
	 * 选中的简历投递记录
	 */
	List<JobAndDeliverVo> selectedDelivers = new ArrayList<JobAndDeliverVo>();
	/**
	 * 职位列表
	 */
	List<JobAndDeliverListVo> jobs = null;

	/**
	 * deliverLists.get(i) holds the deliveries for jobs.get(i), so both lists must share order and
	 * size.
	 */
	private List<List<ResumeDeliver>> deliverLists = null;
	
	/**
	 * 获取投递列表
	 */
	public List<List<ResumeDeliver>> getDeliverLists() {
		// Returns the adapter's own list, so changes made by the caller show in the rows.
		return deliverLists;
	}

	public InterviewDeliverAdapter(Context context,
			PinnedHeaderExpandableListView listView) {
		super();
		this.context = context;
		this.listView = listView;
		// The inflater is made once and used for group rows; child rows get an inflater from the
		// context on each inflation.
		this.inflater = LayoutInflater.from(this.context);

	}

	@Override
	public void configurePinnedHeader(View headerView, int groupPosition) {
	}

	/**
	 * Returns the value stored by setPinnedHeaderState for the group, or 0 when none was stored or
	 * the lookup fails.
	 */
	@Override
	public int getPinnedHeaderState(int groupPosition) {
		try {
			// indexOfKey is negative when the group has no stored state.
			int key = viewTypes.indexOfKey(groupPosition);
			if (key >= 0) {
				return viewTypes.get(groupPosition);
			}
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
		return 0;
	}

	/**
	 * The last child gives 2, the header of a collapsed group (childPosition -1) gives 0, and
	 * everything else gives 1. For example, with 3 children, child 2 gives 2 and child 0 gives 1.
	 * An empty group gives 2 for childPosition -1, because 0 - 1 is -1.
	 */
	@Override
	public int getHeaderState(int groupPosition, int childPosition) {
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			return 2;
		}

		else if (childPosition == -1
				&& !this.listView.isGroupExpanded(groupPosition)) {
			return 0;
		}

		return 1;
	}

	@Override
	public void setPinnedHeaderState(int groupPosition, int location) {
		viewTypes.put(groupPosition, location);

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Gives null before setData; a position outside the lists throws
		// IndexOutOfBoundsException.
		if (deliverLists == null)
			return null;
		ResumeDeliver item = deliverLists.get(groupPosition).get(
				childPosition);
		return item;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are just positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		DeliverViewHolder viewHolder = null;

		// A recycled row already carries its DeliverViewHolder in its tag. A new row is inflated
		// once, and its subviews are looked up and cached in the holder.
		if (convertView != null) {
			viewHolder = (DeliverViewHolder) convertView.getTag();
		} else {
			try {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_arrangeinterview_deliver_layout, null);
				viewHolder = new DeliverViewHolder(this);
				viewHolder.selectState = (TextView) convertView
						.findViewById(R.id.selectState);
				viewHolder.stuImage = (ImageView) convertView
						.findViewById(R.id.stuImage);

				viewHolder.stuName = (TextView) convertView
						.findViewById(R.id.stuName);
				viewHolder.school = (TextView) convertView
						.findViewById(R.id.school);
				viewHolder.specialty = (TextView) convertView
						.findViewById(R.id.spectial);
				viewHolder.divider = (TextView) convertView
						.findViewById(R.id.divider);
				viewHolder.sex = (TextView) convertView.findViewById(R.id.sex);
				viewHolder.graduateTime = (TextView) convertView
						.findViewById(R.id.graduTime);
				viewHolder.experience = (TextView) convertView
						.findViewById(R.id.exp);
				viewHolder.education = (TextView) convertView
						.findViewById(R.id.eduLevel);
				viewHolder.salary = (TextView) convertView
						.findViewById(R.id.salaryName);
				viewHolder.intent = (FlowLayout) convertView
						.findViewById(R.id.intent);
				viewHolder.isBuy = (TextView) convertView
						.findViewById(R.id.isBuy);
				viewHolder.stuState = (ImageView) convertView
						.findViewById(R.id.stuState);
				convertView.setTag(viewHolder);
			} catch (Exception e) {
				LogUtil.logError(getClass(), e);
				// If inflation or lookup fails, whatever view exists at that point is returned
				// unbound, and it may be null.
				return convertView;
			}
		}

		// Binding errors are logged, and the partly bound row is still returned.
		try {
			ResumeDeliver child = (ResumeDeliver) getChild(groupPosition,
					childPosition);

			// The bought badge shows whenever the delivery has a buy id.
			if (child.getBuyId() != null) {
				viewHolder.isBuy.setVisibility(View.VISIBLE);
			} else {
				viewHolder.isBuy.setVisibility(View.GONE);
			}

			// Only an identified value of 1 shows the state icon; null or any other value hides
			// it.
			if (child.getIdentified() != null
					&& child.getIdentified().intValue() == 1) {
				viewHolder.stuState.setVisibility(View.VISIBLE);
			} else {
				viewHolder.stuState.setVisibility(View.GONE);
			}

			String stuName = child.getStudentName();
			viewHolder.stuName.setText(stuName == null ? "" : stuName);

			viewHolder.school.setText(child.getSchoolName());

			viewHolder.specialty
					.setText(StringUtils.isEmpty(child.getSpecialtyName()) ? ""
							: child.getSpecialtyName());

			// The divider between school and specialty shows only when both are non-empty.
			if (StringUtils.isEmpty(child.getSpecialtyName())
					|| StringUtils.isEmpty(child.getSchoolName())) {
				viewHolder.divider.setVisibility(View.GONE);
			} else {
				viewHolder.divider.setVisibility(View.VISIBLE);
			}

			Integer sex = child.getSex();

			if (sex == null) {
				sex = 0;
			}
			DTEnum.SexRequire.valueOfId(sex).getDtName();
			// Sex 0, which includes a missing value, picks one avatar background, and any other
			// value picks the other.
			if (sex == 0)
				viewHolder.stuImage.setBackgroundResource(R.drawable.tx_meny);
			else
				viewHolder.stuImage.setBackgroundResource(R.drawable.tx_msy);
			// When Sex.valueOfId finds no entry, the label falls back to the fixed default text.
			viewHolder.sex
					.setText(DTEnum.Sex.valueOfId(child.getSex()) == null ? "男"
							: DTEnum.Sex.valueOfId(child.getSex()).getDtName());
			// Null is treated like 0 here as well, so the icon matches the avatar choice above.
			if (child.getSex() == null || child.getSex() == 0) {
				viewHolder.sex
						.setCompoundDrawablesWithIntrinsicBounds(context
								.getResources().getDrawable(
										R.drawable.xt5), null, null, null);
			} else {
				viewHolder.sex
						.setCompoundDrawablesWithIntrinsicBounds(context
								.getResources().getDrawable(
										R.drawable.xt4), null, null, null);
			}

			viewHolder.experience.setText(StringUtils.isEmpty(child
					.getExperience()) ? "" : child.getExperience());

			// A missing graduate time shows as empty; otherwise it is formatted as yyyy-MM-dd.
			String graduateTime = child.getGraduateTime() == null ? ""
					: DateUtil.formatDate(child.getGraduateTime(), "yyyy-MM-dd");
			viewHolder.graduateTime.setText(graduateTime);

			// An empty salary shows the fixed negotiable text instead.
			viewHolder.salary
					.setText(StringUtils.isEmpty(child.getSalary()) ? "面议"
							: child.getSalary());

			viewHolder.education.setText(child.getEducation());

			String intension = child.getIntension();
			// Only the text before the first ';', or the whole text when there is none, is split
			// on ','. For example, "Java,Android;x" gives the tags "Java" and "Android".
			viewHolder.intent.removeAllViews();
			if (!StringUtils.isEmpty(intension)) {
				if (intension.indexOf(";") >= 0)
					intension = intension.substring(0, intension.indexOf(";"));
				String[] inteSplit = null;
				// Text that starts with ';' becomes empty after the cut and produces no tags.
				if (intension.length() != 0)
					inteSplit = intension.split(",");

				// A text of only commas splits into an empty array, because split drops trailing
				// empty strings, so no tags are added. Empty entries inside the text, as in
				// "a,,b", are skipped by buildWelfareViews.
				if (inteSplit != null && inteSplit.length > 0) {
					viewHolder.intent.setSingleLine(true);
					List<String> inter = new ArrayList<String>();
					Collections.addAll(inter, inteSplit);
					List<View> viewList = buildWelfareViews(inter);

					if (viewList != null) {
						viewHolder.intent.removeAllViews();
						for (int i = 0; i < viewList.size(); i++)
							viewHolder.intent.addView(viewList.get(i),
									childLayoutParams);
					}
				}
			}

			// A delivery counts as selected only when its id maps to true.
			if (deliverSelectedMap.containsKey(child.getId())
					&& deliverSelectedMap.get(child.getId())) {
				viewHolder.selectState.setBackgroundResource(R.drawable.pyf);
			} else {
				viewHolder.selectState.setBackgroundResource(R.drawable.py);
			}

			// 简历选择事件
			DeliverClickListener deliverClickListener = new DeliverClickListener(
					this, groupPosition, child);
			// A new listener is made on every bind so a recycled row acts on its current group and
			// delivery.
			viewHolder.selectState.setOnClickListener(deliverClickListener);

			// The photo URL is built from the student id and the stuPhoto kind id.
			String imgUrl = Config.getCommonImageUrl(child.getStudentId(),
					DTEnum.KindType.stuPhoto.getId(), 0);
			ImageLoadRequest imageLoadRequest = new ImageLoadRequest(imgUrl,
					viewHolder.stuImage);
			ImageLoaderManager.getInstance(context).displayRoundCornerImage(
					imageLoadRequest);
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null or empty deliverLists gives 0. Otherwise groupPosition must be a valid index into
		// it.
		if (deliverLists != null && deliverLists.size() > 0) {
			return deliverLists.get(groupPosition).size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		if (jobs != null && jobs.size() > 0) {
			return jobs.get(groupPosition);
		} else {
			return null;
		}
	}

	@Override
	public int getGroupCount() {
		return jobs == null ? 0 : jobs.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isGroupExpanded,
			View convertView, ViewGroup parent) {

		ItemViewHolder groupUI = null;
		this.groupExpanded = isGroupExpanded;

		if (convertView != null) {
			groupUI = (ItemViewHolder) convertView.getTag();
		} else {
			try {
				convertView = inflater.inflate(
						R.layout.item_interviewgroup_layout, null);

				groupUI = new ItemViewHolder(this);
				groupUI.statusText = (TextView) convertView
						.findViewById(R.id.selectState);
				groupUI.titleText = (TextView) convertView
						.findViewById(R.id.workType);
				groupUI.subtitleText = (TextView) convertView
						.findViewById(R.id.positionName);
				groupUI.labelText = (TextView) convertView
						.findViewById(R.id.stuCount);
				groupUI.icon = (ImageView) convertView
						.findViewById(R.id.itemSwitchImg);
				groupUI.container = (LinearLayout) convertView
						.findViewById(R.id.interviewGroupLayout);

				convertView.setTag(groupUI);
			} catch (Exception e) {
				LogUtil.logError(getClass(), e);
				return convertView;
			}
		}

		try {
			// A null jobs list throws here; the exception is caught and logged, and the row stays
			// unbound.
			JobAndDeliverListVo job = jobs.get(groupPosition);

			// Outdated and stop-posted jobs get the theme background. These are the same states
			// that toggleDeliver and JobCheckClickListener refuse to select.
			if (job.getJobState() != null
					&& (job.getJobState() == DTEnum.JobState.outDated.getId() || job
							.getJobState() == DTEnum.JobState.stopPosted.getId())) {
				groupUI.container.setBackgroundColor(this.context.getResources()
						.getColor(R.color.theme_bg_color));
			} else {
				groupUI.container.setBackgroundColor(this.context.getResources()
						.getColor(R.color.white));
			}

			DT jobNature = DTEnum.JobNature.valueOfId(job.getJobNature());
			groupUI.titleText
					.setText(jobNature == null ? "" : jobNature.getDtName());

			// A missing nature maps to -1, which falls to the default branch and clears the tag
			// background.
			Integer res = jobNature == null ? -1 : jobNature.getId();
			// 按职位性质设置标签背景
			switch (res.intValue()) {
			case 1:
				groupUI.titleText
						.setBackgroundResource(R.drawable.shape_worktype_blue);
				break;

			case 2:
				groupUI.titleText
						.setBackgroundResource(R.drawable.shape_worktype_green);
				break;

			case 3:
				groupUI.titleText
						.setBackgroundResource(R.drawable.shape_worktype_zong);
				break;

			default:
				groupUI.titleText.setBackgroundResource(0);
				break;

			}

			groupUI.subtitleText.setText(job.getJobName() == null ? ""
					: job.getJobName());

			if (jobSelectedMap.containsKey(job.getId())
					&& jobSelectedMap.get(job.getId())) {
				groupUI.statusText.setBackgroundResource(R.drawable.pyf);
			} else {
				groupUI.statusText.setBackgroundResource(R.drawable.py);
			}

			// 职位选择事件
			JobCheckClickListener clickListener = new JobCheckClickListener(
					this, job);
			groupUI.statusText.setOnClickListener(clickListener);

			// With 2 of 5 deliveries selected the label reads "2/5人"; with none selected it shows
			// only the total, as "5人".
			if (selectedCountMap.containsKey(job.getId())
					&& selectedCountMap.get(job.getId()) > 0) {
				groupUI.labelText.setText(selectedCountMap.get(job.getId()) + "/"
						+ job.getListSize() + "人");
			} else {
				groupUI.labelText.setText(job.getListSize() + "人");
			}

			if (isGroupExpanded) {
				groupUI.icon.setBackgroundResource(R.drawable.open_group);
			} else {
				groupUI.icon.setBackgroundResource(R.drawable.close_group);
			}

		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Inflates one tag view per non-empty string. Null or empty input returns null, and input
	 * whose entries are all empty returns an empty list. An exception stops the loop and returns
	 * the views built so far.
	 */
	private List<View> buildWelfareViews(List<String> welfares) {
		List<View> viewList = null;
		try {
			if (welfares != null && welfares.size() > 0) {
				viewList = new ArrayList<View>();
				for (int i = 0; i < welfares.size(); i++) {
					String content = welfares.get(i);

					if (content == null || content.equals(""))
						continue;

					TextView view = (TextView) TextUtil.inflate(context,
							R.layout.item_welfare_grid);
					view.setText(content);
					viewList.add(view);
				}
			}
		} catch (Exception e) {
			Log.e("PinnedHeaderExpandableAdapter", e.getMessage(), e);
		}
		return viewList;
	}

	/**
	 * 切换单条简历的选中状态
	 */
	void toggleDeliver(int groupPosition, ResumeDeliver deliver) {
		try {
			// The deselect path runs for any selected delivery, even under a closed job, so a
			// selection can always be undone.
			if (deliverSelectedMap.containsKey(deliver.getId())
					&& deliverSelectedMap.get(deliver.getId())) {
				// 取消选中
				deliverSelectedMap.remove(deliver.getId());
				for (int i = 0; i < selectedDelivers.size(); i++) {
					if (selectedDelivers.get(i).getResumeDeliver().getId() == deliver
							.getId()) {
						selectedDelivers.remove(i);
						break;
					}
				}
				long jobId = jobs.get(groupPosition).getId();
				// Deselecting any delivery also unmarks the whole job.
				jobSelectedMap.put(jobId, false);
				// The count drops by one but never below 0: for example, 3 becomes 2, while 1 or a
				// missing entry becomes 0.
				if (selectedCountMap.containsKey(jobId)
						&& selectedCountMap.get(jobId) > 1) {
					selectedCountMap.put(jobId, selectedCountMap.get(jobId) - 1);
				} else {
					selectedCountMap.put(jobId, 0);
				}
			} else if (jobs.get(groupPosition).getJobState().intValue() != DTEnum.JobState.outDated
					.getId()
					&& jobs.get(groupPosition).getJobState().intValue() != DTEnum.JobState.stopPosted
							.getId()) {
				// Reached only when the job is neither outdated nor stop-posted. A null job state
				// makes intValue in the condition throw, and the exception is logged with nothing
				// changed.
				long jobId = jobs.get(groupPosition).getId();
				deliverSelectedMap.put(deliver.getId(), true);
				selectedDelivers.add(new JobAndDeliverVo(jobId, deliver));
				if (selectedCountMap.containsKey(jobId)) {
					// A missing entry starts at 1, and an existing one is increased by one.
					selectedCountMap.put(jobId, selectedCountMap.get(jobId) + 1);
				} else {
					selectedCountMap.put(jobId, 1);
				}
				// 该职位下的简历全部选中时同时选中职位
				if (selectedCountMap.get(jobId).intValue() == jobs.get(
						groupPosition).getListSize()) {
					// For example, with getListSize 3, selecting the third delivery brings the
					// count to 3 and marks the job selected.
					jobSelectedMap.put(jobId, true);
				}
			} else {
				MessageHelper.showSingleToast(context,
						"职位不在发布状态,不能安排该职位下的面试");
			}
			// Runs after selecting, deselecting and refusing alike, so the callback and rows
			// reflect the current state.
			refreshData();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}

	/**
	 * Hands the adapter's selectedDelivers list itself to the callback, then redraws every row.
	 */
	void refreshData() {
		if (listener != null)
			listener.onDataLoaded(selectedDelivers);
		notifyDataSetChanged();
	}

	public void setListener(DataCallback listener) {
		this.listener = listener;
	}

	/**
	 * 移除选中的简历
	 */
	public void removeDeliver(List<JobAndDeliverVo> deliverVos,
			JobAndDeliverVo deliverVo) {
		try {
			// The caller's list becomes selectedDelivers as given; deliverVo itself is not removed
			// from it here. Unlike toggleDeliver, this method does not call the listener.
			this.selectedDelivers = deliverVos;
			deliverSelectedMap.remove(deliverVo.getResumeDeliver().getId());
			// The job's entry is removed outright rather than set to false; both mean not selected
			// to the readers here.
			jobSelectedMap.remove(deliverVo.getJobAndDeliverListVoId());
			if (selectedCountMap.containsKey(deliverVo
					.getJobAndDeliverListVoId())
					&& selectedCountMap.get(deliverVo
							.getJobAndDeliverListVoId()) > 1) {

				selectedCountMap.put(
						deliverVo.getJobAndDeliverListVoId(),
						selectedCountMap.get(
								deliverVo.getJobAndDeliverListVoId()) - 1);

			} else {
				// Like toggleDeliver, the count stops at 0 rather than going negative.
				selectedCountMap.put(deliverVo.getJobAndDeliverListVoId(), 0);
			}
			this.notifyDataSetChanged();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}

	/**
	 * 设置职位及其投递列表
	 */
	public void setData(List<JobAndDeliverListVo> jobs,
			List<List<ResumeDeliver>> deliverLists) {
		// Both lists are kept by reference, and deliverLists must line up index for index with
		// jobs.
		this.deliverLists = deliverLists;
		this.jobs = jobs;
		notifyDataSetChanged();
	}

	/**
	 * 清空所有选中记录及数据
	 */
	public void clear() {
		// Not wrapped in try: calling this before setData makes jobs.clear throw. The lists passed
		// to setData are emptied in place.
		selectedDelivers.clear();
		selectedCountMap.clear();
		deliverSelectedMap.clear();
		jobSelectedMap.clear();
		jobs.clear();
		deliverLists.clear();
		this.notifyDataSetChanged();
	}

}
