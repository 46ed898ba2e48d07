package com.torvivan.android.jobenterprise.login.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static com.torvivan.android.jobenterprise.support.AaFlow.startMsgService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.dao.AcountDao;
import com.torvivan.android.jobenterprise.login.vo.Acount;
import com.torvivan.android.jobenterprise.msg.service.GetMsgCountService;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The AA start: welcome, then the home with its four tabs, logged out or (behind the cipher) logged in. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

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

    static BadgeView badge(View view) {
        if (view instanceof BadgeView) return (BadgeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BadgeView b = badge(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Begins behind the cipher: the four tabs show the company's data; the service's poll sets the badge. */
    @Test
    public void loggedInHomeShowsTheCompanyAndTheServersUnreadCount() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        View root = home.getWindow().getDecorView();
        awaitText(root, "李明");
        home.findViewById(R.id.position_btn).performClick();
        Map<String, Object> newest = null;
        for (Map<String, Object> p : server.store().where("jobPosts", "companyId", 1)) {
            if (newest == null || (Long) p.get("createTime") > (Long) newest.get("createTime")) newest = p;
        }
        awaitText(root, (String) newest.get("jobName"));
        home.findViewById(R.id.my_btn).performClick();
        idle(0);
        assertEquals(server.store().byId("companies", 1).get("companyName"),
                ((TextView) home.findViewById(R.id.com_name)).getText().toString());
        // unread messages of the types the badge counts (1, 2, 3, 6), as the server holds them
        int unread = 0;
        for (Map<String, Object> m : server.store().where("messages", "comId", 1)) {
            if (!Boolean.TRUE.equals(m.get("read")) && Arrays.asList(1L, 2L, 3L, 6L).contains(m.get("type"))) unread++;
        }
        final String expected = String.valueOf(unread);
        ServiceController<GetMsgCountService> service = startMsgService(home);
        final BadgeView badge = badge(root);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE;
            }
        });
        service.destroy();
    }

    /**
     * Auto-login at the next start: the saved row is looked up by AesCipher.encrypt(last name), which is null
     * without the hidden key, so no saved account is found, no login is sent and the home stays logged out.
     */
    @Test
    public void autoLoginFindsNoSavedAccountBehindTheHiddenKey() throws Exception {
        loginBehindCipher();
        List<Acount> saved = new AcountDao().getAllAcounts();
        assertEquals(1, saved.size());
        assertNull(saved.get(0).getUsername());
        LoginCmd.clearSession(false);
        HomeActivity_ home = openMine();
        idle(1000);
        assertFalse(LoginCmd.loggedIn);
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.com_name)).getText().toString());
    }
}
