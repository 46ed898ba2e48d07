package com.torvivan.android.jobenterprise.share.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.money.ctrl.MyWalletActivity_;
import com.torvivan.android.jobenterprise.myattention.ctrl.MyAttentionActivity_;
import com.torvivan.android.jobenterprise.survey.ctrl.SurveyActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smaller screens of "mine": share, wallet, attention; and the survey screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void smallerScreensOfMine() {
        HomeActivity_ home = openMine();
        // share: the app's address as a QR code, and an SMS with the share text
        home.findViewById(R.id.share).performClick();
        ShareActivity_ share = follow(home, ShareActivity_.class);
        assertEquals("分享青聘果", ((TextView) share.findViewById(R.id.headTitle)).getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.quickmark)).getDrawable());
        share.findViewById(R.id.smsRoot).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("青聘果"));
        // wallet: logged out, it shows its empty state
        home.findViewById(R.id.moneyGroup).performClick();
        MyWalletActivity_ wallet = follow(home, MyWalletActivity_.class);
        assertEquals("我的钱包", ((TextView) wallet.findViewById(R.id.headTitle)).getText().toString());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.noThing).getVisibility());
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
