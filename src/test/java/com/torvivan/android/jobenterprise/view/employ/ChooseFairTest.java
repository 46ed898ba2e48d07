/*
 * Checks the post centre's fair filter. The test opens ChooseFairActivity from the fair row,
 * narrows the fairs by searching a name, and taps the only result. It then passes that screen's
 * result back to the post centre, which shows the chosen fair's title.
 */
package com.torvivan.android.jobenterprise.view.employ;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the post centre's fair filter -> choose a fair by searching its name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseFairTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void chooseAFairForThePostFilter() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_hunting_job);
        PostCenterActivity center = follow(PostCenterActivity.class);
        click(center.getWindow().getDecorView(), R.id.ll_fair);

        ChooseFairActivity choose = follow(ChooseFairActivity.class);
        RecyclerView list = choose.findViewById(R.id.recyclerview);
        // The test waits for more than one fair first so the search is seen to narrow the list,
        // not merely to show a list that already had one row.
        waitFor("fairs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        type(choose.getWindow().getDecorView(), R.id.et_search, "工科");
        shadowOf(choose).clickMenuItem(R.id.menu_search);
        // Both counts are checked: the adapter can hold one item before the RecyclerView has laid
        // out its child, and getChildAt(0) needs the child.
        waitFor("searched", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View fair = list.getChildAt(0);
        assertEquals("2030夏季工科专场招聘会", text(fair, R.id.tv_fair_title));
        fair.performClick();

        // The picker's result is handed back by hand, using the intent the post centre started for
        // a result.
        shadowOf(center).receiveResult(shadowOf(center).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("2030夏季工科专场招聘会", text(center.getWindow().getDecorView(), R.id.tv_fair));
    }
}
