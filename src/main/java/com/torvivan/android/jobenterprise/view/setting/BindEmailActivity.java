/*
 * Lets the user bind an email address, or through BindMobileActivity a mobile number, by entering
 * the account and a verification code. isEmail selects the toolbar title, the hint, the validation
 * rule, the type sent to the server and which UserSession field is updated. sendCode asks the
 * server to send a code to the account. bind submits the account and code; on success it stores
 * the account in UserSession, sets RESULT_OK and finishes. Both requests are held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.base.app.EntApplication;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定邮箱：填邮箱和收到的验证码，绑定成功后写入 UserSession 并返回 RESULT_OK（SettingActivity 据此刷新）
 */
public class BindEmailActivity extends BaseActivity {

    /**
     * The activity calls ApiService directly rather than through a presenter, so it keeps its own
     * subscriptions here and clears them itself.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText etAccount;
    private EditText etCode;

    /** 绑定的是邮箱（BindMobileActivity 为手机号） */
    protected boolean isEmail() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initViews() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), isEmail() ? "绑定邮箱" : "绑定手机");
        etAccount = (EditText) findViewById(R.id.et_account);
        etCode = (EditText) findViewById(R.id.et_sms_code);
        etAccount.setHint(isEmail() ? "请输入邮箱" : "请输入手机号");
        findViewById(R.id.tv_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    /**
     * Reads the trimmed account and checks it with RegexUtils: isEmail for email, isMobileSimple
     * for phone numbers. On failure it shows a toast and returns null, so callers only need a null
     * check to stop.
     */
    private String account() {
        String account = etAccount.getText().toString().trim();
        boolean valid = isEmail() ? RegexUtils.isEmail(account) : RegexUtils.isMobileSimple(account);
        if (!valid) {
            ToastUtils.showShort(isEmail() ? "请输入正确的邮箱" : "请输入正确的手机号");
            return null;
        }
        return account;
    }

    private void sendCode() {
        // sendCode and bind both validate the account in the same way before any request is made.
        String account = account();
        if (account == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        // The code request carries only the account. The server message is shown as a toast
        // whatever the outcome, since the ErrorResult is not checked for success here.
        disposables.add(EntApplication.getAppComponent().getApiService().sendBindCode(params)
                .compose(RxSchedulers.<ErrorResult>applySchedulers())
                .subscribe(new Consumer<ErrorResult>() {
                    @Override
                    public void accept(ErrorResult result) throws Exception {
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(throwable);
                    }
                }));
    }

    private void bind() {
        final String account = account();
        if (account == null) {
            return;
        }
        // Only emptiness is checked; the format of the code is left to the server.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("smsCode", code);
        // The type tells the server which kind of account is being bound, and it follows isEmail
        // just like the session field written on success.
        params.put("type", isEmail() ? "email" : "mobile");
        // hideLoading is called in the success callback; a thrown error goes to showError instead.
        showLoading();
        disposables.add(EntApplication.getAppComponent().getApiService().bindAccount(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        hideLoading();
                        // The server message is shown for both success and failure, but only
                        // success updates the session and closes the screen.
                        ToastUtils.showShort(result.getMessage());
                        if (result.isStatus()) {
                            if (isEmail()) {
                                // account is final, so the callback stores exactly the value that
                                // was validated and sent, even if the field was edited while the
                                // request was pending.
                                UserSession.setEmail(account);
                            } else {
                                UserSession.setPhone(account);
                            }
                            // RESULT_OK is set before finish so that the starting screen receives
                            // it; the class doc says SettingActivity refreshes on it.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(throwable);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending requests so their callbacks do not reach a destroyed
        // activity; unlike dispose, clear leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
