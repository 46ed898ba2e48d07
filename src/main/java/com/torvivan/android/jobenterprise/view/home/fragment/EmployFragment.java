/*
 * Runs the employer hiring screen: a four-page ViewPager of injected child fragments under a tab
 * strip, with a status bar spacer at the top. Each onResume asks the presenter for statistics.
 * setStatistics passes the bean to the post, resume and interview pages and may raise the
 * resume-update marker on MainActivity. The resume page's action listener lowers that same marker,
 * so both paths share one flag on the host activity. initTabs needs the injected children and the
 * bound views to be set before it builds the pager.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.view.home.contract.employ.EmployView;
import com.torvivan.android.jobenterprise.view.home.presenter.EmployPresenter;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.AbstractTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.CommonNavigator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.CommonNavigatorAdapter;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.IPagerIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.IPagerTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.LinePagerIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.MagicIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.SimplePagerTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployFragment extends BaseFragment2<EmployPresenter> implements EmployView {

    /**
     * The child pages are injected, so the same instances fill the pager in initTabs and later
     * receive the statistics in setStatistics.
     */
    @Inject
    PostManageFragment postManageFragment;
    @Inject
    ResumeManageFragment resumeManageFragment;
    @Inject
    InviteDeliveryFragment inviteDeliveryFragment;
    @Inject
    InterviewManageFragment interviewManageFragment;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.view_flag)
    View mFlag;

    @Inject
    public EmployFragment() {
    }

    @Override
    protected void inject() {
        // The four child fragment fields stay null until this runs, and initTabs would then put
        // nulls into the pager list.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics are reloaded every time the fragment resumes, so the counts refresh after the
        // user returns from another screen; the EmployView callback setStatistics handles the
        // result.
        mPresenter.loadStatistics();
    }

    @Override
    protected void initView() {
        initTabs();
        StatusBarUtils.adjustStatusBarView(mFlag, getContext());
    }

    private void initTabs() {
        // List order is page order: index 0 is post management and index 3 is interview
        // management, and title array entries are matched by the same index.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(postManageFragment);
        fragments.add(resumeManageFragment);
        fragments.add(inviteDeliveryFragment);
        fragments.add(interviewManageFragment);

        // When the resume page reports an action, the resume-update marker on MainActivity is
        // hidden; in this code only setStatistics shows it again.
        resumeManageFragment.setClickListener(new ResumeManageFragment.OnActionListener() {
            @Override
            public void onAction() {
                ((MainActivity)getActivity()).setResumeUpdateVisible(false);
            }
        });

        // getTitleView reads titles by page position, so the array needs at least as many entries
        // as there are fragments, here four.
        final String[] titles = getResources().getStringArray(R.array.resumeManagementArray);
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps all four pages created instead of destroying the
        // ones far from the current tab.
        viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the fragment list, so a new page needs an entry in both
                // the list and the title array.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                AbstractTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(15);
                titleView.setNormalColor(getResources().getColor(R.color.color_999));
                titleView.setSelectedColor(getResources().getColor(R.color.color_111));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tab captures its own final index, so a click jumps the pager
                        // straight to that page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes go from dp to pixels, so the rounded underline, 15 dp wide and 2 dp high,
                // scales with screen density.
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setLineWidth(ConvertUtils.dp2px(15));
                indicator.setRoundRadius(ConvertUtils.dp2px(2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.themeColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding the strip to the pager makes the underline and the title colours follow swipes
        // as well as tab clicks.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employ;
    }

    @Override
    public void setStatistics(FeedResult<EmployStatisticsBean> result) {
        // A result whose status is false leaves everything on screen as it was.
        if (result.isStatus()) {
            EmployStatisticsBean statisticsBean = result.getResult();
            // A positive browse-update count raises the marker; a count of zero leaves it in
            // whatever state it was.
            if (statisticsBean.getBrowseUpdateCount() > 0) {
                ((MainActivity)getActivity()).setResumeUpdateVisible(true);
            }
            // Only these three pages get the bean; inviteDeliveryFragment is not updated from
            // here.
            resumeManageFragment.showStatistics(statisticsBean);
            interviewManageFragment.updateStatistics(statisticsBean);
            postManageFragment.showStatistics(statisticsBean);
        }
    }
}
