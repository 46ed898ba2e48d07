/*
 * Screen with two pages, schools and people, switched either by swiping or through a radio group.
 * Views are injected into the annotated fields before setupViews runs. setupViews builds three
 * parallel lists (fragments, tabViews, tabRadios) in which index 0 is the school tab and index 1
 * the person tab, and both listeners rely on that pairing.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.myattention.fragment.AttentionPersonFragment;
import com.torvivan.android.jobenterprise.myattention.fragment.AttentionSchoolFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** 
 * Description:我关注的界面
 */
@EActivity(R.layout.activity_my_attention)
public class MyAttentionActivity extends BaseFragmentActivity {
	// 滚动viewPager
	@ViewById(R.id.radiogroup)
	protected RadioGroup radioGroup; // viewpager通过radioGroup联动
	@ViewById(R.id.viewpager)
	protected ViewPager viewPager;
	
	@ViewById(R.id.tab1)
	protected TextView tabOne;
	@ViewById(R.id.tab2)
	protected TextView tabTwo;
	@ViewById(R.id.attentionschool)
	RadioButton schoolRadio;
	@ViewById(R.id.attentionperson)
	RadioButton personRadio;
	
	AttentionPagerAdapter pagerAdapter;
	
	private Fragment schoolFragment = null; 
	private Fragment personFragment = null;

	protected List<Fragment> fragments = new ArrayList<Fragment>();
	protected List<TextView> tabViews = new ArrayList<TextView>();
	protected List<RadioButton> tabRadios = new ArrayList<RadioButton>();

	/**
	 * Runs once the views are bound. The adapter is attached before addFragments fills it, and the
	 * listeners are attached last, so the initial move to page 0 goes through no listener.
	 */
	@AfterViews
	public final void setupViews() {
		// 创建fragment的页面
		schoolFragment = new AttentionSchoolFragment();
		personFragment = new AttentionPersonFragment();
		fragments.add(schoolFragment);
		fragments.add(personFragment);

		// tab
		tabViews.add(tabOne);
		tabViews.add(tabTwo);
		tabRadios.add(schoolRadio);
		tabRadios.add(personRadio);
		//默认显示第一个
		tabOne.setTextColor(getResources().getColor(
				R.color.theme_color));

		/* 初始化viewpager */
		pagerAdapter = new AttentionPagerAdapter(this,
				getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// With two pages, a limit of 2 keeps both fragments alive instead of recreating them on
		// swipe.
		viewPager.setOffscreenPageLimit(2);
		pagerAdapter.addFragments();
		viewPager.setCurrentItem(0, true);
		/* 对viewpager进行监听 */
		viewPager.setOnPageChangeListener(new AttentionPageListener(this));
		radioGroup.setOnCheckedChangeListener(new AttentionCheckListener(this));
	}
	
	/**
	 * Bound to the return button both by this annotation and by BackClickListener; it simply
	 * closes the screen.
	 */
	@Click(R.id.return_btn)
	public final void onBackClick(){
		finish();
	}

}
