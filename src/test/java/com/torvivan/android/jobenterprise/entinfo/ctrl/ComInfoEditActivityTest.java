/*
 * Tests the company info editor opened from the mine tab's cominfo view. The first two tests log
 * in, wait for the server's company name in the form, then either save edited contacts and check
 * the store, or choose an area through the DialogFrameActivity_ picker and pass its result back.
 * The third uses openMine instead of loginBehindCipher and expects the form empty, so each submit
 * stops at the first missing or wrong field.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static com.torvivan.android.jobenterprise.support.AaFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

/** The company info editor, opened from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class ComInfoEditActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Clicks the home screen's cominfo view and returns the editor it started; all three tests
     * open the editor this way.
     */
    static ComInfoEditActivity_ openCompanyInfo(HomeActivity_ home) {
        home.findViewById(R.id.cominfo).performClick();
        return follow(home, ComInfoEditActivity_.class);
    }

    /** Begins behind the cipher: the company loads into the form; an edited contact is saved on the server. */
    @Test
    public void companyInfoLoadsAndIsSaved() throws Exception {
        final ComInfoEditActivity_ edit = openCompanyInfo(loginBehindCipher());
        // The form is filled from the server after opening, so edits made before the name arrives
        // could be overwritten.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "演示科技有限公司".equals(((EditText) edit.findViewById(R.id.companyName)).getText().toString());
            }
        });
        // Once loaded, the nature field shows the company's 民营企业.
        assertEquals("民营企业", ((TextView) edit.findViewById(R.id.comNatureName)).getText().toString());
        ((EditText) edit.findViewById(R.id.companyManager)).setText("李华");
        ((EditText) edit.findViewById(R.id.companyEmail)).setText("lihua@demo-tech.example");
        // headRight_btn is the header's save; the change reaches the store asynchronously, so the
        // test polls companyManager.
        edit.findViewById(R.id.headRight_btn).performClick();
        final Map<String, Object> company = server.store().byId("companies", 1);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "李华".equals(company.get("companyManager"));
            }
        });
        assertEquals("lihua@demo-tech.example", company.get("companyEmail"));
        // Fields left alone, such as the name, are sent back as loaded.
        assertEquals("演示科技有限公司", company.get("companyName"));
    }

    /** Begins behind the cipher: a province and city chosen on the area picker are shown as the company's area. */
    @Test
    public void anAreaIsChosen() throws Exception {
        final ComInfoEditActivity_ edit = openCompanyInfo(loginBehindCipher());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "演示科技有限公司".equals(((EditText) edit.findViewById(R.id.companyName)).getText().toString());
            }
        });
        // workPlaceV opens the area picker for a result.
        edit.findViewById(R.id.workPlaceV).performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ areas = follow(edit, DialogFrameActivity_.class);
        // tap picks the row with that text; the picker may finish itself once a city is chosen, so
        // okBtn is clicked only if it is still open.
        tap((ListView) areas.findViewById(R.id.listview1), "广东省");
        tap((ListView) areas.findViewById(R.id.listview2), "深圳");
        if (!areas.isFinishing()) areas.findViewById(R.id.okBtn).performClick();
        // The picker's result code and intent are handed back to the editor as its activity
        // result.
        shadowOf(edit).receiveResult(asked, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        idle(0);
        // Province and city are shown joined by a hyphen.
        assertEquals("广东省-深圳", ((TextView) edit.findViewById(R.id.workPlaceV)).getText().toString());
    }

    /** Submit checks the form in order and names the first field that is missing or wrong. */
    @Test
    public void submitChecksTheForm() {
        // Each click checks the fields in order and names the first failing one; filling that
        // field moves the next click on to the following check.
        ComInfoEditActivity_ edit = openCompanyInfo(openMine());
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
