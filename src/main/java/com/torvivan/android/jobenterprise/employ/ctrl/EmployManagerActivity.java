/*
 * Hosts a three-tab pager for hiring management, with interviewed, notified and hired candidates
 * each shown by its own fragment. initViews fills tabTitles and fragments in the same order and
 * builds one radio button and one indicator strip per title. It also wires the pager and the radio
 * group to listener classes that receive this activity. highlightTab recolors the buttons and
 * strips for a chosen index, which relies on radioButtons and tabIndicators sharing that index.
 * The header button acts on the fragment for currentTab.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.employ.ctrl.employview.EmployFragmentAnnotated;
import com.torvivan.android.jobenterprise.employ.ctrl.employview.EmployFragmentImpl;
import com.torvivan.android.jobenterprise.employ.ctrl.employview.EntryEmployViewsFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.employ_manager)
public class EmployManagerActivity extends BaseFragmentActivity {

    private final String logTag = "EmployManagerActivity";
    @ViewById(R.id.headTitle)
    TextView headTitle;
    @ViewById(R.id.headRight_btn)
    Button headRightBtn;
    @ViewById(R.id.pager)
    protected ViewPager pager;
    @ViewById(R.id.tabsBtnGroup)
    protected RadioGroup tabsBtnGroup;
    @ViewById(R.id.tab_state_bar)
    protected LinearLayout tabStateBar;


    /**
     * Built with this activity and the support fragment manager; addFragments is called on it only
     * after fragments holds all three fragments.
     */
    protected EmployManagerPagerAdapter pagerAdapter;
    private final int firstTab = 0;
    private final int secondTab = 1;
    private final int thirdTab = 2;

    public ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    FragmentManager fragmentManager = null;
    EmployFragmentAnnotated interviewedFragment = null;
    EmployFragmentImpl notifiedFragment = null;
    EntryEmployViewsFragment hiredFragment = null;

    /**
     * These four lists stay index-aligned: entry i of each belongs to tab i.
     */
    protected List<RadioButton> radioButtons = new ArrayList<RadioButton>();
    protected List<View> tabIndicators = new ArrayList<View>();
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    protected List<String> tabTitles = new ArrayList<String>();

    /**
     * Index of the active tab, 0 at start; onSubmitClick reads it to choose the action.
     */
    int currentTab = 0;

    // 高亮选中的标签，其余恢复默认颜色
    static void highlightTab(EmployManagerActivity activity, int index) {
        // Loops over radioButtons and reads tabIndicators at the same index, so tabIndicators must
        // be at least as long, as initViews builds it. For example, index 1 gives button 1 and
        // strip 1 the theme color, while buttons 0 and 2 turn black over white strips.
        for (int i = 0; i < activity.radioButtons.size(); i++) {
            if (i == index) {
                activity.radioButtons.get(i).setTextColor(activity.getResources().getColor(R.color.theme_color));
                activity.tabIndicators.get(i).setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
            } else {
                activity.radioButtons.get(i).setTextColor(Color.BLACK);
                activity.tabIndicators.get(i).setBackgroundColor(Color.WHITE);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @AfterViews
    public final void initViews() {

        headTitle.setText("聘用管理");
        pagerAdapter = new EmployManagerPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // A limit of 2 with only three pages keeps every page alive, so no page is torn down when
        // another is shown.
        pager.setOffscreenPageLimit(2);
        // 初始化界面标签信息
        tabTitles.add("已面试");
        tabTitles.add("已通知");
        tabTitles.add("已入职");
        // 生成三个频道的fragment数据
        interviewedFragment = new EmployFragmentAnnotated();
        notifiedFragment = new EmployFragmentImpl();
        hiredFragment = new EntryEmployViewsFragment();

        // 添加到fragments
        fragments.add(interviewedFragment);
        fragments.add(notifiedFragment);
        fragments.add(hiredFragment);

        RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams stateParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        int radioId = 0;
        for (; radioId < tabTitles.size(); ++radioId) {
            TextView stateView = new TextView(this);
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.common_radiobtn, null);
            // The button and its indicator both take the loop index as id, so the ids are 0, 1 and
            // 2 and match tab positions.
            radioButton.setId(radioId);

            stateView.setId(radioId);
            // Only tab 0 starts checked and theme colored, matching pager.setCurrentItem(0) below;
            // the others keep their layout defaults.
            if (radioId == 0) {
                radioButton.setChecked(true);
                radioButton.setTextColor(getResources().getColor(R.color.theme_color));
                stateView.setBackgroundResource(R.color.theme_color);
            }
            radioButton.setText(tabTitles.get(radioId));
            radioButtons.add(radioButton);
            tabStateBar.addView(stateView, stateParams);
            tabsBtnGroup.addView(radioButton, radioParams);
            tabIndicators.add(stateView);
        }

        // Called only once fragments holds all three entries.
        pagerAdapter.addFragments();
        pager.setOnPageChangeListener(new EmployManagerPageListener(this));
        tabsBtnGroup
                .setOnCheckedChangeListener(new EmployManagerCheckListener(this));

        pager.setCurrentItem(0, true);
        headRightBtn.setText("聘用通知");
    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    @Click(R.id.headRight_btn)
    public final void onSubmitClick() {
        // Tab 0 opens the interview notice, tab 1 submits the notified fragment, and tab 2 does
        // nothing.
        if (currentTab == 0) {
            interviewedFragment.openInterviewNotice();
        }
        if (currentTab == 1) {
            notifiedFragment.submit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
