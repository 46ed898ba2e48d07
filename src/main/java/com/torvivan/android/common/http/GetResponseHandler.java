/*
 * Defines a plain ResponseHandler subtype that HttpRequests.get builds around its handler.
 */
package com.torvivan.android.common.http;

import android.os.Handler;

/**
 * Get请求响应处理
 */
final class GetResponseHandler extends ResponseHandler {
	
	GetResponseHandler(Handler msgHandler) {
		super(msgHandler);
	}
	
}
