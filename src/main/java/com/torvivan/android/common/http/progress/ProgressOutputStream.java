/*
 * An output filter that counts bytes as they pass to the wrapped stream and reports the running
 * total after each write.
 */
package com.torvivan.android.common.http.progress;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 请求进度输出流
 */
public final class ProgressOutputStream extends FilterOutputStream {
	private final ProgressListener listener;
	private long bytesWritten;
	
	ProgressOutputStream(final OutputStream out, final ProgressListener listener) {
		super(out);
		this.listener = listener;
		
		bytesWritten = 0;
	}
	
	/**
	 * 输出字节
	 */
	@Override
	public void write(final int oneByte) throws IOException {
		out.write(oneByte);
		
		bytesWritten ++;
		listener.onProgress(bytesWritten);
	}
	
	/**
	 * 输出字节数组
	 */
	@Override
	public void write(final byte[] buffer, final int offset, final int length) throws IOException {
		// Forwards the whole block in one call and adds its length; for example, 3 single bytes
		// then a 1024-byte block report 3, then 1027.
		out.write(buffer, offset, length);
		
		bytesWritten += length;
		listener.onProgress(bytesWritten);
	}
}
