/*
 * Posts params on a new thread named http-progress-request and reports through a ResponseHandler.
 * Without File values it falls back to a plain form POST via HttpConnectionUtil.execute. With a
 * File it wraps a MultipartBody in MultipartEntity and then in ProgressHttpEntity, whose listener
 * forwards each written count to handler.onProgress with the body's total length. The session is
 * read on the calling thread, as in HttpConnectionUtil.
 */
package com.torvivan.android.common.http;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.progress.ProgressHttpEntity;
import com.torvivan.android.common.http.progress.ProgressListener;
import com.torvivan.android.common.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * 带进度的POST请求: 含文件时以multipart上传, 并把已写出的字节换算成进度交给ResponseHandler
 */
final class ProgressHttpUtil {

	private ProgressHttpUtil() {
	}

	/**
	 * params must not be null, because hasFile iterates its values.
	 */
	static Thread request(final String url, final Map<String, Object> params, final ResponseHandler handler) {
		final String session = CommonCmd.sessionID;
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The form path sends no progress messages.
				if (!hasFile(params)) {
					HttpConnectionUtil.execute(url, HttpConnectionUtil.encode(params), session, handler);
					return;
				}
				try {
					final MultipartBody body = new MultipartBody(params);
					ProgressHttpEntity entity = new ProgressHttpEntity(new MultipartEntity(body), new ProgressListener() {
						@Override
						public void onProgress(long written) {
							// The total is the full multipart length, so the percentage reaches
							// 100 when every byte has been written.
							handler.onProgress(written, body.getLength());
						}
					});
					HttpConnectionUtil.execute(url, entity, session, handler);
				} catch (IOException e) {
					LogUtil.logException(ProgressHttpUtil.class, e);
					handler.onFailure(e.getMessage());
				}
			}
		}, "http-progress-request");
		thread.start();
		return thread;
	}

	private static boolean hasFile(Map<String, Object> params) {
		for (Object value : params.values()) {
			if (value instanceof File)
				return true;
		}
		return false;
	}

	/** MultipartBody作为HttpEntity */
	private static final class MultipartEntity extends AbstractHttpEntity {
		private final MultipartBody body;

		MultipartEntity(MultipartBody body) {
			this.body = body;
			// execute copies this into the Content-Type header, so the boundary there matches the
			// one inside the body.
			setContentType(body.getContentType());
		}

		@Override
		public boolean isRepeatable() {
			// Repeatable because writeTo rebuilds the output each time, rereading the files.
			return true;
		}

		@Override
		public long getContentLength() {
			return body.getLength();
		}

		@Override
		public InputStream getContent() {
			// execute only calls writeTo, never getContent.
			throw new UnsupportedOperationException();
		}

		@Override
		public void writeTo(OutputStream out) throws IOException {
			body.writeTo(out);
		}

		@Override
		public boolean isStreaming() {
			// Content is produced by writeTo from pieces, not read from a stream held open.
			return false;
		}
	}
}
