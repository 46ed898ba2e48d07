/*
 * Adapts HttpCallback to an android Handler. The callbacks run on the request thread, and
 * sendMessage hands the results to the Handler's thread. Responses and failures go out as what 0;
 * progress goes out as what PROGRESS with the percentage in obj.
 */
package com.torvivan.android.common.http;

import android.os.Handler;
import android.os.Message;

/**
 * 把请求线程上的结果作为消息交给请求处理器(RequestHandler)
 * <p>
 * msg.obj为返回文本; arg1: 4 - 网络错误, 7 - 连接超时; what 1001为上传进度(obj为百分比)
 */
public abstract class ResponseHandler implements HttpCallback {
	static final int NETWORK_ERROR = 4;
	static final int TIMEOUT = 7;
	static final int PROGRESS = 1001;

	private final Handler msgHandler;
	/**
	 * Starts at -1 so the first progress report is always sent, even at 0.
	 */
	private int lastPercent = -1;

	/**
	 * Package-private, so only subclasses in this package exist. A null handler is allowed and
	 * every message is then dropped.
	 */
	ResponseHandler(Handler msgHandler) {
		this.msgHandler = msgHandler;
	}

	@Override
	public Object onStart() {
		return null;
	}

	@Override
	public Object onBytes(byte[] data) {
		return null;
	}

	@Override
	public Object onResponse(String text) {
		send(0, 0, text);
		return null;
	}

	@Override
	public Object onFailure(String text) {
		// Any failure text equal to HttpConnectionUtil.TIMEOUT counts as a timeout. obj stays
		// null, so the failure detail is not passed on.
		send(0, HttpConnectionUtil.TIMEOUT.equals(text) ? TIMEOUT : NETWORK_ERROR, null);
		return null;
	}

	/** 上传进度, 只在百分比变化时发送 */
	void onProgress(long written, long total) {
		// Example: 512 of 2048 gives 25, and 513 also gives 25, so no second message. A total of 0
		// gives 0. The product is computed in long, so large files do not overflow.
		int percent = total > 0 ? (int) (written * 100 / total) : 0;
		if (percent != lastPercent) {
			lastPercent = percent;
			send(PROGRESS, 0, Integer.valueOf(percent));
		}
	}

	private void send(int what, int arg1, Object obj) {
		if (msgHandler == null)
			return;
		// obtainMessage reuses a pooled Message instead of allocating one.
		Message msg = msgHandler.obtainMessage(what);
		msg.arg1 = arg1;
		msg.obj = obj;
		msgHandler.sendMessage(msg);
	}
}
