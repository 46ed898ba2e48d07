/*
 * Company audit screen that shows one fragment at a time in exmine_container. setupViews runs once
 * the views are bound. It builds the HTTP handler and its session error listener, registers a
 * receiver for "AuditState" broadcasts, and requests the current audit state. showFragment is the
 * public way to swap the displayed fragment. A successful login result asks for the state again,
 * and onDestroy unregisters the receiver.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditBaseInfoFragment2;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditCloseFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditPhotoFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditSuccessFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditWaitFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeFragmentViews;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 企业审核页面
 *
 * @Description: 替换Fragment Container
 */
@EActivity(R.layout.activity_audit_com)
public class AuditComActivity extends BaseFragmentActivity {

    /**
     * Tag used when logging failures of the state request.
     */
    String logTag = "AuditComActivity";

    @ViewById(R.id.headTitle)
    TextView titleView;

    /**
     * Created once in setupViews and reused by every checkAuditState call, including the one made
     * after login.
     */
    RequestHandler httpHandler;
    private AuditFragmentReceiver auditStateReceiver;
    FragmentManager fragmentManager = null;
    AuditBaseInfoFragment2 firstFragment = null;
    AuditPhotoFragmentImpl secondFragment = null;
    VerifyCodeFragmentViews verifyCodeFragment = null;
    AuditSuccessFragmentImpl thirdFragment = null;
    AuditWaitFragment auditFragment = null;
    AuditCloseFragmentImpl fourthFragment = null;

    @AfterViews
    protected final void setupViews() {
        titleView.setText("企业审核");
        // showFragment uses this manager, so it can only be called after setupViews has run.
        fragmentManager = getSupportFragmentManager();
        //初始化HttpRequestHandler
        httpHandler = new AuditComFeedbackHandler(this, this);
        // Session errors reported by the handler go to a listener that holds this activity.
        httpHandler.setSessionErrorListener(new AuditSessionErrorHandler(this));
        //创建BroadcastReceiver
        auditStateReceiver = new AuditFragmentReceiver(this);
        // Matches the action that AuditStateClickListener broadcasts once the verification code
        // has been accepted.
        IntentFilter intentFilter = new IntentFilter("AuditState");
        //注册BroadcastReceiver
        registerReceiver(auditStateReceiver, intentFilter);
        //发送请求
        checkAuditState();
    }

    /**
     * 显示Fragment的方法，使用时传入想要显示的Fragment对象
     */
    public final void showFragment(Fragment fragment){
        // replace removes whatever fragment currently fills exmine_container. The commit is applied
        // asynchronously and is allowed after the activity saved its state.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.exmine_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 请求当前审核状态的方法
     */
    final void checkAuditState() {
        // Sends a GET with no extra parameters. Exceptions thrown while the request is built are
        // logged with logTag and not propagated.
        try {
            HashMap<String, Object> param = new HashMap<String, Object>();
            HttpRequests.get(Config.getUrl("checkAuditState_url"), param, httpHandler);
        } catch (final Exception e) {
            // String.valueOf turns a null exception message into the text "null", so a line is
            // logged either way.
            Log.e(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Click(R.id.backBtn)
    protected final void onBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login request that returns LoginResultCode triggers a new state request; any
        // other result goes only to super.
        if (requestCode == CommonCmd.LoginRequestCode) {
            if (resultCode == CommonCmd.LoginResultCode) {
                checkAuditState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before setupViews ran, when no receiver was
        // registered.
        if (auditStateReceiver != null) {
            unregisterReceiver(auditStateReceiver);
        }
        super.onDestroy();
    }
}
