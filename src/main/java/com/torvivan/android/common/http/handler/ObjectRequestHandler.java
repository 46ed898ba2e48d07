/*
 * Handles responses whose body is a single JSON object. Once checkResponse passes, msg.obj is
 * parsed into T and passed to onSuccess, with T's class resolved from the runtime class's direct
 * generic superclass. onRawResponse and onListSuccess are final no-ops, so onSuccess is the only
 * result callback.
 */
package com.torvivan.android.common.http.handler;

import android.content.Context;
import android.os.Message;

import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.reflect.GenericTypeResolver;

import java.util.List;

/**
 * 返回结果为对象的请求处理器
 * 
 * @param <T>
 *            结果对象类型
 */
public abstract class ObjectRequestHandler<T> extends RequestHandler {

    public ObjectRequestHandler(Context context) {
        super(context);
    }

    public ObjectRequestHandler(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    @Override
    public final void onRawResponse(String rawStr) {
    }

    @Override
    public final void onListSuccess(List listdata) {
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (checkResponse(msg)) {
            String str = (String) msg.obj;
            try {
                // If fromJson throws, onSuccess is never called; both that failure and any
                // exception from onSuccess are only printed.
                this.onSuccess(JsonHelper.fromJson(str, (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass().getGenericSuperclass())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
