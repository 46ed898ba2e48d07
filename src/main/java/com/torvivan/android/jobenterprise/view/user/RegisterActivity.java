/*
 * Drives the first registration screen: the user enters a mobile number or email, a picture code
 * when asked, a verification code and a password, then registers through RegisterPresenter, whose
 * replies arrive in onSmsCodeResult and onRegisterResult. sendSmsCode decides from the account
 * text whether the flow is mobile or email and stores that in registerType, which registerAccount
 * later passes to the presenter. A reply with error code 300002 reveals the picture-code row and
 * makes that code mandatory for later sends and registers. On success the session is saved and the
 * user moves, on a cleared task, to RegisterSuccessActivity or RegisterFormActivity, the latter
 * getting the phone number only for mobile registrations.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.torvivan.android.jobenterprise.util.SmsCountDownTimer;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.SmsCodeEnum;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.user.contract.RegisterContract;
import com.torvivan.android.jobenterprise.view.user.presenter.RegisterPresenter;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity2<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_account)
    ClearEditText etAccount;
    @BindView(R.id.et_pic_code)
    ClearEditText etPicCode;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_password)
    ViewPwdEditText etPassword;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_pic_code)
    LinearLayout llPicCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindColor(R.color.themeColor)
    int protocolTextColor;
    @BindString(R.string.register_protocol)
    String protocolText;
    @BindView(R.id.divider)
    View divider;

    /**
     * Starts true, so the register button can be enabled as soon as the three text fields are
     * filled; agreeProtocol flips it.
     */
    private boolean protocolChecked = true;
    /**
     * Values for registerType; the one chosen by the last sendSmsCode is passed to the presenter
     * on register and decides in onRegisterResult whether the phone number is forwarded to the
     * form screen.
     */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_EMAIL = 2;
    private int registerType = TYPE_MOBILE;
    /**
     * Created lazily on the first successful code send and reused after that; onDestroy cancels it
     * so it stops ticking on tvSendCode once the screen is gone.
     */
    private SmsCountDownTimer countDownTimer;

    /**
     * Snapshots of the inputs: account, smsCode and password are refreshed by onTextChange on
     * every edit, picCode by sendSmsCode and picVerifyCode by registerAccount.
     */
    private String account, picCode, picVerifyCode, smsCode, password;
    /**
     * Becomes true once a reply carries error code 300002 and is never reset on this screen; while
     * false, an empty picture code is sent as it is.
     */
    private boolean picCodeRequired;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // Loads a picture code image at start-up so one is already in place if the picture-code
        // row is revealed later.
        getPicCode();
        setupSpannableTexts();
    }

    private void setupSpannableTexts() {
        //签署协议
        SpannableString protocolSpan = new SpannableString(protocolText);
        // Colors the clickable part with the theme color; the default underline from the base draw
        // state is kept here, unlike the login span below.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(protocolTextColor);
            }

            @Override
            public void onClick(View v) {
                //打开服务协议界面
                openProtocol();
            }
        };
        // Only characters 13 through 26 of the register_protocol string are clickable; the string
        // must be at least 27 characters long or setSpan throws IndexOutOfBoundsException, so
        // changing the wording in the resource means updating these offsets.
        protocolSpan.setSpan(clickableSpan, 13, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(protocolSpan);
        //去除点击后高亮背景色
        tvProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
        // LinkMovementMethod routes touches to the ClickableSpan; without it the span is drawn but
        // its onClick never fires.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        //立即登录
        SpannableString loginSpan = new SpannableString("已有账号立即登录");
        ClickableSpan loginClickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen opened registration instead of starting a
                // new login screen.
                finish();
            }
        };
        // Offsets 4 to 8 cover the last four characters of the eight-character literal, the part
        // after the first four.
        loginSpan.setSpan(loginClickSpan, 4, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvLogin.setText(loginSpan);
        //去除点击后高亮背景色
        tvLogin.setHighlightColor(getResources().getColor(R.color.transparent));
        tvLogin.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.tv_protocol)
    public void agreeProtocol() {
        Drawable drawable;
        // Unchecking swaps in the unchecked icon and disables the button at once; checking swaps
        // the icon back and leaves it to onTextChange to re-enable the button only if account, SMS
        // code and password are all non-empty.
        if (protocolChecked) {
            drawable = getResources().getDrawable(R.mipmap.ic_protocol_unchecked);
            btRegister.setEnabled(false);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_protocol_checked);
        }
        protocolChecked = !protocolChecked;
        // The arguments are placeholders: onTextChange ignores them and just re-reads the fields
        // to recompute the button state with the new protocolChecked value.
        onTextChange("", 0, 0, 0);

        tvProtocol.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    /**
     * 打开服务协议界面
     */
    public void openProtocol() {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        // The URL comes from AppConfig under the key protocolUrl and is opened in the shared
        // web-view screen with a fixed title.
        intent.putExtra("webView_target_url", AppConfig.getString("protocolUrl"));
        intent.putExtra("webView_title", "青聘果服务协议");
        startActivity(intent);
    }


    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        // Reloads the image from the captcha URL on every call; tapping the image is how the user
        // gets a fresh one.
        ImageLoader.load(this, ImageUrlBuilder.getCaptchaUrl(), ivPicCode);
    }

    @OnClick(R.id.tv_send_code)
    public void sendSmsCode() {
        account = etAccount.getText().toString().trim();
        picCode = etPicCode.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        // Input that is neither a simple mobile number nor an email gets a toast and no request;
        // inside the branch the email test is made first.
        if (RegexUtils.isMobileSimple(account) || RegexUtils.isEmail(account)) {
            if (RegexUtils.isEmail(account)) {
                registerType = TYPE_EMAIL;
                // templeCode differs by channel: the email register template name for email, the
                // register SMS type id for mobile.
                params.put("templeCode", DTEnum.EmailType.register.getName());
            } else {
                registerType = TYPE_MOBILE;
                params.put("templeCode", SmsCodeEnum.REGISTER.getSmsTypeId());
            }

            // An empty picture code blocks the send only after a 300002 reply has set
            // picCodeRequired; before that, an empty string goes out in sysVerifyCode.
            if (TextUtils.isEmpty(picCode) && picCodeRequired) {
                ToastUtils.showLong("请输入图片验证码");
                return;
            }
            params.put("sysVerifyCode", picCode);
            params.put("userCode", account);
            presenter.sendVerifyCode(params);
        } else {
            ToastUtils.showLong("请输入正确手机号或邮箱");
        }
    }

    @OnTextChanged(value = {R.id.et_account, R.id.et_sms_code, R.id.et_password, R.id.et_pic_code},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        account = etAccount.getText().toString().trim();
        smsCode = etSmsCode.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // The button needs the protocol checked and a non-empty trimmed account, SMS code and
        // password; the picture code is not part of this check and is validated on click instead.
        btRegister.setEnabled(protocolChecked && !TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(account));
    }

    /**
     * 注册
     */
    @OnClick(R.id.bt_register)
    public void registerAccount() {
        // Each setText fires the bound text watchers, so onTextChange runs again and account,
        // smsCode and password end up holding the space-free values; for example an account typed
        // as 138 0013 8000 is sent as 13800138000. replaceAll removes plain spaces only.
        etAccount.setText(etAccount.getText().toString().replaceAll(" ",""));
        etPassword.setText(etPassword.getText().toString().replaceAll(" ",""));
        etPicCode.setText(etPicCode.getText().toString().replaceAll(" ",""));
        etSmsCode.setText(etSmsCode.getText().toString().replaceAll(" ",""));
        picVerifyCode = etPicCode.getText().toString();
        // Length is counted after spaces are removed: abc 123 becomes abc123, six characters, and
        // passes.
        if (password.length() < 6){
            ToastUtils.showLong(R.string.register_pwd_tip);
        }else {
            if (TextUtils.isEmpty(picVerifyCode) && picCodeRequired) {
                ToastUtils.showShort("请输入图形验证码");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("userCode", account);
                // Only the password goes through AesUtils; account and codes are sent as plain
                // strings.
                params.put("password", AesUtils.encrypt(password));
                params.put("sysVerifyCode", picVerifyCode);
                params.put("smsCode", smsCode);
                // registerType is whatever the last sendSmsCode chose, or TYPE_MOBILE if no send
                // happened.
                presenter.register(registerType, params);
            }
        }
    }

    @Override
    public void onSmsCodeResult(ErrorResult errorResult) {
        // On success the countdown starts on tvSendCode with arguments 120000 and 1000 ms; the
        // same timer object is restarted on later successes.
        if (errorResult.getStatus()) {
            if (countDownTimer == null) {
                countDownTimer = SmsCountDownTimer.create(120000L, 1000L, tvSendCode);
            }
            countDownTimer.start();
        } else {
            // The null check avoids unboxing a null error code; 300002 reveals the picture-code
            // row and divider and makes the code mandatory. Any other failure falls through to the
            // long toast below, which also follows the short toast here.
            if (errorResult.getErrorCode() != null && errorResult.getErrorCode() == 300002) {
                llPicCode.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                picCodeRequired = true;
                ToastUtils.showShort(errorResult.getMessage());
            }
        }
        ToastUtils.showLong(errorResult.getMessage());
    }

    @Override
    public void onRegisterResult(FeedResult<LoginResultBean> resultFeedResult) {
        if (resultFeedResult.isStatus()) {
            // The session and the isFeedBackCode flag are stored before navigation so the next
            // screen can read them.
            UserSession.save(resultFeedResult.getResult());
            SPUtils.getInstance().put("isFeedBackCode", resultFeedResult.getResult().isFeedBackCode());
            // Clearing the task leaves the next screen alone in the stack, so back cannot return
            // here; the phone number is forwarded only for mobile registrations, and
            // RegisterFormActivity then prefills it and keeps its SMS section hidden.
            if (resultFeedResult.getResult().isFeedBackCode()) {
                Intent intent = new Intent(this, RegisterSuccessActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(this,RegisterFormActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if(registerType == TYPE_MOBILE){
                    intent.putExtra("mobile",account);
                }
                startActivity(intent);
                finish();
            }
            ToastUtils.showLong(resultFeedResult.getMessage());
        } else {
            if (resultFeedResult.getErrorCode() != null && resultFeedResult.getErrorCode() == 300002) {
                llPicCode.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                picCodeRequired = true;
                ToastUtils.showShort(resultFeedResult.getMessage());
            } else {
                new ConfirmDialog(this)
                        .show(resultFeedResult.getMessage(), "确定");
                // Error kind 403 reloads the picture code so the user can retry with a new image;
                // getResult may be null on failure, hence the check.
                if (resultFeedResult.getResult() != null && resultFeedResult.getResult().getError_kind() == 403) {
                    getPicCode();
                }
            }
        }
    }
}
