/*
 * Dialog callback for the login prompt that LoginCmd.autoLogin shows when no account is saved.
 * Confirming opens the login screen for a result. Declining closes the current screen unless it is
 * a HomeActivity, and both branches need the context to be an Activity.
 */
package com.torvivan.android.job.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.job.view.dialog.DialogCallback;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity;

/**
 * session过期监听器
 */
final class SessionExpiredListener implements DialogCallback {
    private final Context context;

    SessionExpiredListener(Context ctx) {
        context = ctx;
    }

    @Override
    public final void onResult(Boolean flag) {
        if (flag) {
            Intent i = LoginCmd.createLoginIntent();
            ((Activity) context).startActivityForResult(i, LoginCmd.LoginRequestCode);
        } else {
            if (!(context instanceof HomeActivity)) {
                ((Activity) context).finish();
            }
        }
    }
}
