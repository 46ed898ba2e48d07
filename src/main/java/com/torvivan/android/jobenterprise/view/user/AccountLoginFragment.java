/*
 * Runs the account-and-password login screen. The login button is enabled only when username and
 * password are both non-empty. On submit, spaces are stripped from all three inputs, the account
 * and password are AES-encrypted, and the map goes to the presenter together with the picture
 * code. Results come back through onLoginResult, or through showLoginResultDelayed, which posts
 * them one second later on a Handler that onDestroyView empties. A success saves the session and
 * opens either the main screen or the register form. A failure either reveals the picture-code row
 * for good or shows a dialog.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Intent;
import android.os.Handler;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.user.contract.LoginContract.LoginView;
import com.torvivan.android.jobenterprise.view.user.presenter.LoginPresenter;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 账号登录
 */
public class AccountLoginFragment extends BaseFragment2<LoginPresenter> implements LoginView {

    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_password)
    ViewPwdEditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.et_pic_code)
    ClearEditText etPicCode;
    @BindView(R.id.ll_pic_code)
    LinearLayout llPicCode;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;

    @BindString(R.string.login_protocol)
    String protocolText;
    @BindColor(R.color.themeColor)
    int protocolTextColor;

    /**
     * Set to true only in the 300002 branch of onLoginResult and never reset here, so after that
     * error the picture code is mandatory for the rest of this fragment's life.
     */
    private boolean picCodeRequired;//是否需要显示图形验证码
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, and
     * delayed login results run on that thread.
     */
    private final Handler handler = new Handler();

    @Inject
    public AccountLoginFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_login;
    }

    @Override
    protected void initView() {
        setupClearListener();
        setupProtocolText();
        checkAutoLogin();
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    /**
     * 是否自动登录
     */
    private void checkAutoLogin() {
        // The cast assumes the host is LoginActivity and throws ClassCastException otherwise. Auto
        // login starts only when that activity reports it was opened from the welcome screen.
        boolean isFromWelcome = ( (LoginActivity) getActivity() ).isFromWelcome();
        if (isFromWelcome) {
            mPresenter.autoLogin();
        }
    }

    /**
     * 为协议文本设置点击事件
     */
    private void setupProtocolText() {
        SpannableString spannable = new SpannableString(protocolText);
        // Only characters from index 13 up to, but not including, 27 of protocolText become
        // clickable. If the string resource is ever shorter than 27 characters, setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The super call sets the link colour and the underline. Setting the colour
                // afterwards keeps the underline while replacing the colour with the theme colour.
                ds.setColor(protocolTextColor);
            }

            @Override
            public void onClick(View widget) {
                Intent webIntent = new Intent(getActivity(), CommonWebViewActivity.class);
                webIntent.putExtra("webView_target_url", AppConfig.getValue("protocolUrl"));
                webIntent.putExtra("webView_title", "示例招聘用户协议及隐私保护");
                startActivity(webIntent);
            }
        }, 13, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvProtocol.setText(spannable);
        tvProtocol.setHighlightColor(getResources().getColor(R.color.transparent));    //设置点击后的颜色为透明
        // Without LinkMovementMethod the TextView does not dispatch touches to the ClickableSpan,
        // so the protocol link would do nothing.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showLoginResultDelayed(FeedResult<LoginResultBean> result) {
        // Both hideLoading and onLoginResult wait the full 1000 ms, so the loading indicator stays
        // visible for that second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                onLoginResult(result);
            }
        }, 1000);

    }

    /**
     * 页面销毁时不再处理延迟的登录结果
     */
    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable. A delayed result therefore cannot reach
        // views whose fields the binding's unbind sets to null.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onLoginResult(FeedResult<LoginResultBean> result) {

        if (result.isStatus()) {
            // The session is stored before any navigation, and the feedback flag is cached under
            // "isFeedBackCode" in the default SPUtils store.
            UserSession.saveLoginResult(result.getResult());
            SPUtils.getInstance().put("isFeedBackCode", result.getResult().isFeedBackCode());
            if (result.getResult().isFeedBackCode()) {//完善信息过
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the task, so Back from the main screen
                // does not return to login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                showSuccessMessage(result.getMessage());
                startActivity(intent);
                getActivity().finish();
            } else {//没完善信息
                startActivity(new Intent(getActivity(), RegisterFormActivity.class));
                getActivity().finish();
            }
        } else {
            // The null check must come first: getErrorCode returns an object, and comparing a null
            // with == 300002 would unbox it and throw NullPointerException.
            if (result.getErrorCode() != null && result.getErrorCode() == 300002) {
                llPicCode.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                picCodeRequired = true;
                ToastUtils.showShort(result.getMessage());
                getPicCode();
            } else {
                new ConfirmDialog(getActivity()).show(result.getMessage(), "确定");
                // A failed result may carry no body, hence the null check. The picture is reloaded
                // only when the body's error kind is 403.
                if (result.getResult() != null && result.getResult().getError_kind() == 403) {
                    getPicCode();
                }
            }
        }
    }

    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        // This is also the click handler of the image, so each tap builds a fresh picture-code URL
        // and reloads ivPicCode.
        ImageLoader.load(getActivity(), ImageUrlBuilder.buildPicCodeUrl(), ivPicCode);
    }

    /**
     * 设置清空监听
     */
    private void setupClearListener() {
        etUsername.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void onClear() {
                // Clearing the username with its clear button also empties the password.
                etPassword.getText().clear();
            }
        });
    }

    /**
     * The handler fires for all three fields, but only username and password decide the button
     * state. The picture code is checked later, in loginByAccount.
     */
    @OnTextChanged(value = {R.id.et_password, R.id.et_username, R.id.et_pic_code}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence text, int start, int before,
                             int count) {
        String userName = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            btLogin.setEnabled(true);
        } else {
            btLogin.setEnabled(false);
        }
    }

    @OnClick(R.id.bt_login)
    public void loginByAccount() {

        // replaceAll(" ", "") removes every plain space, inner ones too, so "ab c" becomes "abc".
        // Each setText also triggers onTextChange again.
        etUsername.setText(etUsername.getText().toString().replaceAll(" ", ""));
        etPassword.setText(etPassword.getText().toString().replaceAll(" ", ""));
        etPicCode.setText(etPicCode.getText().toString().replaceAll(" ", ""));

        String userName = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String picCode = etPicCode.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            showMessage("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }

        // When the code is not required, an empty picCode still reaches the map as "".
        if (TextUtils.isEmpty(picCode) && picCodeRequired) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }

        // 账号和密码加密后提交
        Map<String, Object> map = new HashMap<>();
        // Only the account and the password are encrypted; sysVerifyCode is sent as typed.
        map.put("userCode", AesUtils.encrypt(userName));
        map.put("password", AesUtils.encrypt(password));
        map.put("sysVerifyCode", picCode);

        mPresenter.login(map);
    }

    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(new Intent(getActivity(), RegisterActivity.class));
    }

    @OnClick(R.id.tv_forget_pwd)
    public void forgetPassword() {
        startActivity(new Intent(getActivity(), ForgetPasswordActivity.class));
    }
}
