/*
 * Reuses the whole bind flow of BindEmailActivity; isEmail returns false, which switches to phone
 * validation, phone wording and UserSession.setPhone.
 */
package com.torvivan.android.jobenterprise.view.setting;

/**
 * 绑定手机：与绑定邮箱相同，账号为手机号
 */
public class BindMobileActivity extends BindEmailActivity {

    @Override
    protected boolean isEmail() {
        return false;
    }
}
