/*
 * Collects company name, contact name and phone number and submits them as a company's base info
 * through RegisterFormPresenter, with replies arriving in onSmsCodeResult and onBaseInfoResult.
 * Its mode depends on the mobile extra: when RegisterActivity passes one, the phone field is
 * prefilled and no SMS code is required; without it the SMS-code section is shown, the code is
 * required for the button, and sends and submits carry extra fields. A reply with error code
 * 300002 reveals the captcha layout, after which a picture code is required to send an SMS and is
 * sent along on submit when filled. A successful submit records isFeedBackCode as true and moves
 * to RegisterSuccessActivity on a cleared task.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.SmsCountDownTimer;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.user.AddEntBaseInfoRes;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.view.user.contract.RegisterFormContract;
import com.torvivan.android.jobenterprise.view.user.presenter.RegisterFormPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册表单页
 */

public class RegisterFormActivity extends BaseActivity2<RegisterFormPresenter> implements RegisterFormContract.View {

    @BindView(R.id.et_company_name)
    ClearEditText etCompanyName;
    @BindView(R.id.et_contact_name)
    ClearEditText etContactName;
    @BindView(R.id.et_phone_num)
    ClearEditText etPhoneNum;
    @BindView(R.id.et_pic_code)
    ClearEditText etPicCode;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.bt_comform)
    Button btComform;
    @BindView(R.id.layoutCaptcha)
    LinearLayout layoutCaptcha;
    @BindView(R.id.layoutGetSMSCode)
    LinearLayout layoutGetSMSCode;

    /**
     * Created on the first successful send, reused after that and cancelled in onDestroy.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * Non-null selects the prefilled-phone mode; read once in initViews and checked in
     * sendSmsCode, onTextChange and registerAccount.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_form;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        mobile = getIntent().getStringExtra("mobile");
        // setText here fires the text watcher, so onTextChange runs with mobile already set.
        if (mobile != null) {
            etPhoneNum.setText(mobile);
        } else {
            layoutGetSMSCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送短信验证码
     */
    @OnClick(R.id.tv_send_code)
    public void sendSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("smsTempleCodeKind", "REGISTER");
        // Without a forwarded mobile the send also carries the company name and a sendType of
        // complete.
        if (mobile == null){
            params.put("companyName", etCompanyName.getText().toString().trim());
            params.put("sendType", "complete");
        }
        if (RegexUtils.isMobileSimple(etPhoneNum.getText().toString().trim())) {
            params.put("mobile", etPhoneNum.getText().toString().trim());
            // The picture code is checked and sent only once the captcha layout is visible; an
            // empty one then stops the send.
            if (layoutCaptcha.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etPicCode.getText().toString().trim())) {
                    ToastUtils.showLong("请输入图形验证码");
                    return;
                } else {
                    params.put("sysVerifyCode", etPicCode.getText().toString().trim());
                }
            }
            presenter.sendSmsCode(params);
        } else {
            ToastUtils.showLong("请输入正确手机号");
        }
    }

    /**
     * 获取图形验证码
     */
    @OnClick(R.id.iv_pic_code)
    public void getPicCode() {
        ImageLoader.load(this, ImageUrlBuilder.getCaptchaUrl(), ivPicCode);
    }


    @OnTextChanged(value = {R.id.et_company_name, R.id.et_contact_name, R.id.et_phone_num, R.id.et_sms_code},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        // With a forwarded mobile the SMS code is not needed; otherwise all four fields must be
        // non-empty after trimming.
        if (mobile != null) {
            btComform.setEnabled(
                    !TextUtils.isEmpty(etCompanyName.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etContactName.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etPhoneNum.getText().toString().trim()));
        } else {
            btComform.setEnabled(
                    !TextUtils.isEmpty(etCompanyName.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etContactName.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etPhoneNum.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etSmsCode.getText().toString().trim()));
        }

    }

    /**
     * 确认提交
     */
    @OnClick(R.id.bt_comform)
    public void registerAccount() {
        // The phone is checked again on submit because the button only tests for non-empty text.
        if (!RegexUtils.isMobileSimple(etPhoneNum.getText().toString().trim())) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyManager", etContactName.getText().toString().trim());
        params.put("companyName", etCompanyName.getText().toString().trim());
        params.put("companyPhone", etPhoneNum.getText().toString().trim());
        if (mobile == null){
            params.put("smsCode", etSmsCode.getText().toString().trim());
        }
        // The picture code is added only when the captcha layout is shown and the field is filled;
        // unlike sendSmsCode, an empty one does not block the submit.
        if (layoutCaptcha.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(etPicCode.getText().toString().trim())) {
            params.put("sysVerifyCode", etPicCode.getText().toString().trim());
        }
        presenter.submitBaseInfo(params);
    }

    @Override
    public void onSmsCodeResult(ErrorResult result) {
        if (result.getStatus()) {
            if (countDownTimer == null) {
                countDownTimer = SmsCountDownTimer.create(120000L, 1000L, tvSendCode);
            }
            countDownTimer.start();
        }
        // If the error code is a null boxed value, comparing it with 300002 throws
        // NullPointerException; the catch swallows it so the toast below still shows.
        try {
            if (result.getErrorCode() == 300002) {
                // A fresh image is loaded before the layout is revealed, so the code on screen is
                // a new one.
                getPicCode();
                layoutCaptcha.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }
        ToastUtils.showLong(result.getMessage());
    }

    @Override
    public void onBaseInfoResult(AddEntBaseInfoRes result) {
        if (result.isStatus()) {
            // Written as true here, while RegisterActivity stores the flag taken from the server's
            // result.
            SPUtils.getInstance().put("isFeedBackCode", true);
            Intent intent = new Intent(this, RegisterSuccessActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // This check also runs after a success, and the message is toasted in either case.
        if (result.getErrorCode() == 300002) {
            getPicCode();
            layoutCaptcha.setVisibility(View.VISIBLE);
        }
        ToastUtils.showLong(result.getMessage());

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
