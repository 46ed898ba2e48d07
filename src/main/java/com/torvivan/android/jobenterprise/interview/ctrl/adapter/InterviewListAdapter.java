/*
 * Drives an expandable list where each group is a job position (JobInterviewVo) and each child is
 * a Candidate, with children.get(i) holding the candidates of groups.get(i). getGroupView and
 * configurePinnedHeader bind the same group fields, one into a recycled group row and one into the
 * pinned header view. getChildView binds candidate rows through a ChildViewHolder kept in each
 * view's tag. An agreed candidate's mark button gets an InterviewClickListener, whose request is
 * answered by feedbackHandler; that handler holds the same two lists, updates them and calls
 * notifyDataSetChanged.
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
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderAdapter;
import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InterviewListAdapter extends BaseExpandableListAdapter
  implements PinnedHeaderAdapter
{
	
	/**
	 * Both lists are kept by reference, and the same references go to InterviewedHandler, so its
	 * set() calls change what this adapter later returns from getGroup and getChild. The inflater
	 * made here is used for group rows; getChildView obtains its own inflater on each call.
	 */
	public InterviewListAdapter(List<List<Candidate>> mlist, List<JobInterviewVo> mCategories, Context context, PinnedHeaderExpandableListView expandableListView)
	{
		this.groups = mCategories;
		this.children = mlist;
		this.context = context;
		this.listView = expandableListView;
		this.inflater = LayoutInflater.from(this.context);
		feedbackHandler = new InterviewedHandler(this,context,mCategories,mlist);
	}
	private List<JobInterviewVo> groups;
	private List<List<Candidate>> children;
	private Context context;
	private LayoutInflater inflater;
	private PinnedHeaderExpandableListView listView;
	/**
	 * Pinned header state per group position, written by setPinnedHeaderState; a position never
	 * written reads back as 0.
	 */
	private SparseIntArray groupStates = new SparseIntArray();
	/**
	 * Wrap-content params (-2 on both axes) passed with every intent tag added to a row's
	 * FlowLayout; this one instance is shared by all tags.
	 */
	ViewGroup.MarginLayoutParams itemParams = new ViewGroup.MarginLayoutParams(-2, -2);
	/**
	 * Written on every getChildView call and by the mark button's click, and read by
	 * InterviewedHandler.onSuccess to pick the group and candidate it updates.
	 */
	JobInterviewVo currentGroup;
	Candidate currentCandidate;
	/**
	 * Group and child indexes of the current row; InterviewedHandler uses them to write the
	 * updated group and candidate back into its lists.
	 */
	int groupPosition;
	int childPosition;
	/**
	 * Created once in the constructor and passed to every mark-button request, so every response
	 * goes through this one handler and reads the current fields above at the time it arrives.
	 */
	ObjectRequestHandler feedbackHandler;

	/**
	 * Builds one item_welfare_grid TextView per non-null, non-empty label, so the labels a, an
	 * empty one and b give two views. Returns null for a null or empty list, and an empty list
	 * when every label is blank. If inflating throws, the error is logged and the views made
	 * before it are returned.
	 */
	private List<View> createWelfareViews(List<String> mlist)
	{
		List<View> lResult = null;

		if ((mlist != null) && (mlist.size() > 0)) {
			try {
				lResult = new ArrayList<View>();

				for (int i = 0; i < mlist.size(); i++) {
					String label = mlist.get(i);

					if ((label != null) && (!label.equals(""))) {
						TextView view = (TextView)TextUtil.inflate(
								this.context, R.layout.item_welfare_grid);
						view.setText(label);

						lResult.add(view);
					}
				}
			}
			catch (Exception e)
			{
				Log.e("PinnedHeaderExpandableAdapter", e.getMessage(), e);
			}
		}
		return lResult;
	}

	/**
	 * Returns the state last stored for this group by setPinnedHeaderState, or 0 when none was
	 * stored.
	 */
	@Override
	public final int getPinnedHeaderState(int groupPosition)
	{
		if (this.groupStates.indexOfKey(groupPosition) >= 0) {
			return this.groupStates.get(groupPosition);
		}
		return 0;
	}

	// 2: last child of the group, 0: collapsed group header, 1: otherwise
	@Override
	public final int getHeaderState(int groupPosition, int childPosition)
	{
		// The last-child test runs first, so a group with no children returns 2 even for its
		// header: a count of 0 gives 0 - 1 = -1, which equals the header's childPosition of -1.
		if (childPosition == getChildrenCount(groupPosition) - 1)
			return 2;

		// A childPosition of -1 is the group header row; the header of an expanded group falls
		// through to 1.
		if ((childPosition == -1) && (!this.listView.isGroupExpanded(groupPosition))) {
			return 0;
		}

		return 1;
	}

	/**
	 * Fills the pinned header view, whose ids end in 1, with the same fields getGroupView binds
	 * into a group row, so both show the same text. Counts that are null show as 0.
	 */
	@Override
	public final void configurePinnedHeader(View mview, int groupPosition)
	{
		try
		{
			// groupPosition is a group index. A bad index or a missing view is caught below and only
			// logged.
			JobInterviewVo mJobInterviewVo = this.groups.get(groupPosition);
			TextView workTypeText = (TextView)mview
					.findViewById(R.id.workType1);
			TextView positionNameText = (TextView)mview
					.findViewById(R.id.positionName1);
			TextView employedCountText = (TextView)mview
					.findViewById(R.id.employedCount1);
			TextView interviewCountText = (TextView)mview
					.findViewById(R.id.interviewCount1);
			TextView agreeCountText = (TextView)mview
					.findViewById(R.id.agreeCount1);
			TextView waitCountText = (TextView)mview
					.findViewById(R.id.waitCount1);
			TextView stuCountText = (TextView)mview
					.findViewById(R.id.stuCount1);
			ImageView itemSwitchIcon = (ImageView)mview
					.findViewById(R.id.itemSwitchImg1);
			TextView discardCountText = (TextView)mview
					.findViewById(R.id.discardCount1);

			// Job nature ids 1, 2 and 3 pick the blue, green and zong backgrounds. Any other id,
			// including -1 for an unknown nature, clears the background.
			DT d = DTEnum.JobNature.valueOfId(mJobInterviewVo.getJobNature());
			workTypeText.setText(d == null ? "" : d.getDtName());
			Integer workType = Integer.valueOf(d == null ? -1 : d.getId());
			switch (workType.intValue()) {
			case 1:
				workTypeText.setBackgroundResource(R.drawable.shape_worktype_blue);
				break;
			case 2:
				workTypeText.setBackgroundResource(R.drawable.shape_worktype_green);
				break;
			case 3:
				workTypeText.setBackgroundResource(R.drawable.shape_worktype_zong);
				break;
			default:
				workTypeText.setBackgroundResource(0);
			}

			String positionName = mJobInterviewVo.getJobName();
			positionNameText
					.setText(positionName == null ? "" : positionName);
			employedCountText
					.setText(mJobInterviewVo.getEmployedCount() == null ? "0"
							: mJobInterviewVo.getEmployedCount().toString());
			interviewCountText
					.setText(mJobInterviewVo.getInterviewedCount() == null ? "0"
							: mJobInterviewVo.getInterviewedCount().toString());
			agreeCountText
					.setText(mJobInterviewVo.getAgreeCount() == null ? "0"
							: mJobInterviewVo.getAgreeCount().toString());
			waitCountText
					.setText(mJobInterviewVo.getWaitCount() == null ? "0"
							: mJobInterviewVo.getWaitCount().toString());
			stuCountText
					.setText(mJobInterviewVo.getStuCount() == null ? "0"
							: mJobInterviewVo.getStuCount().toString());
			discardCountText
					.setText(mJobInterviewVo.getDiscardCount() == null ? "0"
							: mJobInterviewVo.getDiscardCount().toString());

			// The icon follows the expanded state of the group shown in the pinned header.
			if (this.listView.isGroupExpanded(groupPosition))
				itemSwitchIcon.setBackgroundResource(R.drawable.open_group);		
			else
				itemSwitchIcon.setBackgroundResource(R.drawable.close_group);
	
		}
		catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}
	private boolean expanded;
	/**
	 * Overwrites any earlier state for the group; getPinnedHeaderState returns it until the next
	 * write.
	 */
	@Override
	public final void setPinnedHeaderState(int groupPosition, int state) {
		this.groupStates.put(groupPosition, state);
	}

	/**
	 * Returns null only when the children list itself is null; an index outside a group's list
	 * throws from List.get.
	 */
	@Override
	public final Object getChild(int groupPosition, int childPosition)
	{
		return this.children == null ? null : (Candidate)((List)this.children
				.get(groupPosition)).get(childPosition);
	}

	/**
	 * Ids are plain child positions, so they change when children move; hasStableIds returns false
	 * to match.
	 */
	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Reuses or inflates the row view and records this row as the adapter's current one. It then
	 * binds the state, badges, name, school, sex, address, education, intent tags and avatar of
	 * the candidate at these positions. Any exception is logged, and the view is returned as far
	 * as it was bound.
	 */
	@Override
	public final View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		try {
			ChildViewHolder childViewHolder;
			// A recycled view holds the ChildViewHolder set in its tag below, so findViewById runs
			// only when a row is first inflated.
			if (view != null)
				childViewHolder = (ChildViewHolder) view.getTag();
			else {
				view = LayoutInflater.from(this.context).inflate(
						R.layout.item_interview_joblist, null);
				childViewHolder = new ChildViewHolder(this);
				childViewHolder.avatarImage = (RoundedImageView) view.findViewById(R.id.stuImage);
				childViewHolder.nameText = ((TextView) view.findViewById(R.id.stuName));
				childViewHolder.schoolText = ((TextView) view.findViewById(R.id.school));
				childViewHolder.sexText = ((TextView) view.findViewById(R.id.sex));
				childViewHolder.areaText = ((TextView) view.findViewById(R.id.area));
				childViewHolder.experienceText = ((TextView) view.findViewById(R.id.exp));
				childViewHolder.educationText = ((TextView) view.findViewById(R.id.eduLevel));
				childViewHolder.salaryText = ((TextView) view.findViewById(R.id.salaryName));
				childViewHolder.intentLayout = ((FlowLayout) view.findViewById(R.id.intent));
				childViewHolder.buyText = ((TextView) view.findViewById(R.id.isBuy));
				childViewHolder.stateIcon = ((ImageView) view.findViewById(R.id.stuState));
				childViewHolder.stateLabel = ((TextView) view.findViewById(R.id.stateText));
				childViewHolder.markButton = ((TextView) view.findViewById(R.id.markBtn));

				view.setTag(childViewHolder);

			}

			Candidate candidate = (Candidate) getChild(groupPosition,
					childPosition);
			currentCandidate = candidate;
			currentGroup = (JobInterviewVo) getGroup(groupPosition);
			this.childPosition = childPosition;
			this.groupPosition = groupPosition;

			// getState() is unboxed here, so a null state throws. The catch then skips the rest of
			// this row's binding. Only agreed candidates get the mark button, with a fresh
			// listener bound to this candidate and its positions.
			if (candidate.getState().intValue() == InterviewState.agree.getId()) {
				childViewHolder.markButton.setVisibility(View.VISIBLE);
				childViewHolder.markButton
						.setOnClickListener(new InterviewClickListener(this,candidate,groupPosition,childPosition));
			} else {
				childViewHolder.markButton.setVisibility(View.GONE);
			}
			// valueOfId maps the stored state id to its entry; an id with no entry leaves the
			// label empty.
			InterviewState state = InterviewState
					.valueOfId(candidate.getState());
			childViewHolder.stateLabel
					.setText(state == null ? "" : state.getDtName());
			// The purchase label shows only when the candidate has a buy id.
			if (candidate.getBuyId() != null) {
				childViewHolder.buyText.setVisibility(View.VISIBLE);
			} else {
				childViewHolder.buyText.setVisibility(View.GONE);
			}
			// The state icon shows only when identified equals 1; null or any other value hides
			// it.
			if ((candidate.getIdentified() != null)
					&& (candidate.getIdentified().intValue() == 1)) {
				childViewHolder.stateIcon.setVisibility(View.VISIBLE);
			} else {
				childViewHolder.stateIcon.setVisibility(View.GONE);
			}
			String studentName = candidate.getStudentName();
			childViewHolder.nameText.setText(studentName == null ? ""
					: studentName);
			childViewHolder.schoolText.setText(candidate.getSchoolName());
			// A null sex counts as 0, which selects the tx_meny avatar background; any other value
			// selects tx_msy.
			Integer sex = candidate.getSex() == null ? 0 : candidate.getSex();
			DTEnum.SexRequire.valueOfId(sex).getDtName();
			if (sex.intValue() == 0)
				childViewHolder.avatarImage
						.setBackgroundResource(R.drawable.tx_meny);
			else {
				childViewHolder.avatarImage
						.setBackgroundResource(R.drawable.tx_msy);
			}
			// The label comes from DTEnum.Sex for the raw value, with a fixed default text when no
			// entry matches, null included.
			childViewHolder.sexText.setText(DTEnum.Sex
					.valueOfId(candidate.getSex()) == null ? "男" : DTEnum.Sex
					.valueOfId(candidate.getSex()).getDtName());
			// Null is treated like 0 here: xt4 is used only for a non-null, nonzero sex, and xt5
			// otherwise.
			if ((candidate.getSex() != null) && (candidate.getSex().intValue() != 0)) {
				childViewHolder.sexText.setCompoundDrawablesWithIntrinsicBounds(
						this.context.getResources().getDrawable(R.drawable.xt4),
						null, null, null);
			} else
				childViewHolder.sexText.setCompoundDrawablesWithIntrinsicBounds(
						this.context.getResources().getDrawable(R.drawable.xt5),
						null, null, null);
			// Experience is hidden on every row.
			childViewHolder.experienceText.setVisibility(View.GONE);
			String addr = candidate.getAddr();
			// keep only the most specific part of the "a-b-c" address
			String[] addrs = StringUtils.split(addr, "-");

			// Example: a-b-c-d keeps c, since any length of 3 or more takes the third part; a-b
			// keeps b; one part keeps that part. A null split result leaves addr unchanged.
			if (addrs != null) {
				if (addrs.length >= 3) {
					addr = addrs[2];
				}
				if (addrs.length == 2) {
					addr = addrs[1];
				}
				if (addrs.length == 1) {
					addr = addrs[0];
				}
			}
			childViewHolder.areaText.setText(addr);
			// The area text is set but hidden on every row.
			childViewHolder.areaText.setVisibility(View.GONE);
			childViewHolder.educationText.setText(candidate.getEducation());

			String intent = candidate.getIntension();

			// Clearing first drops the tags left by the candidate this recycled row showed before,
			// so a candidate with no intent shows none.
			childViewHolder.intentLayout.removeAllViews();
			if (!StringUtils.isEmpty(intent)) {
				// Only the text before the first ';' is used, so "a,b;rest" yields tags a and b.
				// Text without ';' is used whole.
				int index = intent.indexOf(";");
				String[] intents = null;
				String intentions = index < 0 ? intent : intent.substring(0, index);

				// An intent that starts with ';' leaves an empty prefix and so no tags.
				if (intentions.length() != 0) {
					intents = intentions.split(",");
				}
				if ((intents != null) && (intents.length > 0)) {
					childViewHolder.intentLayout.setSingleLine(true);

					ArrayList<String> list = new ArrayList<String>();
					Collections.addAll(list, intents);
					// Pieces left empty by the split, as in a,,b, get no view because
					// createWelfareViews skips them.
					List<View> intentView = createWelfareViews(list);
					if (intentView != null) {
						childViewHolder.intentLayout.removeAllViews();
						for (int i = 0; i < intentView.size(); i++) {
							childViewHolder.intentLayout.addView(
									intentView.get(i), this.itemParams);
						}
					}
				}
			}
			// The avatar URL is built from the student id and the stuPhoto kind id, and the image
			// loader draws it into avatarImage with rounded corners.
			String url = Config.getCommonImageUrl(
					Long.valueOf(candidate.getStudentId()),
					Integer.valueOf(DTEnum.KindType.stuPhoto.getId()), Integer.valueOf(0));
			ImageLoadRequest imgReq = new ImageLoadRequest(url, childViewHolder.avatarImage, (byte) 0);
			ImageLoaderManager.getInstance(this.context).displayRoundCornerImage(imgReq);
		}
		catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
		return view;
	}

	/**
	 * Returns 0 when the children list is null; otherwise the size of this group's list, which
	 * throws for a group index outside children.
	 */
	@Override
	public final int getChildrenCount(int groupPosition) {
		return this.children == null ? 0 : ((List)this.children
				.get(groupPosition)).size();
	}

	/**
	 * Null only when groups is null, and getGroupCount then returns 0.
	 */
	@Override
	public final Object getGroup(int groupPosition) {
		return this.groups == null ? null : this.groups
				.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.groups == null ? 0 : this.groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Binds the same group fields as configurePinnedHeader into a recycled row through
	 * GroupViewHolder. It has no try/catch, so a bad index or a missing view throws to the caller.
	 */
	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
			View view, ViewGroup parent) {
		// Records the isExpanded flag from the most recent call.
		expanded = isExpanded;
		GroupViewHolder holder;
		if (view == null) {
			view = this.inflater.inflate(R.layout.item_group, null);
			holder = new GroupViewHolder(this);
			holder.workTypeText = ((TextView)view.findViewById(R.id.workType));
			holder.positionNameText = ((TextView)view.findViewById(R.id.positionName));
			holder.employedCountText = ((TextView)view.findViewById(R.id.employedCount));
			holder.interviewCountText = ((TextView)view.findViewById(R.id.interviewCount));
			holder.agreeCountText = ((TextView)view.findViewById(R.id.agreeCount));
			holder.waitCountText = ((TextView)view.findViewById(R.id.waitCount));
			holder.stuCountText = ((TextView)view.findViewById(R.id.stuCount));
			holder.itemSwitchIcon = ((ImageView)view.findViewById(R.id.itemSwitchImg));
			holder.discardCountText = ((TextView)view.findViewById(R.id.discardCount));

			view.setTag(holder);

		}
		else {
			// A recycled view carries the GroupViewHolder set when it was inflated.
			holder = (GroupViewHolder)view.getTag();
		}

		JobInterviewVo groupInterview = this.groups.get(groupPosition);

		// Same job nature mapping as in configurePinnedHeader: ids 1 to 3 pick a colored
		// background, and any other id clears it.
		DT d = DTEnum.JobNature.valueOfId(groupInterview.getJobNature());
		holder.workTypeText.setText(d == null ? "" : d.getDtName());
		Integer workType = Integer.valueOf(d == null ? -1 : d.getId());
		switch (workType.intValue()) {
		case 1:
			holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_blue);
			break;
		case 2:
			holder.workTypeText
					.setBackgroundResource(R.drawable.shape_worktype_green);
			break;
		case 3:
			holder.workTypeText
					.setBackgroundResource(R.drawable.shape_worktype_zong);
			break;
		default:
			holder.workTypeText.setBackgroundResource(0);
		}
		String position = groupInterview.getJobName();
		holder.positionNameText.setText(position == null ? "" : position);
		holder.employedCountText
				.setText(groupInterview.getEmployedCount() == null ? "0"
						: groupInterview.getEmployedCount().toString());
		holder.interviewCountText
				.setText(groupInterview.getInterviewedCount() == null ? "0"
						: groupInterview.getInterviewedCount().toString());
		holder.agreeCountText
				.setText(groupInterview.getAgreeCount() == null ? "0"
						: groupInterview.getAgreeCount().toString());
		holder.waitCountText.setText(groupInterview.getWaitCount() == null ? "0"
				: groupInterview.getWaitCount().toString());
		holder.stuCountText.setText(groupInterview.getStuCount() == null ? "0"
				: groupInterview.getStuCount().toString());
		holder.discardCountText.setText(groupInterview.getDiscardCount() == null ? "0"
				: groupInterview.getDiscardCount().toString());

		// The switch icon follows the isExpanded argument of this call.
		if (isExpanded)
			holder.itemSwitchIcon.setBackgroundResource(R.drawable.open_group);
		else {
			holder.itemSwitchIcon.setBackgroundResource(R.drawable.close_group);
		}
		return view;
	}

	/**
	 * Ids are positions (see getGroupId and getChildId), so they are not stable.
	 */
	@Override
	public final boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child row is selectable.
	 */
	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
