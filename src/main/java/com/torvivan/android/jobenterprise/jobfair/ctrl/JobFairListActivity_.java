/*
 * Generated view-binding subclass of JobFairListActivity. During onCreate it registers itself on a
 * private notifier and sets the layout. Each setContentView overload then triggers onViewChanged,
 * which looks up the tab, pager and header views, wires the back button and finally runs
 * initViews. The key handler adds Back-key handling for platform levels below 5.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobFairListActivity_ extends JobFairListActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Making onViewChangedNotifier_ current during super.onCreate lets
		// registerOnViewChangedListener attach this activity to that notifier rather than to
		// another one.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_jobfairlist);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		fairInfoRadio = ((RadioButton) hasViews.findViewById(R.id.fairinfo));
		fairSignRadio = ((RadioButton) hasViews.findViewById(R.id.fairsign));
		viewPager = ((ViewPager) hasViews.findViewById(R.id.viewpager));
		titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
		tab2View = ((TextView) hasViews.findViewById(R.id.tab2));
		tabGroup = ((RadioGroup) hasViews.findViewById(R.id.radiogroup));
		rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
		tab1View = ((TextView) hasViews.findViewById(R.id.tab1));
		View view_backBtn = hasViews.findViewById(R.id.backBtn);
		if (view_backBtn != null) {
			view_backBtn.setOnClickListener(new JobFairButtonClickListener(this));
		}
		// initViews must run only after every view field above is assigned, because it reads them
		// to build the tabs and the pager.
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK 5 the platform does not call onBackPressed itself, so a first, non-repeated
		// Back press calls it here; the event still passes on to the superclass.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
