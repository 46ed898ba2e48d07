/*
 * Opens the fair list from the discovery tab's entrance image and searches it for two fairs the
 * company has signed up for. The row whose state reads 已结束 opens JobFairSiteActivity, where both
 * on-site actions are disabled. Rows are scrolled into view one at a time, because a RecyclerView
 * binds only the rows it lays out.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the discovery tab's fair entrance -> the fair list -> search -> a signed-up fair that is over opens its site,
 * where the on-site actions are closed.
 */
@RunWith(RobolectricTestRunner.class)
public class FairListTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchTheFairListAndOpenAnEndedFair() {
        MainActivity main = loginToMain();
        click(main.getWindow().getDecorView(), R.id.rb_discovery);
        // The entrance image is polled until it exists and is visible, since the discovery tab
        // shows it only after its data arrives.
        waitFor("fair entrance", () -> {
            View ad = fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.iv_ad);
            return ad != null && ad.getVisibility() == View.VISIBLE;
        });
        fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.iv_ad).performClick();

        FairListActivity fairs = follow(FairListActivity.class);
        // The list is polled until its RecyclerView has an adapter; only then can search results
        // be counted.
        waitFor("fair list", () -> fairs.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) fairs.findViewById(R.id.recyclerview)).getAdapter() != null);
        RecyclerView list = fairs.findViewById(R.id.recyclerview);
        type(fairs.getWindow().getDecorView(), R.id.et_search, "双选会");
        shadowOf(fairs).clickMenuItem(R.id.menu_search);
        waitFor("searched", () -> list.getAdapter().getItemCount() == 2);
        settle();
        View ended = null;
        // Each position is scrolled to and settled so findViewByPosition returns a bound row,
        // since a row off screen yields null.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            settle();
            View row = list.getLayoutManager().findViewByPosition(i);
            // Both search results must show the signed-up label; the one whose state is 已结束 is
            // kept for the click.
            assertEquals("已报名", text(row, R.id.tvSignState));
            if (text(row, R.id.tvState).equals("已结束")) ended = row;
        }
        ended.performClick();

        JobFairSiteActivity site = follow(JobFairSiteActivity.class);
        View v = site.getWindow().getDecorView();
        // The site title carries the 已结束 suffix for a fair that has ended.
        waitFor("site", () -> text(v, R.id.tv_title).equals("2025春季校园双选会（已结束）"));
        // Sign-in and the booth action are both disabled once the fair has ended.
        assertFalse(v.findViewById(R.id.tvJobFairSign).isEnabled());
        assertFalse(v.findViewById(R.id.tvJobFairSiteBooth).isEnabled());
    }
}
