/*
 * Dialog callback for the signed-in-elsewhere warning from LoginCmd.handleSingleLogin. Confirming
 * opens the login screen for a result with LoginCmd.LoginRequestCode, and the context must be an
 * Activity. Declining does nothing and leaves the current screen open.
 */
package com.torvivan.android.job.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.job.view.dialog.DialogCallback;

/**
 * 单点登录监听器
 */
final class SingleLoginListener implements DialogCallback {
    private final Context context;

    SingleLoginListener(Context ctx) {
        context = ctx;
    }

    @Override
    public final void onResult(Boolean flag) {
        if (flag) {
            Intent i = LoginCmd.createLoginIntent();
            ((Activity) context).startActivityForResult(i, LoginCmd.LoginRequestCode);
        }
    }
}
