package com.torvivan.android.jobenterprise.view.user;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.WelcomeActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 2: account login. A wrong password shows the server's message, an empty field the screen's own.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule server = new ServerRule();

    private View accountForm() {
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        LoginActivity login = follow(LoginActivity.class);
        return fragment(login, AccountLoginFragment.class).getView();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        View form = accountForm();
        type(form, R.id.et_username, "hr_demo");
        type(form, R.id.et_password, "wrong-password");
        click(form, R.id.bt_login);
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("账号或密码错误"));
        assertTrue(dialogText(), dialogText().contains("账号或密码错误"));
    }

    @Test
    public void emptyAccountShowsTheScreensMessage() {
        View form = accountForm();
        type(form, R.id.et_password, "Demo1234");
        click(form, R.id.bt_login);
        assertEquals("请输入账号", toast());
    }
}
