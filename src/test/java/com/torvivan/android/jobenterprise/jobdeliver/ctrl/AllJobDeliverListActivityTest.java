package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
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

import java.util.concurrent.Callable;

/** The received resumes, opened from the "mine" tab (the AA login is refused: hidden key). */
@RunWith(RobolectricTestRunner.class)
public class AllJobDeliverListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Without a session the list request is refused (401): the list stays empty and the app asks for a login. */
    @Test
    public void receivedResumesAskForALogin() throws Exception {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.mytalentDeliver).performClick();
        final AllJobDeliverListActivity_ list = follow(home, AllJobDeliverListActivity_.class);
        assertEquals("收到的简历", ((TextView) list.findViewById(R.id.headTitle)).getText().toString());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof ConfirmDialog && d.isShowing()
                        && "登录后才能使用此功能,是否登录？".equals(((TextView) d.findViewById(R.id.title_text)).getText().toString());
            }
        });
        assertTrue(list.adapter == null || list.adapter.getCount() == 0);
    }
}
