/*
 * Connects InterviewDetailActivity to its layout with ButterKnife. The constructor finds each view
 * by id in source, stores it in the matching activity field, and attaches click listeners that
 * call the activity's methods. unbind undoes this. Three views that have listeners are also kept
 * in this object's own fields, so unbind can detach their listeners after the activity's fields
 * have been set to null. Both the finish and invite buttons call the same interviewAction method
 * and pass the clicked view, so that method must use the view to tell the two buttons apart.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class InterviewDetailActivity_ViewBinding implements Unbinder {

	/**
	 * The activity being bound. It is null after unbind, and unbind uses that null to detect a
	 * second call.
	 */
	private InterviewDetailActivity target;

	/**
	 * These fields hold the views whose listeners must be detached in unbind. They keep their own
	 * references because the activity fields are cleared before the listeners are removed.
	 */
	private View rlResumeDetailView;
	private View btFinishView;
	private View btInviteView;

	@UiThread
	public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
		// With no explicit root, the search covers the activity window's decor view, which holds
		// the whole content hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing from source or the view has the
		// wrong type. The string is used only in that error message.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
		target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
		target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
		target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
		target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
		target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
		target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
		target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
		target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.tvInterviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_interview_info, "field 'tvInterviewInfo'", TextView.class);
		View view;
		// The view is first fetched as a plain View, then cast for the field, so that the same
		// reference can be kept for listener removal.
		view = Utils.findRequiredView(source, R.id.rl_resume_detail, "field 'rlResumeDetail' and method 'viewResumeDetail'");
		target.rlResumeDetail = Utils.castView(view, R.id.rl_resume_detail, "field 'rlResumeDetail'", RelativeLayout.class);
		rlResumeDetailView = view;
		// DebouncingOnClickListener drops rapid repeat clicks. Because of that, a double tap runs
		// viewResumeDetail only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewResumeDetail();
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'interviewAction'");
		target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
		btFinishView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The clicked view is passed on, and it is the only thing that tells
				// interviewAction which button was pressed.
				target.interviewAction(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_invite, "field 'btInvite' and method 'interviewAction'");
		target.btInvite = Utils.castView(view, R.id.bt_invite, "field 'btInvite'", Button.class);
		btInviteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.interviewAction(v);
			}
		});
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
		target.mTvInterviewAddress = Utils.findRequiredViewAsType(source, R.id.tv_interview_address, "field 'mTvInterviewAddress'", TextView.class);
		target.mTvInterviewRemarks = Utils.findRequiredViewAsType(source, R.id.tv_interview_remarks, "field 'mTvInterviewRemarks'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InterviewDetailActivity target = this.target;
		// A second unbind fails fast here rather than dereferencing a target that has already been
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields are nulled, so any later call reaches the exception
		// above.
		this.target = null;

		target.tvTitle = null;
		target.toolbar = null;
		target.ivUserLogo = null;
		target.tvUsername = null;
		target.tvSchool = null;
		target.tvGender = null;
		target.tvArea = null;
		target.tvEducation = null;
		target.tvProfession = null;
		target.llInfo = null;
		target.llButtonContainer = null;
		target.tvState = null;
		target.tvInterviewInfo = null;
		target.rlResumeDetail = null;
		target.btFinish = null;
		target.btInvite = null;
		target.scrollView = null;
		target.mTvInterviewAddress = null;
		target.mTvInterviewRemarks = null;

		// Listeners are detached so the views no longer hold anonymous listeners that point back
		// at the activity.
		rlResumeDetailView.setOnClickListener(null);
		rlResumeDetailView = null;
		btFinishView.setOnClickListener(null);
		btFinishView = null;
		btInviteView.setOnClickListener(null);
		btInviteView = null;
	}
}
