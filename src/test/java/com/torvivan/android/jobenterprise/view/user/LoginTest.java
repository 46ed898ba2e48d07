/*
 * Exercises the login screen and the authorization of a QR web login in Robolectric against
 * ServerRule's in-process server. Form tests reach the account fragment through the welcome screen
 * with the guide flag set, then type, tap and read the toast or the latest dialog. The scan test
 * logs in first and opens the scanner from discovery's toolbar. It then feeds a decoded result in
 * directly and calls the page's JavaScript bridge by reflection. Afterwards it checks the qrLogins
 * table, the result code and the toast. The auto-login test checks that a delayed move on is
 * dropped once the login screen is destroyed.
 */
package com.torvivan.android.jobenterprise.view.user;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.nextStarted;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.WelcomeActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

/**
 * Job 2: account login (a wrong password shows the server's message, an empty field the screen's own) and the
 * authorization of a web login by scanning its code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule server = new ServerRule();

    private View accountForm() {
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        LoginActivity login = follow(LoginActivity.class);
        assertNull(login.findViewById(R.id.login_btn)); // the AA's login form is not on this screen
        return fragment(login, AccountLoginFragment.class).getView();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        View form = accountForm();
        type(form, R.id.et_username, "hr_demo");
        type(form, R.id.et_password, "wrong-password");
        click(form, R.id.bt_login);
        // The dialog appears only after the server answers, so the wait needs both a dialog and
        // the message in it; dialogText is read again to serve as the assertion's failure text.
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("账号或密码错误"));
        assertTrue(dialogText(), dialogText().contains("账号或密码错误"));
    }

    /** The eye of the still empty password field, tapped open, shows the password typed next. */
    @Test
    public void eyeOpenedBeforeTypingShowsThePassword() {
        View form = accountForm();
        EditText password = form.findViewById(R.id.et_password);
        int[] at = new int[2];
        password.getLocationInWindow(at);
        // The tap point is 4 px inside the field's right edge and halfway down, where the eye
        // sits, in window coordinates taken from getLocationInWindow.
        float x = at[0] + password.getWidth() - 4, y = at[1] + password.getHeight() / 2f;
        // The events go to the root view so they take the normal dispatch path down to the field,
        // as a real tap would.
        View window = password.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN at 0 ms and UP at 10 ms makes a short tap rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        type(form, R.id.et_password, "Demo1234");
        // A transformation other than the password one after typing shows that the eye's open
        // state held for text typed later.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** A web login shown as a QR code is scanned from discovery's scan item and confirmed on the page it opens. */
    @Test
    public void scannedWebLoginIsAuthorized() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = loginToMain();
        click(main.getWindow().getDecorView(), R.id.rb_discovery);
        // settle lets the tab switch finish so that DiscoveryFragment's view and its toolbar
        // exist.
        settle();
        Toolbar toolbar = fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_scan, 0);
        ScanActivity scanner = follow(ScanActivity.class);
        SurfaceView preview = scanner.findViewById(R.id.capture_preview);
        // Robolectric's fake holder does not report a surface on its own, so every callback
        // registered on it is told surfaceCreated here by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        // what the decoder hands on for the page's code (decoding itself: ScanActivityTest)
        scanner.handleScanResult(new Result(server.url() + "page/qrcodeScan", null, null, BarcodeFormat.QR_CODE), new Bundle());

        // The scanned URL is the server's page; it is opened in AuthorizationActivity with a
        // fromTypeAes query added, which the next assertion checks by prefix only.
        AuthorizationActivity auth = follow(AuthorizationActivity.class);
        WebView web = auth.findViewById(R.id.wv_webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url() + "page/qrcodeScan?fromTypeAes="));
        // the page's confirm button calls the app through its JavaScript bridge
        Object bridge = shadowOf(web).getJavascriptInterface("java_proxy");
        Method qrlogin = bridge.getClass().getMethod("qrlogin", String.class, String.class);
        // A public method of a class that is not public cannot be invoked reflectively from
        // another package, so setAccessible is needed for the bridge's class.
        qrlogin.setAccessible(true);
        // The arguments are the web session key and the answer "yes"; the server must record that
        // key with allowed set to true.
        qrlogin.invoke(bridge, "web-7788", "yes");
        waitFor("authorized", () -> auth.isFinishing());
        // The first qrLogins row is taken as the grant, which holds because ServerRule starts each
        // test with fresh seed data.
        Map<String, Object> grant = server.store().table("qrLogins").get(0);
        assertEquals("web-7788", grant.get("qrKey"));
        assertEquals(Boolean.TRUE, grant.get("allowed"));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals("已授权登录", toast());
    }

    /** An auto login (from welcome, with a kept session) answered, and the screen left within the answer's 1 s wait. */
    @Test
    public void autoLoginAnswerWaitsOnNoLeftScreen() {
        // loginToMain leaves a kept session, so a LoginActivity launched from welcome answers with
        // an auto login.
        loginToMain();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.FROM_WELCOME_EXTRA, true)).setup();
        // The wait ends once the main looper has a task scheduled at least 1 s ahead, which is the
        // answer's delayed move on. For example, at an uptime of 5000 ms, a task at 6000 ms or
        // later qualifies.
        waitFor("the answer's wait", () -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 1000);
        // The screen is destroyed before that delayed task can run.
        login.pause().stop().destroy();
        // Advancing the clock by 1 s lets the delayed task run; with the screen gone, no activity
        // may start, so nextStarted must be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted());
    }

    @Test
    public void emptyAccountShowsTheScreensMessage() {
        View form = accountForm();
        type(form, R.id.et_password, "Demo1234");
        click(form, R.id.bt_login);
        // There is no wait here because the empty account is refused on the screen itself before
        // any request, so the toast is present right after the click.
        assertEquals("请输入账号", toast());
    }
}
