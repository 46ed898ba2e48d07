package com.torvivan.android.jobenterprise.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.Config;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.WelcomeActivity_;
import com.torvivan.android.jobenterprise.msg.service.GetMsgCountService;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Walks the AA generation's screens the way the app opens them. */
public final class AaFlow {
    private AaFlow() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run until the condition holds (requests answer on their own threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle(50);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the view tree shows the text. */
    public static void awaitText(final View root, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(root).contains(text);
            }
        });
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Taps the row of the list that shows the text (rows load on their own thread). */
    public static void tap(final ListView list, final String text) throws Exception {
        final int[] at = {-1};
        await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) at[0] = i;
            return at[0] >= 0;
        });
        list.performItemClick(null, at[0], list.getItemIdAtPosition(at[0]));
        idle(0);
    }

    /** Opens the screen the activity started last; it must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle(0);
        return opened;
    }

    /** The launcher screen, then the home it opens after its 2 s. */
    public static HomeActivity_ openHome() {
        LoginCmd.clearSession(false); // a new start holds no session; the static fields outlive a test in one JVM
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        idle(2000);
        return follow(welcome, HomeActivity_.class);
    }

    /** Home, then its "mine" tab. */
    public static HomeActivity_ openMine() {
        HomeActivity_ home = openHome();
        home.findViewById(R.id.my_btn).performClick();
        idle(0);
        return home;
    }

    /** Home -> mine -> the login screen its company row opens. */
    public static LoginActivity_ openLogin() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.comInfo_layout).performClick();
        return follow(home, LoginActivity_.class);
    }

    /**
     * The login button sends AesCipher values, whose key is hidden (none here), so the server refuses every AA login.
     * Tests of the jobs behind it begin behind that cipher: home -> mine -> the login screen, the demo account typed
     * in, and the request the button sends, with the fields as typed, answered through the screen's own handler. The
     * screen finishes with its result to the home, which is returned.
     */
    public static HomeActivity_ loginBehindCipher() throws Exception {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.comInfo_layout).performClick();
        Intent opened = shadowOf(home).peekNextStartedActivityForResult().intent;
        LoginActivity_ login = follow(home, LoginActivity_.class);
        loginOnScreen(login);
        shadowOf(home).receiveResult(opened, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle(0);
        return home;
    }

    /** Finds the text in the tree and climbs to the view that reacts to clicks (a list row). */
    public static View clickableRow(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableRow(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * On a login screen the app opened (e.g. after a session error), begins behind the cipher as loginBehindCipher
     * does: the demo account typed in and the button's request answered through the screen's own handler; waits
     * until the screen finishes with its result.
     */
    public static void loginOnScreen(final LoginActivity_ login) throws Exception {
        ((EditText) login.findViewById(R.id.username)).setText("hr_demo");
        ((EditText) login.findViewById(R.id.pass)).setText("Demo1234");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("usercode", "hr_demo");
        params.put("password", "Demo1234");
        Field handler = LoginActivity.class.getDeclaredField("httpHandler");
        handler.setAccessible(true);
        HttpRequests.post(Config.getLoginUrl(), params, (StringRequestHandler) handler.get(login), "正在登录...");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }

    /** The SMS code the server stand-in last texted to the number (its gateway stand-in keeps it). */
    @SuppressWarnings("unchecked")
    public static String smsSentTo(com.torvivan.android.stubserver.Store store, String mobile) throws Exception {
        Field codes = com.torvivan.android.stubserver.Store.class.getDeclaredField("smsCodes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(store)).get(mobile);
    }

    /** Runs the message-count service the activity started by its action (its first poll goes out at once). */
    public static org.robolectric.android.controller.ServiceController<GetMsgCountService> startMsgService(Activity from) {
        return Robolectric.buildService(GetMsgCountService.class, shadowOf(from).getNextStartedService()).create();
    }
}
