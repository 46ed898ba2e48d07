package com.torvivan.android.common.http.handler;

/**
 * 网络错误监听
 */
public interface NetworkErrorListener {
	/**
	 * 网络错误
	 */
	void onNetworkError();

	/**
	 * 超时
	 */
	void onTimeout();
}
