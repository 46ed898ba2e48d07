/*
 * Lets the user change their password through three text fields and a reset button. Each keystroke
 * runs onTextChange, which caches the trimmed values and enables the button only while all three
 * are non-empty. A click encrypts the cached values with AesUtils and passes them to the
 * presenter. The outcome arrives in onChangePwdResult: success opens LoginActivity, and failure
 * shows the message.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.setting.contract.ChangePwdContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.ChangePwdPresenter;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdActivity extends BaseActivity2<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_pwd)
    ClearEditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.bt_reset)
    Button btReset;

    /**
     * Trimmed copies of the three fields, refreshed on every keystroke by onTextChange and read by
     * resetPassword. They stay null until the first text change.
     */
    private String oldPwd, newPwd ,confirmPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar,getTitle().toString());
    }

    /**
     * Bound to all three fields, so a change in any one re-reads all three. Example: old "a", new
     * "b" and confirm "  " trim to a blank confirm, so the button stays disabled.
     */
    @OnTextChanged({R.id.et_old_pwd, R.id.et_new_pwd, R.id.et_confirm_pwd})
    public void onTextChange(CharSequence s, int start, int before, int count) {
        oldPwd = etOldPwd.getText().toString().trim();
        newPwd = etNewPwd.getText().toString().trim();
        confirmPwd = etConfirmPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd)) {
            btReset.setEnabled(true);
        } else {
            btReset.setEnabled(false);
        }
    }

    @OnClick(R.id.bt_reset)
    public void resetPassword() {
        // Sends the values cached by onTextChange rather than reading the fields again. Each value
        // is encrypted on its own, so the map holds ciphertext under oldPassword, password and
        // repassword.
        Map<String,Object> params = new HashMap<>();
        params.put("oldPassword", AesUtils.encrypt(oldPwd));
        params.put("password",AesUtils.encrypt(newPwd));
        params.put("repassword",AesUtils.encrypt(confirmPwd));
        presenter.changePassword(params);
    }


    @Override
    public void onChangePwdResult(FeedResult feedResult) {
        // On success the result's message is shown and LoginActivity is started. On failure the
        // message becomes a long toast and this screen stays open for another try.
        if(feedResult.isStatus()){
            showMessage(feedResult.getMessage());
            LoginActivity.start(this);
        } else{
            ToastUtils.showLong(feedResult.getMessage());
        }
    }
}
