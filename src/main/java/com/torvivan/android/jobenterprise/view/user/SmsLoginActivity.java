/*
 * Shows the SMS login screen. The user enters a mobile number, types the code from the captcha
 * image, requests an SMS code and logs in with all three, while the injected presenter does the
 * network work and reports back through onSmsCodeSent and onLoginResult. On start it loads the
 * captcha and turns part of the protocol text into a link to an agreement page. The login button
 * is enabled only while all three fields hold text. A successful send starts a countdown timer
 * given the send control, which is cancelled on destroy; a successful login marks the result as an
 * SMS login, saves it and opens MainActivity.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.glide.CaptchaUrls;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.Feedback;
import com.torvivan.android.jobenterprise.model.enums.SmsCodeEnum;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.SmsCountDownTimer;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.user.contract.SmsLoginContract.SmsLoginView;
import com.torvivan.android.jobenterprise.view.user.presenter.SmsLoginPresenter;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class SmsLoginActivity extends BaseMvpActivity<SmsLoginPresenter> implements SmsLoginView {

    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_pic_code)
    ClearEditText etPicCode;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login_by_account)
    TextView tvLoginByAccount;
    /**
     * Bound from resources together with protocolText; initProtocolText uses both to build the
     * link.
     */
    @BindColor(R.color.themeColor)
    int protocolTextColor;
    @BindString(R.string.login_protocol)
    String protocolText;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * 发送验证码按钮的倒计时
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The captcha is loaded on entry because sending an SMS code requires its text.
        getPicCode();
        initProtocolText();
    }

    @OnTextChanged({R.id.et_username, R.id.et_pic_code, R.id.et_sms_code})
    public void onTextChange(CharSequence s, int start, int before, int count) {
        String username = etUsername.getText().toString();
        String picCode = etPicCode.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(picCode)
                || TextUtils.isEmpty(smsCode)) {
            btLogin.setEnabled(false);
        } else btLogin.setEnabled(true);
    }

    private void initProtocolText() {
        SpannableString ss = new SpannableString(protocolText);
        // The span colours its text with the theme colour and opens the protocol page when tapped.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(protocolTextColor);
            }

            @Override
            public void onClick(View widget) {
                openProtocolWebView();
            }
        }, 13, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(ss);
        // A transparent highlight hides the press colour on the link, and LinkMovementMethod is
        // what lets the ClickableSpan receive taps.
        tvProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取图片验证码
     */
    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        // Also bound to taps on the image, so the user can load a fresh captcha at any time.
        ImageLoader.load(this, CaptchaUrls.getPicCodeUrl(), ivPicCode);
    }

    /**
     * 点击账号密码登录
     */
    @OnClick(R.id.tv_login_by_account)
    public void loginByAccount() {
        startActivity(new Intent(this, AccountLoginActivity.class));
        // Finishing keeps only one login screen in the back stack, mirroring
        // AccountLoginActivity.loginBySms.
        finish();
    }

    /**
     * 打开协议的WebView界面
     */
    public void openProtocolWebView() {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("webView_target_url", "https://www.baidu.com");
        intent.putExtra("webView_title", "青聘果用户协议及隐私保护");
        startActivity(intent);
    }

    /**
     * 点击获取短信验证码
     */
    @OnClick(R.id.tv_send_code)
    public void sendSmsCode() {
        // Both values are trimmed before the checks. The order reports an empty number first, then
        // an empty captcha, then a number failing RegexUtils.isMobileSimple. Only input that
        // passes all three reaches the presenter, with the login SMS type.
        String username = etUsername.getText().toString().trim();
        String picCode = etPicCode.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showLong("请输入手机号码");
        } else if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showLong("请输入图片验证码");
        } else if (!RegexUtils.isMobileSimple(username)) {
            ToastUtils.showLong("请输入正确的手机号码");
        } else {
            presenter.sendSmsCode(username, picCode, SmsCodeEnum.LOGIN.getSmsTypeId());
        }
    }

    /**
     * 点击短信方式登录
     */
    @OnClick(R.id.bt_login)
    public void smsLogin() {
        String username = etUsername.getText().toString().trim();
        // Only the number is trimmed, and no checks run here. The button is enabled only when
        // onTextChange finds all three fields non-empty, so a click arrives with non-empty values.
        String picCode = etPicCode.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        presenter.smsLogin(username, smsCode, picCode);
    }

    /**
     * 获取短信的反馈结果
     */
    @Override
    public void onSmsCodeSent(Feedback feedback) {
        if (feedback.isSuccess()) {
            // The timer is created once and reused, so each later successful send restarts the
            // same 120000 ms countdown, which ticks every 1000 ms for 120 ticks in all.
            if (countDownTimer == null) {
                countDownTimer = SmsCountDownTimer.create(120 * 1000L, 1000L, tvSendCode);
            }
            countDownTimer.start();
        }
        // The server message is shown whether or not the send succeeded.
        ToastUtils.showLong(feedback.getMsg());
    }

    /**
     * 短信方式登录的反馈结果
     *
     * @param result 返回的结果集
     */
    @Override
    public void onLoginResult(FeedResult<LoginResultBean> result) {
        if (result.isStatus()) {
            // The result is flagged as an SMS login before it is saved; this is the only
            // difference from AccountLoginActivity's handling.
            result.getResult().setSmsLogin(true);
            UserSession.save(result.getResult());
            Intent intent = new Intent(this, MainActivity.class);
            showToast(result.getMessage());
            startActivity(intent);
            finish();
        } else {
            new ConfirmDialog(this).show(result.getMessage(), "确定");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from reaching tvSendCode after the
        // screen is gone. The timer is still null if no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
