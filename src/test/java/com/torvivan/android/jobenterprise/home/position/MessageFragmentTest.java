package com.torvivan.android.jobenterprise.home.position;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.TalkAndFairVerifyListActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.WhoSeeMeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message tab. Messages come only for a logged-in company (the AA login is blocked by the hidden AES key),
 * so the logged-out lists are empty and say so.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void messageTabOpensTheVerifyAndWhoSawMeLists() {
        HomeActivity_ home = openHome();
        home.findViewById(R.id.msg_btn).performClick();
        idle(0);
        home.findViewById(R.id.verify).performClick();
        TalkAndFairVerifyListActivity_ verify = follow(home, TalkAndFairVerifyListActivity_.class);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.noThingsTips).getVisibility());
        home.findViewById(R.id.whoSeeMeGroup).performClick();
        WhoSeeMeActivity_ seeMe = follow(home, WhoSeeMeActivity_.class);
        assertEquals("谁来看过我", ((TextView) seeMe.findViewById(R.id.headTitle)).getText().toString());
        assertEquals(View.VISIBLE, seeMe.findViewById(R.id.noThingsTips).getVisibility());
    }
}
