package com.torvivan.android.jobenterprise.share.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.publics.frame.date.WheelView1;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.money.ctrl.MyWalletActivity_;
import com.torvivan.android.jobenterprise.myattention.ctrl.MyAttentionActivity_;
import com.torvivan.android.jobenterprise.survey.ctrl.SurveyActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smaller screens of "mine" behind the cipher: share, wallet, attention; and the survey screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    /** Turns the wheel to the row showing the text. */
    static void turn(WheelView1 wheel, String text) {
        for (int i = 0; i < wheel.getAdapter().getCount(); i++) {
            if (text.equals(((TextView) wheel.getAdapter().getView(i, null, wheel)).getText().toString())) {
                wheel.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void smallerScreensOfMine() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        // share: the app's address as a QR code, and an SMS with the share text (the share service is a stand-in)
        home.findViewById(R.id.share).performClick();
        ShareActivity_ share = follow(home, ShareActivity_.class);
        assertEquals("分享青聘果", ((TextView) share.findViewById(R.id.headTitle)).getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.quickmark)).getDrawable());
        share.findViewById(R.id.smsRoot).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("青聘果"));
        // wallet: what its code holds for the company, January 2016, picked with the month picker
        home.findViewById(R.id.moneyGroup).performClick();
        MyWalletActivity_ wallet = follow(home, MyWalletActivity_.class);
        assertEquals("我的钱包", ((TextView) wallet.findViewById(R.id.headTitle)).getText().toString());
        wallet.findViewById(R.id.selectGroup).performClick();
        Intent open = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ picker = follow(wallet, DialogFrameActivity_.class);
        turn((WheelView1) picker.findViewById(R.id.wheel_month), "2016");
        turn((WheelView1) picker.findViewById(R.id.wheel_day), "1");
        picker.findViewById(R.id.okBtn).performClick();
        shadowOf(wallet).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("2016年01月", ((TextView) wallet.findViewById(R.id.monthValue)).getText().toString());
        assertEquals("￥200.00", ((TextView) wallet.findViewById(R.id.remainValue)).getText().toString());
        // attention: schools and persons, switched by the tabs
        home.findViewById(R.id.attention).performClick();
        MyAttentionActivity_ attention = follow(home, MyAttentionActivity_.class);
        attention.findViewById(R.id.attentionperson).performClick();
        idle(500);
        assertEquals(1, ((ViewPager) attention.findViewById(R.id.viewpager)).getCurrentItem());
        // survey: nothing opens it; it starts with its layout
        SurveyActivity_ survey = Robolectric.buildActivity(SurveyActivity_.class).setup().get();
        assertNotNull(survey.findViewById(android.R.id.content));
    }
}
