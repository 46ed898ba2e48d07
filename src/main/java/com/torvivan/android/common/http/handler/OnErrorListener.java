/*
 * Callback for a backend RequestError reported by RequestHandler.checkResponse.
 */
package com.torvivan.android.common.http.handler;

public interface OnErrorListener {
	void onError(RequestError error);
}
