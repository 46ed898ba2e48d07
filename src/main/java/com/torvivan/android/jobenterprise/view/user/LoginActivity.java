/*
 * Hosts the login screen, a NoScrollViewpager with an account-login fragment at page 0 and an
 * SMS-login fragment at page 1. Both fragments come from injection, so they are null unless
 * injectDependencies has run before initData builds the pager. Tapping a tab text moves the pager,
 * and the resulting onPageSelected restyles the tabs, so the styling follows the page rather than
 * the tap. Both start methods clear the existing task; fromWelcome holds the flag passed to the
 * two-argument form and is false otherwise.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.wiget.NoScrollViewpager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 登录 View
 */
public class LoginActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Intent extra key read by loadFromWelcomeFlag; when the extra is absent, the flag is false.
     */
    public static final String FROM_WELCOME_EXTRA = "is_from_welcome";

    @BindView(R.id.view_pager)
    NoScrollViewpager viewPager;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_sms)
    TextView tvSms;

    @Inject
    AccountLoginFragment accountLoginFragment;
    @Inject
    SmsLoginFragment smsLoginFragment;


    private boolean fromWelcome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    public static void start(Context context,boolean isFromWelcome){
        Intent intent = new Intent(context,LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so login becomes
        // the only screen and back leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(FROM_WELCOME_EXTRA,isFromWelcome);
        context.startActivity(intent);
    }

    /**
     * Sends no extra, so isFromWelcome returns false for screens opened this way.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        loadFromWelcomeFlag();
        setupViewPager();
    }

    private void loadFromWelcomeFlag() {
       fromWelcome = getIntent().getBooleanExtra(FROM_WELCOME_EXTRA,false);
    }

    public boolean isFromWelcome(){
        return fromWelcome;
    }

    /**
     * 初始化 ViewPager
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // List order sets the page indexes: account is 0 and SMS is 1, which matches onViewClicked
        // and updateTabs.
        fragments.add(accountLoginFragment);
        fragments.add(smsLoginFragment);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments,null);
        viewPager.setAdapter(adapter);
        // A limit of 2 is more than the single other page, so neither fragment is destroyed when
        // switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem( 0 , false);
    }

    @OnClick({R.id.tv_account,R.id.tv_sms})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_account:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_sms:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;

        }
    }

    private void updateTabs(int page){
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_indicator);
        // Page 0 styles the account tab as active and any other index styles the SMS tab; only the
        // active tab gets the indicator drawable beneath it.
        if (page == 0){
            tvAccount.setTextColor(getResources().getColor(R.color.themeColor));
            tvSms.setTextColor(getResources().getColor(R.color.color_999));
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
            tvSms.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
        }else {
            tvSms.setTextColor(getResources().getColor(R.color.themeColor));
            tvAccount.setTextColor(getResources().getColor(R.color.color_999));
            tvSms.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
