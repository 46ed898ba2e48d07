/*
 * Drives the password-reset screen: the user enters a mobile number or email, requests a
 * verification code, then submits that code with a new password. initViews loads a picture code
 * and wires the inline login link. sendSmsCode and resetPassword check the input and hand
 * parameter maps to the presenter, whose answers come back through onSmsCodeResult and
 * onResetPasswordResult. picCodeRequired starts false, and either callback switches it on when the
 * server returns error code 300002; from then on both send paths demand the picture code.
 * resetPassword relies on onTextChange to keep the username, smsCode and password fields current.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.user.ResetPwdBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.SmsCodeEnum;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.util.SmsCountDownTimer;
import com.torvivan.android.jobenterprise.view.user.contract.forgetpassword.ForgetPasswordView;
import com.torvivan.android.jobenterprise.view.user.presenter.ForgetPasswordPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 忘记密码 View
 */
public class ForgetPasswordActivity extends BaseActivity2<ForgetPasswordPresenter> implements ForgetPasswordView {

    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_EMAIL = 2;

    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_pic_code)
    ClearEditText etPicCode;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.et_password)
    ViewPwdEditText etPassword;
    @BindView(R.id.bt_reset_password)
    Button btResetPassword;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.ll_pic_code)
    LinearLayout llPicCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created on the first successful code request and reused afterwards; onDestroy cancels it so
     * its ticks stop once the screen is gone.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * False until a server callback demands the picture code; nothing in this class sets it back
     * to false.
     */
    private boolean picCodeRequired;

    /**
     * Trimmed input that onTextChange keeps current and resetPassword reads.
     */
    private String username;
    private String smsCode;
    private String picCode;
    private String password;
    private String account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // Loads a picture code at start so one is already on screen if the server later requires
        // it.
        getPicCode();
        setupLoginLink();
    }

    private void setupLoginLink() {
        SpannableString str = new SpannableString("知道密码立即登录");

        // Indices 4 to 8 cover the last four characters of the eight-character text, so only that
        // part can be tapped, and tapping it closes this screen.
        str.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                finish();
            }
        }, 4, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvLogin.setText(str);
        // A transparent highlight hides the press flash, and LinkMovementMethod is what lets the
        // span receive taps at all.
        tvLogin.setHighlightColor(getResources().getColor(R.color.transparent));
        tvLogin.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        // Loads the image at the address ImageUrlBuilder.build() returns into ivPicCode; the
        // image's own click binding calls this method again.
        ImageLoader.load(this,ImageUrlBuilder.build(),ivPicCode);
    }

    /**
     * 发送短信验证码
     */
    @OnClick(R.id.tv_send_code)
    public void sendSmsCode() {
        String username = etUsername.getText().toString().trim();
        String inputPicCode = etPicCode.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }

        // A value matching the simple mobile pattern gets the SMS template id and an email gets
        // the email type name; anything else, such as "abc", stops here with a toast.
        if (RegexUtils.isMobileSimple(username)) {
            map.put("templeCode", SmsCodeEnum.UPDATE_PWD.getSmsTypeId());
        } else if (RegexUtils.isEmail(username)) {
            map.put("templeCode", DTEnum.EmailType.findPassword.getName());
        } else {
            ToastUtils.showShort("请输入正确格式的邮箱/手机号");
            return;
        }

        // An empty picture code blocks the request only once picCodeRequired is set; otherwise an
        // empty string goes out as sysVerifyCode.
        if (TextUtils.isEmpty(inputPicCode) && picCodeRequired) {
            ToastUtils.showLong(R.string.com_input_pic_code);
            return;
        }

        map.put("sysVerifyCode",inputPicCode);
        map.put("userCode",username);
        presenter.sendSmsCode(map);
    }

    /**
     * 输入框文字变化监听
     */
    @OnTextChanged({R.id.et_username, R.id.et_sms_code, R.id.et_password, R.id.et_pic_code})
    public void onTextChange(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Any of the four bound fields triggers this, but only these three values decide the
        // button; resetPassword reads the picture code itself.
        username = etUsername.getText().toString().trim();
        smsCode = etSmsCode.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // The reset button stays disabled until the username, SMS code and password are all
        // non-empty after trimming.
        boolean isEnabled = !TextUtils.isEmpty(smsCode) &&
                !TextUtils.isEmpty(password) &&
                !TextUtils.isEmpty(username);
        btResetPassword.setEnabled(isEnabled);
    }


    @OnClick(R.id.bt_reset_password)
    public void resetPassword() {
        // Each setText fires the bound text watchers, which rerun onTextChange. That refreshes
        // username, smsCode and password with spaces removed before the checks below, so "ab c123"
        // becomes "abc123".
        etUsername.setText(etUsername.getText().toString().replaceAll(" ", ""));
        etPassword.setText(etPassword.getText().toString().replaceAll(" ", ""));
        etPicCode.setText(etPicCode.getText().toString().replaceAll(" ", ""));
        etSmsCode.setText(etSmsCode.getText().toString().replaceAll(" ", ""));

        // onTextChange does not keep the picture code, so it is read here.
        picCode = etPicCode.getText().toString().trim();

        // Length is counted after spaces are removed: "abc 12" becomes "abc12", five characters,
        // and is rejected.
        if (password.length() < 6) {
            ToastUtils.showLong("密码少于六位");
            return;
        }

        if (TextUtils.isEmpty(picCode) && picCodeRequired) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Only the password is encrypted with AesUtils before the map goes to the presenter; the
        // codes and the username are sent as typed.
        map.put("password", AesUtils.encrypt(password));
        map.put("sysVerifyCode",picCode);
        map.put("smsCode",smsCode);
        map.put("userCode",username);
        presenter.resetPassword(map);

    }

    @Override
    public void onSmsCodeResult(ErrorResult result) {
        if (result.getStatus()) {
            // Created once, with a 120000 ms run and 1000 ms ticks on tvSendCode, giving 120
            // one-second steps; later successes restart the same timer.
            if (countDownTimer == null) {
                countDownTimer = SmsCountDownTimer.create(120000L, 1000L, tvSendCode);
            }
            countDownTimer.start();
            ToastUtils.showLong(result.getMessage());
        } else {
            if (result.getErrorCode() !=null){
                // Error code 300002 also reveals the picture-code row and makes that code
                // required.
                if (result.getErrorCode() == 300002){
                    llPicCode.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    picCodeRequired = true;
                }
            }
            // The server message is shown for every failure, whether or not an error code came
            // with it.
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void onResetPasswordResult(FeedResult<ResetPwdBean> result) {
        if (result.isStatus()){
            // LoginActivity.start opens login in a cleared task, and then this screen finishes.
            LoginActivity.start(this);
            finish();
            ToastUtils.showLong(result.getMessage());
        }else if (result.getErrorCode() !=null && result.getErrorCode() == 300002){
            llPicCode.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            picCodeRequired = true;
            ToastUtils.showShort(result.getMessage());
        }else {
            // Other failures show the message in a dialog; when the result body's error_kind is
            // 403, the picture code is reloaded as well.
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.show(result.getMessage(),"确定");
            if (result.getResult() !=null){
                if (result.getResult().getError_kind() == 403){
                    getPicCode();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
