/*
 * Defines a ResponseHandler subtype that passes its message handler straight through;
 * requestWithProgress uses it.
 */
package com.torvivan.android.common.http;

import android.os.Handler;

/**
 * 带loading的请求响应处理
 */
final class DialogPostResponseHandler extends ResponseHandler {
	
	DialogPostResponseHandler(Handler msgHandler) {
		super(msgHandler);
	}
	
}
