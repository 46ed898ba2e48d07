package com.torvivan.android.jobenterprise.login.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Login from the logged-out home's "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity_ login = openLogin();
        ((EditText) login.findViewById(R.id.username)).setText("hr_demo");
        ((EditText) login.findViewById(R.id.pass)).setText("wrong-password");
        login.findViewById(R.id.login_btn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "账号或密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(LoginCmd.loggedIn);
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheCodesMessage() {
        LoginActivity_ login = openLogin();
        ((EditText) login.findViewById(R.id.username)).setText("");
        ((EditText) login.findViewById(R.id.pass)).setText("");
        login.findViewById(R.id.login_btn).performClick();
        idle(0);
        assertEquals("请输入账号或密码!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Account switch. The login saves the account as AesCipher.encrypt(name) / encrypt(password), both null without
     * the hidden key: AcountDao keeps a row with no name. At the next start the screen fills in the last name (kept
     * plain); the switch dialog lists the saved row with an empty name, and picking it empties both fields.
     */
    @Test
    public void switchAccountListsTheSavedRowWithoutAName() throws Exception {
        loginBehindCipher();
        LoginCmd.clearSession(false);
        LoginActivity_ login = openLogin();
        assertEquals("hr_demo", ((EditText) login.findViewById(R.id.username)).getText().toString());
        login.findViewById(R.id.switchAcountBtn).performClick();
        idle(0);
        Dialog accounts = ShadowDialog.getLatestDialog();
        ListView list = (ListView) accounts.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("", ((TextView) row.findViewById(R.id.option_item_text)).getText().toString());
        row.findViewById(R.id.option_item_layout).performClick();
        assertEquals("", ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.pass)).getText().toString());
    }
}
