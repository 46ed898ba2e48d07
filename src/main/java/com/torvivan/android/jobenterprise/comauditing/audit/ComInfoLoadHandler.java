/*
 * Receives the company-details response for the company-info fragment. A non-null result is stored
 * on the fragment and shown, while a null result or any failure while handling it ends in the same
 * retry-later toast.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComInfo;
import com.torvivan.android.common.util.MessageHelper;

 final class ComInfoLoadHandler extends ObjectRequestHandler<ComInfo> {

    final NewPerfectComInfoFragment fragment;
    ComInfoLoadHandler(NewPerfectComInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object resp) {
        try {
            ComInfo c = (ComInfo) resp;
            if (c != null) {
                fragment.comInfo = c;
                fragment.showComInfo();
            } else {
                MessageHelper.showSingleToast(getContext(), "获取详情失败,请稍候再试!");
            }
        } catch (Exception e) {
            // A response of the wrong type, for example, lands here as a ClassCastException and is
            // logged under the fragment's tag.
            Log.e("NewPerfectComInfoFragment", e.getMessage(), e);
            MessageHelper.showSingleToast(getContext(), "获取详情失败,请稍候再试!");
        }
    }
};
