/*
 * Handles a file upload that delivers two kinds of Message: progress messages with what 1001
 * carrying an Integer in obj, and a final message carrying the response body. Progress values are
 * written to the ProgressDialog installed through setDialog and logged. The final message
 * dismisses that dialog, runs checkResponse and, if it passes, hands the body to onRawResponse.
 */
package com.torvivan.android.common.http.handler;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

import com.torvivan.android.common.util.LogUtil;

import java.util.List;

/**
 * 文件上传处理器
 * 
 * @param <T> 数据类型
 */
public abstract class UploadRequestHandler<T> extends RequestHandler {
    ProgressDialog progressDialog;

    public UploadRequestHandler(Context context) {
        super(context);
    }
    
    @Override
    public final void setDialog(Dialog dialog) {
        super.setDialog(dialog);
        // The dialog must be a ProgressDialog or null; any other type throws ClassCastException
        // here after super.setDialog has already replaced the field.
        progressDialog = (ProgressDialog) this.dialog;
    }

    @Override
    public final void onSuccess(Object t) throws Exception {
        throw new Exception("unhanded");
    }

    @Override
    public final void onListSuccess(List listdata) {
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
    	// what == 1001 为上传进度消息
    	if (msg != null && msg.what == 1001) {
             // The Integer in obj is passed to setProgress unchanged, so its scale must match the
             // dialog's max.
             int loadbyte = (Integer) msg.obj;
             if (progressDialog != null) {
                 progressDialog.setProgress(loadbyte);
             }
             LogUtil.log("Upload", "上传进度:" + loadbyte);
         } else {
             LogUtil.log("Upload", "到服务端返回");
             if (progressDialog != null) {
                 progressDialog.dismiss();
             }
            // This dismisses the same dialog again, since progressDialog and the dialog field
            // refer to the same object.
            if (checkResponse(msg)) {

                String result = (String) msg.obj;
                try {
                    onRawResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
