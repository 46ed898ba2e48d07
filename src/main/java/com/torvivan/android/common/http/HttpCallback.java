package com.torvivan.android.common.http;

/**
 * 请求回调, 由HttpConnectionUtil在请求线程上调用
 */
public interface HttpCallback {
	/** 请求开始 */
	Object onStart();

	/** 服务端返回的文本 */
	Object onResponse(String text);

	/** 服务端返回的原始字节, 在onResponse之前调用 */
	Object onBytes(byte[] data);

	/** 请求失败; 超时时为HttpConnectionUtil.TIMEOUT */
	Object onFailure(String text);
}
