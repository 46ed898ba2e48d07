/*
 * Hosts two fragments in one container and toggles between them with the header's right button,
 * keeping at most one of them visible. Each fragment is looked up by tag when the views are ready,
 * then created and added on its first display. After that it is only hidden or shown, so switching
 * keeps its state instead of rebuilding it.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.talent.list.PositionIndexFragment;
import com.torvivan.android.jobenterprise.talent.list.TalentListFragmentViews;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_talentlist2fragment)
public class TalentList2FrgActivity extends BaseFragmentActivity {

	private final int FIRST_TAB = 0;
	private final int SECOND_TAB = 1;
	/**
	 * Starts at FIRST_TAB, but initViews flips it once, so the first screen shown is SECOND_TAB.
	 */
	private int currentTab = FIRST_TAB;

	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;
	
	FragmentManager fragmentManager = null;
	PositionIndexFragment firstFragment = null;
	TalentListFragmentViews secondFragment = null;

	@AfterViews
	public final void initViews() {
		fragmentManager = this.getSupportFragmentManager();
		// Looking fragments up by their tags picks up instances the FragmentManager already holds,
		// for example after recreation, so switchFragment shows them instead of adding duplicates.
		firstFragment = (PositionIndexFragment) fragmentManager.findFragmentByTag("firstFragment");
		secondFragment = (TalentListFragmentViews) fragmentManager.findFragmentByTag("secondFragment");
		headTitle.setText("人才收藏库");
		switchFragment();
	}

	@Click(R.id.headRight_btn)
	public final void onSwitchClick() {
		switchFragment();
	}

	@Click(R.id.backBtn)
	public final void onBackClick() {
		this.finish();
	}

	/**
	 * 切换Fragment
	 */
	private void switchFragment() {
		// Both fragments are hidden first, so only the one selected below ends up visible.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (transaction != null) {
			if (secondFragment != null) {
				transaction.hide(secondFragment);
			}
			if (firstFragment != null) {
				transaction.hide(firstFragment);
			}
		}
		// XOR with 1 toggles the tab: 0 ^ 1 = 1 selects the second fragment, and 1 ^ 1 = 0 selects
		// the first.
		currentTab = (currentTab ^ SECOND_TAB);
		switch (currentTab) {
		case FIRST_TAB:
			headRightBtn.setBackgroundResource(R.drawable.st1);
			// The fragment is created and tagged only on its first display; later switches just
			// show it.
			if (firstFragment == null) {
				firstFragment = new PositionIndexFragment();
				transaction.add(R.id.fragmentContainer, firstFragment, "firstFragment");
			} else {
				transaction.show(firstFragment);
			}
			break;
		case SECOND_TAB:
			headRightBtn.setBackgroundResource(R.drawable.st2);
			if (secondFragment == null) {
				secondFragment = new TalentListFragmentViews();
				transaction.add(R.id.fragmentContainer, secondFragment, "secondFragment");
			} else {
				transaction.show(secondFragment);
			}
			break;
		default:
			break;
		}
		// Hiding, adding and showing all take effect together in this single commit.
		transaction.commit();
	}
}
