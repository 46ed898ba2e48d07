package com.torvivan.android.jobenterprise.login.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Login from the logged-out home's "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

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
}
