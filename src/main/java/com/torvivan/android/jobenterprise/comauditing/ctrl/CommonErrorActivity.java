/*
 * Shows a hint for the company's audit state and a link to the screen that resolves it. setupViews
 * sets the title, builds the HTTP handler with a session error listener and requests the company
 * state. showAuditState reads the static LoginCmd.auditState and dataState and fills
 * errorTextView, jumpTextView and targetActivity. onJumpClick opens targetActivity, if one was
 * chosen, with "from" set to "CommonErrorActivity", and finishes this screen either way.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 通用状态提示
 */
@EActivity(R.layout.activity_error_audit_state)
public class CommonErrorActivity extends BaseActivity {

    /**
     * Tag used when logging failures of the state request.
     */
    String logTag = "CommonErrorActivity";

    @ViewById(R.id.backBtn)
    Button backButton;

    @ViewById(R.id.headRight_btn)
    Button headRightButton;

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.errorText)
    TextView errorTextView;

    @ViewById(R.id.errorDetial)
    TextView errorDetailView;

    @ViewById(R.id.jumpText)
    TextView jumpTextView;

    RequestHandler httpHandler;

    /**
     * Not read or written by this class's methods.
     */
    String extraText = "";

    /**
     * Stays null in the close state and for any unmatched state; the jump link then only closes
     * this screen.
     */
    Class targetActivity = null; // 跳转页面

    // 根据企业审核状态显示提示文字并设置跳转页面
    static void showAuditState(CommonErrorActivity activity) {
        try {
            if (LoginCmd.auditState.intValue() == AuditState.register.getId()) {
                activity.errorTextView.setText("您的企业信息完善度不足,请先完善信息!");
                activity.jumpTextView.setText("去完善");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.wait.getId()) {
                activity.errorTextView.setText("您的营业执照未上传,请先上传营业执照!");
                activity.jumpTextView.setText("去上传");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.verify.getId()
                    && LoginCmd.dataState.intValue() == AuditState.fristPass.getId()) {
                activity.errorTextView.setText("审核资料未完善");
                activity.jumpTextView.setText("去审核");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.verify.getId()) {
                activity.errorTextView.setText("您的企业信息和营业执照审核还未通过");
                activity.jumpTextView.setText("去完善其他信息");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.submitAcount.getId()) {
                activity.errorTextView.setText("您的打款验证码还未输入！");
                activity.jumpTextView.setText("去输入");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.bankCodeError.getId()) {
                activity.errorTextView.setText("您的打款验证码输入错误！");
                activity.jumpTextView.setText("去重新输入");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.close.getId()) {
                // Close sets only the error text; jumpTextView keeps its layout text and
                // targetActivity stays as it was.
                activity.errorTextView.setText("您的账号已被冻结,请联系客服!");
            } else if (LoginCmd.auditState.intValue() == AuditState.bothComIfoPhotoError.getId()) {
                activity.errorTextView.setText("您的企业信息和企业营业执照审核不通过,请重新认证!");
                activity.jumpTextView.setText("去重新上传");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.comBankAccountError.getId()) {
                activity.errorTextView.setText("打款失败，请重写填写对公信息！");
                activity.jumpTextView.setText("去重新提交");
                activity.targetActivity = NewAuditComActivity_.class;
            } else if (LoginCmd.auditState.intValue() == AuditState.pass.getId()) {
                // Pass skips the hint and opens NewAuditComActivity_ directly, without the "from"
                // extra that onJumpClick adds.
                activity.startActivity(new Intent(activity, NewAuditComActivity_.class));
                activity.finish();
            }
        } catch (Exception e) {
            LogUtil.logException(activity.getClass(), e);
        }
    }

    @AfterViews
    protected final void setupViews() {
        titleView.setText("温馨提示");
        httpHandler = new CommonErrorStateHandler(this, this);
        httpHandler.setSessionErrorListener(new CommonErrorSessionHandler(this));
        // The state request is sent only after the views are bound, so the reply can fill them.
        loadComState();
    }

    final void loadComState() {
        try {
            HashMap<String, Object> param = new HashMap<String, Object>();
            // Sends a GET with no extra parameters; failures to start the request are only logged.
            HttpRequests.get(Config.getUrl("getComState_url"), param, httpHandler);
        } catch (final Exception e) {
            Log.e(logTag, String.valueOf(e.getMessage()));
        }
    }
    @Click(R.id.jumpText)
    public final void onJumpClick() {
        // Without a target no activity is started, but finish still runs, so the link then acts
        // like back.
        if (targetActivity != null) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtra("from", "CommonErrorActivity");
            startActivity(intent);
        }
        finish();
    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }
}
