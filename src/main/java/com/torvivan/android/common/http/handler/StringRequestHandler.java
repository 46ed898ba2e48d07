/*
 * Passes the raw response body to onRawResponse once checkResponse passes. onSuccess is final and
 * throws, and onListSuccess is a final no-op.
 */
package com.torvivan.android.common.http.handler;

import android.content.Context;
import android.os.Message;

import java.util.List;

/**
 * 返回结果为字符串的请求处理器
 * 
 * @param <T>
 *            数据类型
 */
public abstract class StringRequestHandler<T> extends RequestHandler {

	public StringRequestHandler(Context context) {
		super(context);
	}

	/**
	 * The byte value is ignored; this overload only turns off the error alert dialog, so backend
	 * errors go to the error listener.
	 */
	public StringRequestHandler(Context context, byte b) {
		super(context, false);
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
		if (checkResponse(msg)) {
			String str = (String) msg.obj;

			try {
				this.onRawResponse(str);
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
