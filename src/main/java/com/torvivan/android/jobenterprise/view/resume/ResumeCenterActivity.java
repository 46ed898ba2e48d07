/*
 * Hosts the three resume pages in a ViewPager with custom tab views. The start helpers pass either
 * an opening source, which selects the favorites page when it names MineFragment, or a job-fair id
 * for the delivered page. The options menu is rebuilt on every page change and shows the interview
 * item only on the bought page, where it toggles the fragment's select mode. setArrangeVisible
 * swaps the tab row for the arrange button, whose click asks the bought fragment to arrange
 * interviews.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.view.home.fragment.MineFragment;
import com.torvivan.android.jobenterprise.view.resume.fragment.BoughtResumeFragment;
import com.torvivan.android.jobenterprise.view.resume.fragment.DeliverResumeFragment;
import com.torvivan.android.jobenterprise.view.resume.fragment.FavResumeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历中心：收到的简历、已购买的简历、收藏的简历三页
 */
public class ResumeCenterActivity extends BaseActivity {

    private static final String EXTRA_PAGE = "page";
    private static final String EXTRA_FAIR_ID = "fair_id";
    /**
     * Indexes match the order in which fragments are added in initViews.
     */
    private static final int PAGE_BOUGHT = 1;
    private static final int PAGE_FAVORITE = 2;

    private ViewPager viewPager;
    private BoughtResumeFragment boughtFragment;
    /**
     * Saved from onCreateOptionsMenu and passed to toggleSelectMode; it is null until the menu has
     * been created.
     */
    private Menu menu;

    /**
     * @param page 打开来源；从“我的”页（MineFragment）来时显示收藏页
     */
    public static void startWithPage(Context context, String page) {
        Intent intent = new Intent(context, ResumeCenterActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        context.startActivity(intent);
    }

    /**
     * @param fairId 只看该招聘会收到的简历，-1 为全部
     */
    public static void startWithFairId(Context context, int fairId) {
        Intent intent = new Intent(context, ResumeCenterActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_center;
    }

    @Override
    protected void initViews() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.resume_center_title));
        List<Fragment> fragments = new ArrayList<>();
        // The default of -1 means all fairs when no fair id extra was sent, as when the page is
        // opened through startWithPage.
        fragments.add(DeliverResumeFragment.newInstance(getIntent().getIntExtra(EXTRA_FAIR_ID, -1),
                DeliverResumeFragment.BELONG_ALL));
        // Kept in a field because both the menu item and the arrange button call into it.
        boughtFragment = new BoughtResumeFragment();
        fragments.add(boughtFragment);
        fragments.add(new FavResumeFragment());
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.resumeCenterArray)));
        // With three pages, a limit of three keeps every fragment alive while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        int[] tabs = {R.id.tv_tab_deliver, R.id.tv_tab_bought, R.id.tv_tab_fav};
        for (int i = 0; i < tabs.length; i++) {
            // Copy of i for the anonymous listener, which needs an effectively final value.
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
        // Only an exact match of the simple class name selects favorites; any other or missing
        // page extra stays on the first page.
        if (MineFragment.class.getSimpleName().equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            // Passing false skips the scroll animation on first display.
            viewPager.setCurrentItem(PAGE_FAVORITE, false);
        }
        // The listener is added after the initial setCurrentItem, so that jump does not trigger a
        // menu rebuild.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidateOptionsMenu();
            }
        });
        findViewById(R.id.tv_arrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boughtFragment.arrangeInterview();
            }
        });
    }

    /**
     * 已购买的简历页：菜单“安排面试”进入/退出多选
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // invalidateOptionsMenu runs this again on each page change, so the interview item
        // disappears when leaving the bought page.
        if (viewPager.getCurrentItem() == PAGE_BOUGHT) {
            getMenuInflater().inflate(R.menu.menu_interview, menu);
        }
        // Returning true keeps the menu shown even when it has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_interview) {
            boughtFragment.toggleSelectMode(menu);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 已购买简历的多选模式：进入时（visible 为 false）收起标签、显示“安排面试”；退出时恢复
     */
    public void setArrangeVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        findViewById(R.id.tv_tab_deliver).setVisibility(visibility);
        findViewById(R.id.tv_tab_bought).setVisibility(visibility);
        findViewById(R.id.tv_tab_fav).setVisibility(visibility);
        findViewById(R.id.tv_arrange).setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
