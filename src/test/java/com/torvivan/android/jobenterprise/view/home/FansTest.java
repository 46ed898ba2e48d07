/*
 * Checks that the company's fans list, opened from the Mine tab, shows two people in the expected
 * order. The test logs in through the shared flow helper and taps the fans count on the Mine tab.
 * It then follows the list screen that was started and waits until exactly two rows are laid out
 * before it reads their names.
 */
package com.torvivan.android.jobenterprise.view.home;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the fans list, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void fansOfTheCompany() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_fans_count);
        FansListActivity fans = follow(FansListActivity.class);
        RecyclerView list = fans.findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the rows are polled instead of read as soon as the
        // screen opens. Requiring exactly two rows also fails the test if an extra fan appears.
        waitFor("fans", () -> list.getChildCount() == 2);
        assertEquals("张晓雨", text(list.getChildAt(0), R.id.tv_user_name));
        assertEquals("李明", text(list.getChildAt(1), R.id.tv_user_name));
    }
}
