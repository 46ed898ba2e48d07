/*
 * Compares the server's logo timestamp with the one cached under logoTime. When the server's is
 * newer, it refreshes the logo and broadcasts a logo update, and the logo is shown in every case.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.StringUtils;

import java.util.Date;

 final class LogoTimeHandler extends ObjectRequestHandler<Date> {
    final NewPerfectComInfoFragment fragment;

    LogoTimeHandler(NewPerfectComInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object resp) {
        try {
            String strLogoTime = fragment.picHelper.get("logoTime");
            // The cached string is parsed with 0L as the fallback value, and the result is kept on
            // the fragment as lastLogoTime.
            fragment.lastLogoTime = StringUtils.toLong(strLogoTime, 0L);
            Date d = (Date) resp;
            if (d != null) {
                long l = d.getTime();
                strLogoTime = "" + l;
                fragment.picHelper.put("logoTime", strLogoTime);
                // With a cached 1000 and a server 2000, the logo reloads and a broadcast goes out.
                // With 1000 for both, only the cache is rewritten, because the cache is updated
                // before this check either way.
                if (l > fragment.lastLogoTime) {
                    fragment.reloadLogo();
                    Intent updateComInfo = new Intent("com.torvivan.update.logo");
                    fragment.getActivity().sendBroadcast(updateComInfo);
                }
            }
        } catch (Exception e) {
            Log.e("NewPerfectComInfoFragment", e.getMessage(), e);
        }
        fragment.showLogo();
    }
};
