package com.torvivan.android.jobenterprise.entinfo.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The company info editor, opened from the "mine" tab (the AA login is refused: hidden key). */
@RunWith(RobolectricTestRunner.class)
public class ComInfoEditActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    static ComInfoEditActivity_ openCompanyInfo() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.cominfo).performClick();
        return follow(home, ComInfoEditActivity_.class);
    }

    /** Without a session the company state request is refused (401) and the app asks for a login. */
    @Test
    public void openingAsksForALogin() throws Exception {
        ComInfoEditActivity_ edit = openCompanyInfo();
        assertEquals("企业信息", ((TextView) edit.findViewById(R.id.headTitle)).getText().toString());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof ConfirmDialog && d.isShowing()
                        && "登录后才能使用此功能,是否登录？".equals(((TextView) d.findViewById(R.id.title_text)).getText().toString());
            }
        });
    }

    /** Submit checks the form in order and names the first field that is missing or wrong. */
    @Test
    public void submitChecksTheForm() {
        ComInfoEditActivity_ edit = openCompanyInfo();
        edit.findViewById(R.id.headRight_btn).performClick();
        assertEquals("请输入公司名", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.companyName)).setText("演示科技有限公司");
        edit.findViewById(R.id.headRight_btn).performClick();
        assertEquals("请输入企业注册号(机构代码)", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.companySignNum)).setText("12345");
        edit.findViewById(R.id.headRight_btn).performClick();
        idle(0);
        assertEquals("请输入9~22位企业注册号(机构代码)", ShadowToast.getTextOfLatestToast());
    }
}
