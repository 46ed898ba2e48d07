/*
 * Wraps an entity so its body is written through a ProgressOutputStream, which lets the listener
 * see the bytes sent.
 */
package com.torvivan.android.common.http.progress;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * 带进度回调的HttpEntity
 */
public final class ProgressHttpEntity extends HttpEntityWrapper {
	private final ProgressListener listener;
	
	public  ProgressHttpEntity(final HttpEntity wrapped, final ProgressListener listener) {
		super(wrapped);
		this.listener = listener;
	}
	
	@Override
	public void writeTo(final OutputStream out) throws IOException {
		// A stream that already counts is used as is, so nested wrappers do not count the same
		// bytes twice.
		wrappedEntity.writeTo(!(out instanceof ProgressOutputStream) ? new ProgressOutputStream(out, listener) : out);
	}
}
