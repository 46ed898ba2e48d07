/*
 * Shows the username-and-password login screen. ButterKnife binds the views and sends text edits
 * and clicks to the methods here, and the injected presenter performs the login and reports back
 * through onLoginResult. The login button is enabled only while both fields hold text. A
 * successful result stores the session and replaces this screen with MainActivity, and a failure
 * shows the server message in a dialog. Links open registration and password recovery on top of
 * this screen, or swap it for SMS login.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.user.contract.AccountLoginContract.AccountLoginView;
import com.torvivan.android.jobenterprise.view.user.presenter.AccountLoginPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

public class AccountLoginActivity extends BaseMvpActivity<AccountLoginPresenter> implements AccountLoginView {

    /**
     * Builds an intent whose flags start this screen as the root of a new task and clear every
     * activity already in that task, so Back from here leaves the app instead of returning to an
     * earlier screen.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AccountLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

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
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setClearTextListener();
    }

    /**
     * 帐号登录的反馈结果
     *
     * @param result 返回的结果集
     */
    @Override
    public void onLoginResult(FeedResult<LoginResultBean> result) {
        if (result.isStatus()) {
            // The session is stored before MainActivity is started and this screen is finished, so
            // the saved login is in place by the time the next screen is launched.
            UserSession.save(result.getResult());
            Intent intent = new Intent(this, MainActivity.class);
            showToast(result.getMessage());
            startActivity(intent);
            finish();
        } else {
            new ConfirmDialog(this).show(result.getMessage(), "确定");
        }
    }

    /**
     * Clearing the username with its clear control also wipes the password, so the old password is
     * not kept for a newly typed account.
     */
    private void setClearTextListener() {
        etUsername.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void onClear() {
                etPassword.getText().clear();
            }
        });
    }

    /**
     * Runs on every edit of either field. The arguments are ignored and both fields are read
     * again, because a change in one can flip the state. For example, username "ann" with an empty
     * password disables the button, and typing one password character enables it.
     */
    @OnTextChanged({R.id.et_username, R.id.et_password})
    public void onTextChange(CharSequence s, int start, int before, int count) {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            btLogin.setEnabled(false);
        } else btLogin.setEnabled(true);
    }

    /**
     * 点击登录
     */
    @OnClick(R.id.bt_login)
    public void loginByAccount() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        // Repeats the empty checks even though the button is disabled for empty fields. Values are
        // not trimmed, so a field of spaces passes and goes to the presenter.
        if (TextUtils.isEmpty(username)) {
            showMessage("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
        } else {
            presenter.login(username, password);
        }
    }

    /**
     * 点击注册
     */
    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 点击忘记密码
     */
    @OnClick(R.id.tv_forget_pwd)
    public void forgetPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * 点击短信登录
     */
    @OnClick(R.id.tv_sms_login)
    public void loginBySms() {
        // Finishing here, unlike register and forget password, swaps the two login screens instead
        // of stacking them; SmsLoginActivity does the same in reverse.
        startActivity(new Intent(this, SmsLoginActivity.class));
        finish();
    }

}
