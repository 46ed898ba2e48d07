/*
 * Callback that checkResponse calls with the code of a session error.
 */
package com.torvivan.android.common.http.handler;

public interface SessionErrorListener {
	void onSessionError(String type);
}
