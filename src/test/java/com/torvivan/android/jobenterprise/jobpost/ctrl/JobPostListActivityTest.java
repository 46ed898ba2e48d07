package com.torvivan.android.jobenterprise.jobpost.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post management, opened from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class JobPostListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Only an audited company may manage posts: the list hands over to the audit notice and closes. */
    @Test
    public void anUnauditedCompanyGetsTheAuditNotice() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.position).performClick();
        JobPostListActivity_ list = follow(home, JobPostListActivity_.class);
        CommonErrorActivity_ notice = follow(list, CommonErrorActivity_.class);
        assertTrue(list.isFinishing());
        assertEquals("温馨提示", ((TextView) notice.findViewById(R.id.headTitle)).getText().toString());
    }
}
