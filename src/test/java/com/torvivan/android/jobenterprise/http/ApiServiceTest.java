/*
 * Calls the app's ApiService, built by ApiClient on the Robolectric application, against the
 * ServerRule server, blocking on the first emission of each reply. One test walks the SMS login:
 * it requests a code, logs in with the code the store issued, and checks that the session id is
 * kept as the SSO key. It then sees a session-bound call succeed before the store expires sessions
 * and fail with 401 after. The other test checks that refused requests carry the server's message.
 */
package com.torvivan.android.jobenterprise.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The MVP request path against the server stand-in: replies parsed into FeedResult / Feedback / ErrorResult, session kept by cookie. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private static final String MOBILE = "13800138000";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Created when the test instance is built, but its requests run only inside the tests, after
     * the rule has started.
     */
    private final ApiService api = ApiClient.create(RuntimeEnvironment.getApplication());

    @Test
    public void loginReplyIsParsedAndTheSessionCookieIsSentBack() {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", MOBILE);
        Feedback sent = api.sendLoginSmsCode(params).blockingFirst();
        assertTrue(sent.isSuccess());
        assertEquals("验证码已发送", sent.getMsg());

        // The code comes from the store's sendSms for this number, so the login uses the code the
        // server side issued.
        params.put("smsCode", server.store().sendSms(MOBILE));
        FeedResult<LoginResultBean> login = api.smsLogin(params).blockingFirst();
        assertTrue(login.isStatus());
        assertEquals(Integer.valueOf(0), login.getErrorCode());
        assertNotNull(login.getResult().getSessionId());
        // The session id must equal what CookieUtils holds, since that key is what later calls
        // send back.
        assertEquals(login.getResult().getSessionId(), CookieUtils.getSsoKey());

        // a call that needs the session: answered for the logged-in account, not with the session error
        FeedResult<Boolean> unread = api.hasUnreadMessage().blockingFirst();
        assertTrue(unread.isStatus());

        // Expiring sessions on the server makes the same cookie stale, so the refusal arrives as a
        // parsed body with errorCode 401, not as a thrown error.
        server.store().expireSessions();
        FeedResult<Boolean> expired = api.hasUnreadMessage().blockingFirst();
        assertFalse(expired.isStatus());
        assertEquals(Integer.valueOf(401), expired.getErrorCode());
    }

    @Test
    public void refusedRequestsCarryTheServerMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", MOBILE);
        // A code the store did not issue, so the login is refused.
        params.put("smsCode", "000000");
        FeedResult<LoginResultBean> login = api.smsLogin(params).blockingFirst();
        assertFalse(login.isStatus());
        assertEquals("验证码错误", login.getMessage());
        assertEquals(null, login.getResult());

        // Reuses the same params, smsCode included. The number is already registered, so the reply
        // parses as an ErrorResult with status false.
        ErrorResult registered = api.sendRegisterSmsCode(params).blockingFirst();
        assertFalse(registered.getStatus());
        assertEquals("该账号已注册", registered.getMessage());
    }
}
