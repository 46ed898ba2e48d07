/*
 * Defines a plain ResponseHandler subtype that HttpRequests.post builds around its handler.
 */
package com.torvivan.android.common.http;

import android.os.Handler;

/**
 * Post请求响应处理
 */
final class PostResponseHandler extends ResponseHandler {
	
	PostResponseHandler(Handler msgHandler) {
		super(msgHandler);
	}
	
}
