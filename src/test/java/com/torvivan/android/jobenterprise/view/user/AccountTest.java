/*
 * Drives the account screens end to end in Robolectric against the in-process server that
 * ServerRule starts and stops around each test. Each test opens the welcome screen with the guide
 * flag already set, moves on to the login form's account fragment, and from there to registration
 * or password reset. Fields are filled by view id. Results are checked in the server's store only
 * after the screen has finished, so the assertions depend on the request having completed. The
 * unknown-account case ends at the refusal toast.
 */
package com.torvivan.android.jobenterprise.view.user;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.sendCode;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.WelcomeActivity;
import com.torvivan.android.stubserver.account.AccountEndpoints;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 2: register (account, then the company form, then the success screen), reset a forgotten password, find
 * a forgotten account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The guide flag is set before WelcomeActivity is built so that its next screen is
     * LoginActivity, which follow expects; the account fragment's view holds the register and
     * forgot-password links.
     */
    private View loginForm() {
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        return fragment(follow(LoginActivity.class), AccountLoginFragment.class).getView();
    }

    @Test
    public void registerFillTheFormAndSucceed() {
        click(loginForm(), R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        View form = register.getWindow().getDecorView();
        type(form, R.id.et_account, "13900001111");
        // The code typed is whatever sendCode returns for this number after tapping tv_send_code,
        // so the form carries the code obtained in this run rather than a fixed one.
        type(form, R.id.et_sms_code, sendCode(form, R.id.tv_send_code, "13900001111"));
        type(form, R.id.et_password, "Reg12345");
        click(form, R.id.bt_register);
        // The register screen finishing marks the request as done; checking the store before then
        // could find no account yet.
        waitFor("registered", () -> register.isFinishing());
        assertNotNull(AccountEndpoints.findAccount(server.store(), "13900001111"));

        RegisterFormActivity company = follow(RegisterFormActivity.class);
        View info = company.getWindow().getDecorView();
        // The company form must arrive prefilled with the phone number registered on the previous
        // screen.
        assertEquals("13900001111", text(info, R.id.et_phone_num));
        type(info, R.id.et_company_name, "新注册科技有限公司");
        type(info, R.id.et_contact_name, "刘洋");
        click(info, R.id.bt_comform);
        waitFor("company saved", () -> company.isFinishing());
        Map<String, Object> account = AccountEndpoints.findAccount(server.store(), "13900001111");
        // The account's comId links it to the companies row written by the form, whose name must
        // equal the one typed.
        assertEquals("新注册科技有限公司", server.store().byId("companies", account.get("comId")).get("companyName"));
        follow(RegisterSuccessActivity.class);
    }

    @Test
    public void forgottenPasswordIsReset() {
        click(loginForm(), R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        View form = forget.getWindow().getDecorView();
        type(form, R.id.et_username, "13800138000");
        type(form, R.id.et_sms_code, sendCode(form, R.id.tv_send_code, "13800138000"));
        type(form, R.id.et_password, "Reset789");
        click(form, R.id.bt_reset_password);
        waitFor("reset", () -> forget.isFinishing());
        // This assumes the seeded account 13800138000 is row 1 of accounts, since that row's
        // password is the one checked.
        assertEquals("Reset789", server.store().byId("accounts", 1).get("password"));
        follow(LoginActivity.class);
    }

    @Test
    public void forgottenPasswordOfAnUnknownAccountIsRefused() {
        click(loginForm(), R.id.tv_forget_pwd);
        View form = follow(ForgetPasswordActivity.class).getWindow().getDecorView();
        type(form, R.id.et_username, "13911112222");
        // For an unregistered number the send tap itself ends in the toast, so no code is typed
        // and no reset is attempted.
        click(form, R.id.tv_send_code);
        waitFor("refusal shown", () -> "该账号未注册".equals(toast()));
    }
}
