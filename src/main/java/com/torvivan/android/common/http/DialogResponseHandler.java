/*
 * Defines a ResponseHandler subtype that passes its message handler straight through;
 * uploadWithDialog uses it.
 */
package com.torvivan.android.common.http;

import android.os.Handler;

/**
 * 带loading的上传请求响应处理
 */
final class DialogResponseHandler extends ResponseHandler {
	
	DialogResponseHandler(Handler msgHandler) {
		super(msgHandler);
	}

}
