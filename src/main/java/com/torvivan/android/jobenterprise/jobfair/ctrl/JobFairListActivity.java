/*
 * Shows job fair content as two swipeable fragment pages, each paired with a radio button and an
 * indicator view. initViews builds both fragments and fills three parallel lists in the same
 * order. It then attaches the pager adapter and passes page-change and radio-check events to
 * listeners that hold this activity. selectTab uses the shared index to move the pager and restyle
 * every tab, so it can only run after initViews has filled the lists.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobfair.ctrl.establish.EstablishDynamicFragment;
import com.torvivan.android.jobenterprise.jobfair.ctrl.establish.GeneratedFairInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobfairlist)
public class JobFairListActivity extends BaseFragmentActivity{
	@ViewById (R.id.headTitle)TextView titleView;
	@ViewById(R.id.headRight_btn)Button rightButton;
	@ViewById (R.id.radiogroup) protected  RadioGroup tabGroup;
	@ViewById (R.id.viewpager) protected  ViewPager viewPager;
	@ViewById (R.id.tab1) protected  TextView tab1View;
	@ViewById (R.id.tab2) protected  TextView tab2View;
	@ViewById(R.id.fairinfo)RadioButton fairInfoRadio;
	@ViewById(R.id.fairsign)RadioButton fairSignRadio;
	
	private Fragment fragment1 = null;
	private Fragment fragment2 = null;
	/**
	 * Index i in fragments, tabViews and tabRadios describes the same tab, so keep the three lists
	 * in the same order.
	 */
	protected List<Fragment> fragments = new ArrayList<Fragment>();
	protected List<TextView> tabViews = new ArrayList<TextView>();
	protected List<RadioButton> tabRadios = new ArrayList<RadioButton>();
	
	FragmentTabAdapter pagerAdapter;
	
	// Shows the page at the given index and highlights only its tab
	static void selectTab(JobFairListActivity activity, int index) {
		// The index must be 0 or 1 once initViews has run; any other value throws
		// IndexOutOfBoundsException from tabRadios.get.
		activity.viewPager.setCurrentItem(index, true);
		activity.tabRadios.get(index).setChecked(true);
		for (int i = 0; i < activity.tabViews.size(); i++) {
			if (i == index) {
				activity.tabViews.get(i).setVisibility(View.VISIBLE);
				activity.tabRadios.get(i).setTextColor(activity.getResources().getColor(R.color.theme_color));
			} else {
				// INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row
				// does not shift when the selection changes.
				activity.tabViews.get(i).setVisibility(View.INVISIBLE);
				activity.tabRadios.get(i).setTextColor(activity.getResources().getColor(R.color.estab_radiobutton_textcolor));
			}
		}
	}
	
	@AfterViews
	public final void initViews(){
		// Each fragment gets a typeId argument: 0 for the first page and 1 for the second.
		this.fragment1 =   GeneratedFairInfoFragment.builder().arg("typeId",0).buildFragment();
		this.fragment2 = EstablishDynamicFragment.builder().arg("typeId",1).build();
		this.fragments.add(fragment1);
		this.fragments.add(fragment2);
		this.tabViews.add(tab1View);
		this.tabViews.add(tab2View);
		this.tabRadios.add(fairInfoRadio);
		this.tabRadios.add(fairSignRadio);
		
		titleView.setText("招聘会");
		rightButton.setVisibility(View.INVISIBLE);
		
		// Only the first tab is coloured here, to match page 0, which is selected below.
		tab1View.setTextColor(getResources().getColor(R.color.theme_color));
		pagerAdapter  = new FragmentTabAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// With only two pages, a limit of 2 keeps both fragments alive while the user swipes
		// between them.
		viewPager.setOffscreenPageLimit(2);
		pagerAdapter.loadFragments();
		viewPager.setCurrentItem(0,true);
		
		viewPager.setOnPageChangeListener(new JobFairPageListener(this));
	    tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));
	}
	
	@Click(R.id.backBtn)
	public final void onBackClicked() {
		finish();	
	}
	
}
