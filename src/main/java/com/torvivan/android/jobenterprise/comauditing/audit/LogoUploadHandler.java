/*
 * Handles the reply to a logo upload. On success it reloads the logo, deletes the local file at
 * the fragment's logoPath, caches the returned value as logoTime and broadcasts a logo update. In
 * both branches the server's message is toasted.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

import java.io.File;

final class LogoUploadHandler extends ObjectRequestHandler<Feedback> {
    final NewPerfectComInfoFragment fragment;

    LogoUploadHandler(NewPerfectComInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object resp) {
        try {
            Feedback feedback = (Feedback) resp;
            if (feedback.isSuccess()) {
                fragment.reloadLogo();
                File f = new File(fragment.logoPath);
                if (f.exists()) {
                    f.delete();
                }
                // The reply's value is cached as a string under the same key that LogoTimeHandler
                // later reads and compares.
                Long d = (Long) feedback.getVo();
                fragment.picHelper.put("logoTime", "" + d);
                Intent updateComInfo = new Intent("com.torvivan.update.logo");
                fragment.getActivity().sendBroadcast(updateComInfo);
                MessageHelper.showSingleToast(getContext(), feedback.getMsg());
            } else {
                MessageHelper.showSingleToast(getContext(), feedback.getMsg());
            }
        } catch (Exception e) {
            Log.e("NewPerfectComInfoFragment", e.getMessage(), e);
        }
        // Runs after both branches and after any logged exception, so the logo view is always
        // refreshed.
        fragment.showLogo();
    }
};
