/*
 * Handles the reply to the batch mark-as-interviewed request. A successful feedback shows a
 * confirmation dialog, and closing that dialog clears the selection and reloads the list through
 * MarkSuccessDismissListener. A failed or null feedback shows nothing here. In both cases the
 * activity's loading state is ended afterwards.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class MarkInterviewedCallback extends ObjectRequestHandler<Feedback> {
    final ArrangeInterViewListActivity activity;
    
    MarkInterviewedCallback(ArrangeInterViewListActivity activity,
            Context context) {
        super( context, false );
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(Object result) {
        try {
            Feedback feedback = (Feedback) result;
            if (feedback != null && feedback.isSuccess())
            {
                SweetAlertDialog dialog = new SweetAlertDialog( 
                        getContext(), 2 )
                .setContentText( "已批量设置为已面试" ).setConfirmText( "确定" )
                .setConfirmClickListener( new MarkSuccessConfirmListener(this)
                );
                // The reset sits in the dismiss listener and not the confirm listener, so it runs
                // however the dialog closes; the confirm button itself only dismisses.
                dialog.setOnDismissListener( new MarkSuccessDismissListener(this) );
                
                dialog.show();
            }
        } catch (Exception ex) {
            // An exception, such as a result that is not a Feedback, shows a connection-failure
            // toast and is logged.
            MessageHelper.showSingleToast(
                    MarkInterviewedCallback.this.getContext(), "链接失败,请稍候重试!" );
            Log.e( "ArrangeInterViewListActivity", ex.getMessage(), ex );
        }
        // This runs after the try block whether or not an exception was caught.
        this.activity.onLoadComplete();
    }
}
