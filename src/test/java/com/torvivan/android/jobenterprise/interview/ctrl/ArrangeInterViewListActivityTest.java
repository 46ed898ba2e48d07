package com.torvivan.android.jobenterprise.interview.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Interview management, opened from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class ArrangeInterViewListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Logged out, the list asks for a login before it loads anything. */
    @Test
    public void loggedOutTheListAsksForALogin() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.arrange_interview).performClick();
        ArrangeInterViewListActivity_ list = follow(home, ArrangeInterViewListActivity_.class);
        assertEquals("面试管理", ((TextView) list.findViewById(R.id.headTitle)).getText().toString());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ConfirmDialog && d.isShowing());
        assertEquals("登录后才能使用此功能,是否登录？", ((TextView) d.findViewById(R.id.title_text)).getText().toString());
        assertEquals(0, list.adapter == null ? 0 : list.adapter.getCount());
    }
}
