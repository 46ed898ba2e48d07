/*
 * Handles responses whose body is a JSON array. Once checkResponse passes, the body string in
 * msg.obj is parsed into a list of T and handed to onListSuccess, the only result callback
 * subclasses can implement. The element class is resolved from the runtime class's direct generic
 * superclass, such as ListRequestHandler<Foo> for a class declared as extending
 * ListRequestHandler<Foo>.
 */
package com.torvivan.android.common.http.handler;

import android.content.Context;
import android.os.Message;

import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.reflect.GenericTypeResolver;

import java.util.List;

/**
 * 返回结果为列表（json array）的请求处理器
 * 
 * @param <T>
 *            列表元素类型
 */
public abstract class ListRequestHandler<T> extends RequestHandler {


    public ListRequestHandler(Context context) {
        super(context);
    }
    

    /**
     * Final and throwing, so array handlers never receive results through onSuccess.
     */
    @Override
    public final void onSuccess(Object t) throws Exception {
        throw new Exception("unhanded");
    }

    @Override
    public final void onRawResponse(String rawStr) throws Exception {
        throw new Exception("unhanded");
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
            List<T> list = null;
            try {
                list = JsonHelper.parseList(str, (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass().getGenericSuperclass()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // A parse failure is only printed and leaves list null, and onListSuccess is still
            // called with that null.
            try {
                this.onListSuccess(list);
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
