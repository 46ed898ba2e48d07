/*
 * Binds the widgets of the person-file layout into the fields inherited from
 * CopyOfTalentPersonDetailActivity and wires their clicks to the parent's handler methods.
 * onCreate makes this activity's own OnViewChangedNotifier the current one while super.onCreate
 * runs, registers itself as a listener, then restores the previous notifier and sets the content
 * view. Each setContentView overload then fires the notifier, which calls onViewChanged.
 * onViewChanged looks up every widget, attaches listeners that forward to onReserveButtonClick,
 * onBackClick, onReserveFromCompanyClick and onBasketButtonClick, and calls init() last, so init
 * sees every field already assigned.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class CopyOfTalentPersonDetailActivity_ extends CopyOfTalentPersonDetailActivity implements HasViews,
		OnViewChangedListener {

	/**
	 * Owned by this activity: onCreate registers this listener on it, and the setContentView
	 * overrides fire it so that onViewChanged runs after the layout exists.
	 */
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier hands back whichever notifier was current, so it can be put back
		// afterwards; while it is swapped, registrations, including this activity's, land on this
		// instance's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		// The previous notifier is restored before setContentView, so later registrations by other
		// components do not attach to this activity's notifier.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout goes through the override below, which runs onViewChanged; until then
		// every view field is still null.
		setContentView(R.layout.activity_personfile);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// findViewById returns null for an id the layout lacks, so any field here may end up null;
		// a cast fails only if the id belongs to a widget of another type.
		industryContainer = (FlowLayout) hasViews.findViewById(R.id.jobintent_industrycontainer);
		skillContainer = (FlowLayout) hasViews.findViewById(R.id.personfile_showskillcontainer);
		inviteJobText = (TextView) hasViews.findViewById(R.id.inviteJobText);
		certificateContainer = (FlowLayout) hasViews.findViewById(R.id.personfile_showcertificatecontainer);
		jobStateView = (TextView) hasViews.findViewById(R.id.personfile_jobstate);
		putInTalentBasketButton = (TextView) hasViews.findViewById(R.id.putInTalentBasket);
		addressView = (TextView) hasViews.findViewById(R.id.personfile_addressvalue);
		salaryView = (TextView) hasViews.findViewById(R.id.jobintent_salaryvalue);
		trainContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_train_container);
		applyExpContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_applyexp_container);
		notVerifyState = (TextView) hasViews.findViewById(R.id.notverifyState);
		languageContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_languageContainer);
		qqView = (TextView) hasViews.findViewById(R.id.personfile_qqvalue);
		currentComView = (TextView) hasViews.findViewById(R.id.personinfo_currentcomvalue);
		projectContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_project_container);
		personPhoto = (ImageView) hasViews.findViewById(R.id.personphoto);
		trainNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_train_nocontenttips);
		bottomLayout = (LinearLayout) hasViews.findViewById(R.id.bottomL);
		schoolDutyContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_schoolduty_container);
		currentWorkView = (TextView) hasViews.findViewById(R.id.personinfo_currentworkvalue);
		nationView = (TextView) hasViews.findViewById(R.id.personfile_nation);
		otherInfoNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_otherinfo_nocontenttips);
		// This field holds the ViewStub itself, not the view it would inflate.
		languageTitle = (ViewStub) hasViews.findViewById(R.id.language_title);
		practiceWorkNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_praticework_nocontenttips);
		positionContainer = (FlowLayout) hasViews.findViewById(R.id.jobintent_positioncontainer);
		projectNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_project_nocontenttips);
		liveAreaView = (TextView) hasViews.findViewById(R.id.personinfo_liveareavalue);
		personPhotoLayout = (LinearLayout) hasViews.findViewById(R.id.personphotolayout);
		nameView = (TextView) hasViews.findViewById(R.id.personfile_name);
		personInfoLayout = (LinearLayout) hasViews.findViewById(R.id.personfile_info);
		headTitle = (TextView) hasViews.findViewById(R.id.headTitle);
		personDetailView = (LinearLayout) hasViews.findViewById(R.id.showpersondetail_view1);
		workExpContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_workexp_container);
		contactMailView = (TextView) hasViews.findViewById(R.id.personfile_contactmailaddressvalue);
		cityContainer = (FlowLayout) hasViews.findViewById(R.id.jobintent_citycontainer);
		contactPhoneView = (TextView) hasViews.findViewById(R.id.personfile_contactphonevalue);
		languageNoContentTips = (TextView) hasViews.findViewById(R.id.language_nocontenttips);
		haveVerifyState = (TextView) hasViews.findViewById(R.id.haveVerifyState);
		birthView = (TextView) hasViews.findViewById(R.id.personinfo_birthvalue);
		putInTalentButton = (TextView) hasViews.findViewById(R.id.putInTalent);
		eduExpNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_eduexp_nocontenttips);
		practiceWorkContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_praticeworkexp_container);
		headRightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
		contactAreaCodeView = (TextView) hasViews.findViewById(R.id.personfile_contactareacodevalue);
		postCodeView = (TextView) hasViews.findViewById(R.id.personfile_postcodevalue);
		otherInfoContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_otherinfo_container);
		workNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_work_nocontenttips);
		buttonDivider = (TextView) hasViews.findViewById(R.id.buttonDivider);
		entTypeContainer = (FlowLayout) hasViews.findViewById(R.id.jobintent_enttypecontainer);
		eduExpContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_eduexp_container);
		verifyTips = (TextView) hasViews.findViewById(R.id.verifyTips);
		schoolDutyNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_schoolduty_nocontenttips);
		genderView = (TextView) hasViews.findViewById(R.id.personfile_gendle);
		applyExpNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_applyexp_nocontenttips);
		schoolRewardContainer = (LinearLayout) hasViews.findViewById(R.id.personfile_schoolreward_container);
		contactHomePhoneView = (TextView) hasViews.findViewById(R.id.personfile_contacthomephonevalue);
		schoolRewardNoContentTips = (TextView) hasViews.findViewById(R.id.personfile_schoolreward_nocontenttips);
		// Each listener is attached only if its view exists in the layout, so a layout without
		// that widget simply has no such action.
		if (putInTalentButton != null) {
			putInTalentButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					CopyOfTalentPersonDetailActivity_.this.onReserveButtonClick();
				}
			});
		}
		// The back button is looked up only to attach its listener; no field keeps it.
		View view = hasViews.findViewById(R.id.backBtn);
		if (view != null) {
			view.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					CopyOfTalentPersonDetailActivity_.this.onBackClick();
				}
			});
		}
		if (inviteJobText != null) {
			inviteJobText.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					CopyOfTalentPersonDetailActivity_.this.onReserveFromCompanyClick();
				}
			});
		}
		if (putInTalentBasketButton != null) {
			putInTalentBasketButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					CopyOfTalentPersonDetailActivity_.this.onBasketButtonClick();
				}
			});
		}
		// init runs after all fields and listeners are in place, so it can rely on them being set
		// or null as the layout dictates.
		init();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying after super.setContentView ensures the views exist when onViewChanged looks
		// them up. Each of the three overloads does this, so however the content is set, the
		// fields are rebound.
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewChangedNotifier.notifyViewChanged(this);
	}
}
