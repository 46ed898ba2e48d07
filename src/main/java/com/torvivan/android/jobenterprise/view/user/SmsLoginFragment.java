/*
 * Runs the SMS-code login screen: the user enters a phone number or email, requests a code, then
 * logs in. A picture captcha is added only after the server returns error code 300002. Edits to
 * the inputs drive onTextChange, which turns the login button on or off. Clicks call sendSmsCode
 * and smsLogin, which build parameter maps for the presenter, and its callbacks onSendCodeResult
 * and onLoginResult update the view. The picCodeRequired flag is the shared state that decides
 * whether both requests must carry the captcha, and a countdown timer on the send-code text is
 * created on first success and cancelled with the view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.SmsCodeEnum;
import com.torvivan.android.jobenterprise.util.SmsCountDownTimer;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.user.contract.SmsLoginContract;
import com.torvivan.android.jobenterprise.view.user.presenter.SmsLoginPresenter;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmsLoginFragment extends BaseFragment2<SmsLoginPresenter> implements SmsLoginContract.LoginView {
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
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.ll_pic_code)
    LinearLayout llPicCode;

    /**
     * Created lazily on the first successful code send and bound to the tvSendCode of that moment.
     * It is cleared in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts false and is only ever set to true, by a 300002 error from either request. Once it is
     * set, every send and every login must include the captcha.
     */
    private boolean picCodeRequired;

    @OnTextChanged(value = {R.id.et_username, R.id.et_sms_code, R.id.et_pic_code})
    public void onTextChange(CharSequence s, int start, int before, int count){
        String username = etUsername.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(smsCode)){
            btLogin.setEnabled(true);
        } else {
            btLogin.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sms_login;
    }

    @Inject
    public SmsLoginFragment() {
    }

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        // 初始化验证码
        getPicCode();
        // 设置协议样式
        setupProtocolText();
    }

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @BindString(R.string.login_protocol)
    String protocolText;
    @BindColor(R.color.themeColor)
    int protocolTextColor;

    /**
     * Turns characters 13 up to 27 (end excluded) of the login_protocol string into a
     * theme-coloured link that opens the agreement page. The string must be at least 27 characters
     * long, or setSpan throws. LinkMovementMethod is what delivers taps to the ClickableSpan, and
     * the transparent highlight hides the background shown on tap.
     */
    private void setupProtocolText() {
        SpannableString ss = new SpannableString(protocolText);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(protocolTextColor);
            }

            @Override
            public void onClick(View view) {
                openProtocolPage();
            }
        }, 13, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(ss);
        tvProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        ImageLoader.load(getActivity(), ImageUrlBuilder.build(), ivPicCode);
    }

    public void openProtocolPage() {
        // Opens the shared web view with the protocolUrl config value as its page and a fixed
        // title.
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        intent.putExtra("webView_target_url", AppConfig.getString("protocolUrl"));
        intent.putExtra("webView_title", "青聘果用户协议及隐私保护");
        startActivity(intent);
    }

    @OnClick(R.id.tv_register)
    public void register() {
        RegisterActivity.start(getActivity());
    }

    @OnClick(R.id.tv_send_code)
    public void sendSmsCode() {
        String userName = etUsername.getText().toString().trim();
        String captchaCode = etPicCode.getText().toString().trim();
        Map<String, Object> contents = new HashMap<>();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        } else if (RegexUtils.isMobileSimple(userName)) {
            // 验证手机号码
            contents.put("templeCode", SmsCodeEnum.LOGIN.getSmsTypeId());
        } else if (RegexUtils.isEmail(userName)) {
            // 验证邮箱
            contents.put("templeCode", DTEnum.EmailType.login.getName());
        } else {
            ToastUtils.showShort("请输入正确格式的邮箱/手机号");
            return;
        }
        // The captcha is enforced only once picCodeRequired is set. Before that, an empty captcha
        // is ignored and not sent.
        if (TextUtils.isEmpty(captchaCode) && picCodeRequired) {
            ToastUtils.showLong("请输入图片验证码");
            return;
        }
        contents.put("userCode", userName);
        // 为true表明为二次验证登录,需要带上图片验证码
        if (picCodeRequired) {
            contents.put("sysVerifyCode", captchaCode);
        }
        presenter.sendCode(contents);
    }

    @OnClick(R.id.bt_login)
    public void smsLogin() {
        etUsername.setText(etUsername.getText().toString().replaceAll(" ",""));
        etSmsCode.setText(etSmsCode.getText().toString().replaceAll(" ",""));
        etPicCode.setText(etPicCode.getText().toString().replaceAll(" ",""));

        String userName = etUsername.getText().toString().trim();
        String captchaCode = etPicCode.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        Map<String, Object> contents = new HashMap<>();
        contents.put("smsCode", smsCode);
        contents.put("userCode", userName);
        // Same captcha rule as in sendSmsCode. On return, the map already built is simply dropped.
        if (TextUtils.isEmpty(captchaCode) && picCodeRequired) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        if (picCodeRequired) {
            contents.put("sysVerifyCode", captchaCode);
        }
        presenter.login(contents);
    }

    @Override
    public void onSendCodeResult(ErrorResult result) {
        if (result.getStatus()) {
            if (countDownTimer == null) {
                countDownTimer = SmsCountDownTimer.create(120000L, 1000L, tvSendCode);
            }
            countDownTimer.start();
            ToastUtils.showShort(result.getMessage());
        } else {
            new ConfirmDialog(getActivity()).show(result.getMessage(),"确定");
            // The error code is null-checked before the comparison because it is a boxed value,
            // and unboxing null would throw.
            if (result.getErrorCode() != null && result.getErrorCode() == 300002) {
                llPicCode.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                picCodeRequired = true;
                ToastUtils.showShort(result.getMessage());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks against views that are being destroyed. Nulling the field lets
        // the next successful send build a timer on the new tvSendCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoginResult(FeedResult<LoginResultBean> result) {
        if (result.isStatus()) {
            /**判断是否已填写反馈信息*/
            SPUtils.getInstance().put("isFeedBackCode", result.getResult().isFeedBackCode());
            if (result.getResult().isFeedBackCode()) {
                result.getResult().setSmsLogin(true);
                UserSession.save(result.getResult());
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Add new Flag to start new Activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                showMessage(result.getMessage());
                startActivity(intent);
                getActivity().finish();

            } else {
                /**跳转到反馈信息填写页面*/
                startActivity(new Intent(getActivity(), RegisterFormActivity.class));
            }
        } else {
            // Error 300002 shows only a toast here, whereas the send path also shows a dialog. Any
            // other failure shows a dialog and, when the result carries error_kind 403, loads a
            // new captcha image.
            if (result.getErrorCode() != null && result.getErrorCode() == 300002) {
                llPicCode.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                picCodeRequired = true;
                ToastUtils.showShort(result.getMessage());
            } else {
                new ConfirmDialog(getActivity()).show(result.getMessage(),"确定");
                if(result.getResult() != null  && result.getResult().getError_kind() == 403){
                    getPicCode();
                }
            }
        }

    }
}
