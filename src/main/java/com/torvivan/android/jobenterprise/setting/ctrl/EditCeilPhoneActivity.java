/*
 * Screen for binding a mobile number: the user enters a phone, requests an SMS code, then submits
 * both. initViews registers an SMS receiver whose listener fills the code field, and builds the
 * two request handlers that the send-code and bind clicks post through. If the user is not logged
 * in, checkVerified starts an automatic login. A successful login result then re-runs that check
 * and replays the action held in pendingAction. onDestroy cancels the countdown and unregisters
 * the receiver.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_editceilphone)
public class EditCeilPhoneActivity extends BaseActivity {

    @ViewById(R.id.ceilPhoneV)
    EditText phoneEdit;
    @ViewById(R.id.passwordLableV)
    EditText passwordEdit;
    @ViewById(R.id.verifyV)
    EditText verifyCodeEdit;
    @ViewById(R.id.headTitle)
    TextView titleText;
    @ViewById(R.id.updatePhone)
    Button updateButton;
    @ViewById(R.id.getVerifyCodeBtn)
    TextView verifyCodeButton;
    @ViewById(R.id.togetherChangeBoxGroup)
    RelativeLayout changeBoxGroup;
    @ViewById(R.id.checkBox)
    CheckBox checkBox;
    @ViewById(R.id.seePwdBtn)
    Button seePwdButton;
    /**
     * A new timer is created on each valid send-code click; onDestroy cancels whichever one is
     * current.
     */
    EditCeilPhoneCountdownTimer countDownTimer;
    /**
     * Both handlers are built in initViews, and the click methods post through them, so those
     * clicks depend on initViews having run.
     */
    RequestHandler smsCodeHandler;
    RequestHandler bindHandler;
    Integer checkState;
    private SMSBroadcastReceiver smsReceiver;
    /**
     * The action to replay after a login returns; -1 matches neither actionSendCode nor
     * actionBind, so nothing is replayed.
     */
    Integer pendingAction = -1;
    Integer actionSendCode = 1;
    Integer actionBind = 2;


    /**
     * When logged in, shows the change box group only for childAccount 0; the null test comes
     * first so the comparison with 0 never sees null. When not logged in, starts an automatic
     * login with a callback built on this activity. Exceptions are logged, not thrown.
     */
    final void checkVerified() {
        try {
            if (LoginCmd.loggedIn) {
                if (LoginCmd.childAccount != null
                        && LoginCmd.childAccount == 0) {
                    changeBoxGroup.setVisibility(View.VISIBLE);
                }
            } else {
                LoginCmd.autoLogin(this, true, new PhoneActivityRefreshCallback(
                        this));
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }


    @AfterViews
    public final void initViews() {
        titleText.setText("绑定手机号");

        // A registration failure is only logged, so the screen still works, just without automatic
        // code filling.
        try {
            smsReceiver = new SMSBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            // Maximum priority puts this receiver ahead of lower-priority receivers of the same
            // ordered broadcast.
            filter.setPriority(Integer.MAX_VALUE);
            smsReceiver.setOnReceivedMessageListener(new SmsCodeListener(this));
            registerReceiver(smsReceiver, filter);
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        // The send-code handler gets session, general-error and network-error listeners; the bind
        // handler gets only a session-error listener.
        smsCodeHandler = new SendCodeResultHandler(this, this);
        smsCodeHandler.setSessionErrorListener(new SendCodeSessionErrorHandler(this));
        smsCodeHandler.setErrorListener(new PhoneRequestErrorHandler(this));
        smsCodeHandler.setNetworkErrorListener(new PhoneRequestDismissHandler(this));

        bindHandler = new SubmitPhoneResultHandler(this, this);
        bindHandler.setSessionErrorListener(new SubmitPhoneSessionErrorHandler(this));
        checkVerified();
    }

    @CheckedChange(R.id.checkBox)
    protected final void onCheckedChanged(boolean checked) {
        if (checked) {
            checkState = 1;
        } else {
            checkState = 0;
        }
    }

    /**
     * Unmasks the password while the button is held and masks it again on release; an empty field
     * is never unmasked. The cursor is put back at the end after each switch. Returning false
     * leaves the touch unconsumed.
     */
    @Touch(R.id.seePwdBtn)
    protected final boolean onPasswordTouch(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN ) {
            if(!passwordEdit.getText().toString().equals("")) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            passwordEdit
                    .setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
        }
        passwordEdit.setSelection(passwordEdit.getText().length());
        return false;
    }

    @Click(R.id.getVerifyCodeBtn)
    public final void onSendCodeClick() {
        String phone = phoneEdit.getText().toString();
        if (phone == null || "".equals(phone)) {
            MessageHelper.showSingleToast(this, "请输入手机号码");
        } else {
            if (!StringUtils.isMobile(phone)) {
                MessageHelper.showToast(this, "手机号码格式不正确");
            } else {
                countDownTimer = new EditCeilPhoneCountdownTimer(this);
                countDownTimer.start();
                verifyCodeButton.setBackgroundColor(getResources().getColor(R.color.gray_3));
                try {
                    String urlName = Config.getUrl("sentRegSmsCode_new_url");
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("mobile", phone);
                    HttpRequests.post(urlName, params, smsCodeHandler, null);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.getMessage(), e);
                }
            }
        }


    }

    /**
     * Checks run in this order: empty phone, empty code, malformed phone, and the first failure
     * shows its toast and stops. For example, a well-formed number with an empty code only gets
     * the enter-code toast. When all pass, mobile and smsCode are posted with a wait message.
     */
    @Click(R.id.updatePhone)
    protected final void onBindClick() {
        String phone = phoneEdit.getText().toString();
        String code = verifyCodeEdit.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            MessageHelper.showToast(this, "手机号码不能为空");
        } else if (StringUtils.isEmpty(code)) {
            MessageHelper.showToast(this, "请先输入验证码");
        } else if (!StringUtils.isMobile(phone)) {
            MessageHelper.showToast(this, "手机号码格式不正确");
        } else {
            try {
                String urlName = Config.getUrl("bindMobile_url");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("mobile",phone);
                params.put("smsCode",code);
                HttpRequests.post(urlName, params, bindHandler, "请稍候...");
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            }
        }


    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only the login-success result code acts; any other result code is ignored.
        if (resultCode == CommonCmd.LoginResultCode) {// 返回登录成功
            checkVerified();
            // Replays the click that was waiting for the login, so the user need not press it
            // again.
            if (pendingAction == actionSendCode) {
                onSendCodeClick();
            } else if (pendingAction == actionBind) {
                onBindClick();
            }
        }
    }

    /**
     * The receiver must be unregistered here because initViews registered it on this activity; the
     * timer is cancelled so it stops running once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }


    }


}
