/*
 * Walks the app's whole first run in order. The welcome screen is built with an empty intent and
 * the guide it starts is followed. The guide's last page is tapped to reach login, and an SMS code
 * login is completed. Each of the main screen's four bottom tabs is then selected in turn. Every
 * step follows the activity the step before it started, so the order cannot change. Each tab check
 * polls until its fragment reports itself visible, rather than checking right after the click.
 */
package com.torvivan.android.jobenterprise.view.home;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.sendCode;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.EmployFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.FairGroupFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.MineFragment;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.jobenterprise.view.user.SmsLoginFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the start screen -> the guide (first run) -> login -> the main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void firstRunGuideLoginAndFourTabs() {
        // setup() drives the welcome screen through create, start and resume, so the guide is
        // started during this call and follow can then take it up.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.pager);
        // The guide has three pages, so index 2 below is the last one. Passing false jumps there
        // without the smooth-scroll animation.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        // The pager's page views may not be attached right after the jump, so the test waits for
        // at least one child before clicking.
        waitFor("last guide page", () -> pager.getChildCount() > 0);
        // a tap on the last page opens login
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
        LoginActivity login = follow(LoginActivity.class);

        // Login shows a different form first. The SMS tab switches to the SMS login fragment,
        // whose view holds the phone and code fields.
        click(login.getWindow().getDecorView(), R.id.tv_sms);
        SmsLoginFragment sms = fragment(login, SmsLoginFragment.class);
        View form = sms.getView();
        type(form, R.id.et_username, "13800138000");
        // The code is the value sendCode returns after tapping the send-code button for the same
        // phone number. The typed number and the requested number must match.
        type(form, R.id.et_sms_code, sendCode(form, R.id.tv_send_code, "13800138000"));
        click(form, R.id.bt_login);
        // A successful login is detected by the login screen finishing; the main screen it started
        // is followed next.
        waitFor("login", () -> login.isFinishing());

        MainActivity main = follow(MainActivity.class);
        // The fairs tab is the one shown first after login.
        assertTrue(fragment(main, FairGroupFragment.class).isVisible());
        // the fairs tab opens on the signed-up fairs: the coming approved fair heads it
        waitFor("signed fair", () -> text(main.getWindow().getDecorView(), R.id.tvFairTitle).startsWith("2030春季校园双选会"));
        // Each tab is reached by clicking its radio button and then polling until its fragment is
        // visible. The Mine tab comes last because the company name read below lives on it.
        click(main.getWindow().getDecorView(), R.id.rb_employ);
        waitFor("employ tab", () -> fragment(main, EmployFragment.class).isVisible());
        click(main.getWindow().getDecorView(), R.id.rb_discovery);
        waitFor("discovery tab", () -> fragment(main, DiscoveryFragment.class).isVisible());
        click(main.getWindow().getDecorView(), R.id.rb_mine);
        waitFor("mine tab", () -> fragment(main, MineFragment.class).isVisible());
        assertEquals("演示科技有限公司", text(main.getWindow().getDecorView(), R.id.tv_company_name));
    }
}
