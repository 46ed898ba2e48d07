package com.torvivan.android.jobenterprise.login.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AA start: welcome, then the logged-out home with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startShowsTheTalentListAndOffersLogin() throws Exception {
        HomeActivity_ home = openHome();
        // tab 1: the talents of the server's data
        awaitText(home.getWindow().getDecorView(), "李明");
        // the message-count service is started by its action and resolves to the declared service
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals("intent.filter.ent_get_msg_count_service", service.getAction());
        assertEquals("com.torvivan.android.jobenterprise.msg.service.GetMsgCountService",
                home.getPackageManager().resolveService(service, 0).serviceInfo.name);
        // "mine": not logged in, so the company name offers login and opens the login screen
        home.findViewById(R.id.my_btn).performClick();
        idle(0);
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.com_name)).getText().toString());
        home.findViewById(R.id.comInfo_layout).performClick();
        assertTrue(follow(home, LoginActivity_.class) != null);
    }
}
