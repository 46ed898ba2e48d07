/*
 * Shows the job-fair section as a five-page pager: the injected SignedFragment first, then four
 * CommonFairFragment lists created for types 3, 1, 4 and 2. The fragment listens to its own pager,
 * so that the search icon's visibility and searchType follow the selected page. The search button
 * opens SearchFairActivity with that type. selectCommonTab lets callers jump straight to the first
 * type list.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.view.fair.SearchFairActivity;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.view.home.contract.fair.FairGroupView;
import com.torvivan.android.jobenterprise.view.home.presenter.FairGroupPresenter;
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

public class FairGroupFragment extends BaseFragment2<FairGroupPresenter>
        implements ViewPager.OnPageChangeListener, FairGroupView {

    @Inject
    SignedFragment signedFragment;
    /**
     * These lists are created in initTabs, not injected, and each name carries the type passed to
     * newInstance.
     */
    CommonFairFragment
            fairFragmentType3, fairFragmentType1, fairFragmentType4, fairFragmentType2;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.view_flag)
    View mFlag;

    /**
     * The fair type passed to search. It starts at 1, and onPageSelected reassigns it on every
     * list page.
     */
    private int searchType = 1;

    @Inject
    public FairGroupFragment() {}

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        initTabs();
        StatusBarUtils.adjustStatusBarView(mFlag, getContext());
    }

    public void selectCommonTab() {
        // Position 1 holds fairFragmentType3, the first of the type lists after the signed page.
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.iv_search)
    public void search() {
        // Opens search for the type of the page on screen; for example, after selecting position 3
        // it passes type 4.
        SearchFairActivity.start(getActivity(), searchType);
    }

    private void initTabs() {
        final List<Fragment> fragments = new ArrayList<>();
        // The creation order differs from the pager order; the add order below (3, 1, 4, 2) is the
        // one onPageSelected mirrors.
        fairFragmentType3 = CommonFairFragment.newInstance(3);
        fairFragmentType1 = CommonFairFragment.newInstance(1);
        fairFragmentType4 = CommonFairFragment.newInstance(4);
        fairFragmentType2 = CommonFairFragment.newInstance(2);

        fragments.add(signedFragment);
        fragments.add(fairFragmentType3);
        fragments.add(fairFragmentType1);
        fragments.add(fairFragmentType4);
        fragments.add(fairFragmentType2);

        // getTitleView reads titles by page position, so fairTagArray needs at least five entries
        // in the same order as the fragment list.
        final String[] titles = getResources().getStringArray(R.array.fairTagArray);
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        // The fragment is its own page listener, so searchType and the search icon follow both
        // swipes and tab clicks.
        viewPager.addOnPageChangeListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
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
                        // Each tab captures its own final index, so a click jumps the pager to
                        // that page and fires onPageSelected.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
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
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fair_group;
    }

    /**
     * Required by OnPageChangeListener; the fragment does no work per scroll frame.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The first page has no search, so the icon is hidden there and searchType keeps whatever
        // type was set last.
        if (position == 0) {
            ivSearch.setVisibility(View.GONE);
        } else {
            ivSearch.setVisibility(View.VISIBLE);
            // Each list position maps to the type its CommonFairFragment was created with:
            // position 1 gives 3, 2 gives 1, 3 gives 4, and 4 gives 2. This must stay in step with
            // the add order in initTabs.
            if (position==1) {
                searchType = 3;
            } else if (position == 2) {
                searchType = 1;
            } else if (position == 3) {
                searchType = 4;
            } else if (position == 4) {
                searchType = 2;
            }
        }
    }

    /**
     * Required by OnPageChangeListener and left empty because scroll state changes need no
     * handling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
