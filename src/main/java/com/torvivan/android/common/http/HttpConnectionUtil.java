/*
 * Runs HTTP requests with HttpURLConnection, each on a new thread named http-request, and reports
 * through HttpCallback on that thread. request form-encodes params, appending them to the URL for
 * GET or sending them as the POST body; upload sends a MultipartBody. Both read
 * CommonCmd.sessionID on the calling thread, and execute sends it as a JSESSIONID cookie. execute
 * chooses GET or POST from whether body is null and writes any body with a fixed length. Callbacks
 * run as onStart, then onBytes and onResponse on HTTP 200, or else onFailure, which gets TIMEOUT
 * for socket timeouts. An exception thrown by a callback is also caught and reported through
 * onFailure.
 */
package com.torvivan.android.common.http;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * 基于HttpURLConnection的请求, 每个请求在自己的线程上执行, 结果交给HttpCallback
 */
public final class HttpConnectionUtil {
	/**
	 * Affects only request(); execute decides the method from whether body is null.
	 */
	public enum HttpMethod {
		GET, POST
	}

	/** onFailure收到的超时标记 */
	public static final String TIMEOUT = "timeout";
	/**
	 * Milliseconds: 15 s to connect, 30 s between reads.
	 */
	static final int CONNECT_TIMEOUT = 15000;
	static final int READ_TIMEOUT = 30000;

	private HttpConnectionUtil() {
	}

	/** GET/POST表单请求 */
	public static Thread request(final String url, final Map<String, Object> params, final HttpMethod method,
			final HttpCallback callback) {
		// Read before the thread starts, so a session change afterwards does not affect this
		// request.
		final String session = CommonCmd.sessionID;
		return start(new Runnable() {
			@Override
			public void run() {
				// encode drops null and File values, so request() never sends files.
				String query = encode(params);
				boolean get = method == HttpMethod.GET;
				// Example: url "a/b?x=1" with query "y=2" gives "a/b?x=1&y=2", and "a/b" gives
				// "a/b?y=2". An empty query leaves the URL unchanged.
				String target = get && query.length() > 0 ? url + (url.contains("?") ? "&" : "?") + query : url;
				// A POST with no params passes "" rather than null, so it still goes as a POST
				// with an empty form body.
				execute(target, get ? null : query, session, callback);
			}
		});
	}

	/** 上传: 参数中的File作为文件部分发送 */
	public static Thread upload(final String url, final Map<String, Object> params, final HttpCallback callback) {
		final String session = CommonCmd.sessionID;
		return start(new Runnable() {
			@Override
			public void run() {
				// If building the body fails, onFailure is called without any onStart.
				try {
					// params must not be null here, unlike request(), because MultipartBody
					// iterates it directly.
					execute(url, new MultipartBody(params), session, callback);
				} catch (IOException e) {
					LogUtil.logException(HttpConnectionUtil.class, e);
					callback.onFailure(e.getMessage());
				}
			}
		});
	}

	/**
	 * Returns the thread it has started; there is no pooling, one thread per call.
	 */
	private static Thread start(Runnable job) {
		Thread thread = new Thread(job, "http-request");
		thread.start();
		return thread;
	}

	/** 表单编码, 跳过null值 */
	static String encode(Map<String, Object> params) {
		StringBuilder sb = new StringBuilder();
		if (params == null)
			return "";
		try {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (entry.getValue() == null || entry.getValue() instanceof File)
					continue;
				if (sb.length() > 0)
					sb.append('&');
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (IOException e) {
			// UTF-8 is always supported, so this is not reached in practice.
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	/**
	 * 执行请求. body为null(GET), 表单字符串, MultipartBody或HttpEntity; session为发起请求时的会话
	 */
	static void execute(String url, Object body, String session, HttpCallback callback) {
		HttpURLConnection conn = null;
		try {
			// Inside the try, so an exception from onStart is also reported through onFailure.
			callback.onStart();
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setUseCaches(false);
			// A null or empty session sends no cookie.
			if (session != null && session.length() > 0)
				conn.setRequestProperty("Cookie", "JSESSIONID=" + session);
			if (body == null) {
				conn.setRequestMethod("GET");
			} else {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				if (body instanceof String) {
					byte[] form = ((String) body).getBytes("UTF-8");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					// The length is counted in UTF-8 bytes, not chars; a CJK character counts as
					// 3. A wrong count makes the stream fail.
					conn.setFixedLengthStreamingMode(form.length);
					OutputStream out = conn.getOutputStream();
					out.write(form);
					out.close();
				} else if (body instanceof MultipartBody) {
					MultipartBody multipart = (MultipartBody) body;
					conn.setRequestProperty("Content-Type", multipart.getContentType());
					// The length is cast to int, so the body must stay below 2^31 bytes.
					conn.setFixedLengthStreamingMode((int) multipart.getLength());
					OutputStream out = conn.getOutputStream();
					multipart.writeTo(out);
					out.close();
				} else {
					// Any other non-null body is cast to HttpEntity; a ClassCastException ends up
					// in onFailure.
					HttpEntity entity = (HttpEntity) body;
					if (entity.getContentType() != null)
						conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
					// getContentLength must equal the bytes writeTo produces, because fixed-length
					// mode enforces it.
					conn.setFixedLengthStreamingMode((int) entity.getContentLength());
					OutputStream out = conn.getOutputStream();
					entity.writeTo(out);
					out.close();
				}
			}
			int status = conn.getResponseCode();
			// Only 200 counts as success. Any other status, such as 404, gives onFailure("http
			// 404"), and the error body is not read.
			if (status != HttpURLConnection.HTTP_OK) {
				callback.onFailure("http " + status);
				return;
			}
			// The whole response is held in memory.
			byte[] data = readAll(conn.getInputStream());
			callback.onBytes(data);
			// onBytes gets the raw bytes first, then onResponse gets the same bytes decoded as
			// UTF-8.
			callback.onResponse(new String(data, "UTF-8"));
		} catch (SocketTimeoutException e) {
			LogUtil.logException(HttpConnectionUtil.class, e);
			callback.onFailure(TIMEOUT);
		} catch (Exception e) {
			LogUtil.logException(HttpConnectionUtil.class, e);
			// String.valueOf turns a null message into "null" rather than passing null.
			callback.onFailure(String.valueOf(e.getMessage()));
		} finally {
			// Runs on every path, including the early return for a non-200 status.
			if (conn != null)
				conn.disconnect();
		}
	}

	/**
	 * The finally clause closes the stream even when a read fails.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

}
