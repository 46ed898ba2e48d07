/*
 * Builds a multipart/form-data body ahead of time as a list of pieces whose total byte length is
 * known before anything is written. This lets HttpConnectionUtil use fixed-length streaming. A
 * text value becomes one header piece holding the value. A File becomes a header, then the file
 * itself, streamed at write time, then CRLF. Null values are skipped, and the body ends with the
 * closing boundary. File sizes are read at construction, so a file must not change size before
 * writeTo.
 */
package com.torvivan.android.common.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * multipart/form-data请求体: File参数为文件, 其余为文本
 */
final class MultipartBody {
	/**
	 * Boundary made from the current time; it must not appear inside any value.
	 */
	private final String boundary = "----torvivan" + System.currentTimeMillis();
	/** 依次为byte[]头和文本, 或File */
	private final List<Object> pieces = new ArrayList<Object>();
	/**
	 * Running byte total. Example: a 120-byte header, a 2048-byte file and a 2-byte CRLF add 2170.
	 */
	private long length;

	MultipartBody(Map<String, Object> params) throws IOException {
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			Object value = entry.getValue();
			if (value == null)
				continue;
			StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
			// Only File.getName() is sent as filename, never the path.
			if (value instanceof File) {
				File file = (File) value;
				head.append("Content-Disposition: form-data; name=\"").append(entry.getKey())
						.append("\"; filename=\"").append(file.getName()).append("\"\r\n")
						.append("Content-Type: application/octet-stream\r\n\r\n");
				add(head.toString().getBytes("UTF-8"));
				pieces.add(file);
				// File.length() is 0 for a missing file, and writeTo then fails when it opens that
				// file.
				length += file.length();
				add("\r\n".getBytes("UTF-8"));
			} else {
				// The value is written with its toString() form.
				head.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n")
						.append(value).append("\r\n");
				add(head.toString().getBytes("UTF-8"));
			}
		}
		// Added even when no params are kept, so an empty map gives only the closing delimiter.
		add(("--" + boundary + "--\r\n").getBytes("UTF-8"));
	}

	/**
	 * Every byte piece goes through here so that pieces and length stay in step.
	 */
	private void add(byte[] bytes) {
		pieces.add(bytes);
		length += bytes.length;
	}

	String getContentType() {
		return "multipart/form-data; boundary=" + boundary;
	}

	long getLength() {
		return length;
	}

	/**
	 * Each call rereads the files, so it can run more than once; a single 4 KB buffer serves all
	 * file pieces.
	 */
	void writeTo(OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		for (Object piece : pieces) {
			if (piece instanceof File) {
				InputStream in = new FileInputStream((File) piece);
				try {
					int n;
					while ((n = in.read(buffer)) != -1)
						out.write(buffer, 0, n);
				} finally {
					in.close();
				}
			} else {
				out.write((byte[]) piece);
			}
		}
		out.flush();
	}

}
