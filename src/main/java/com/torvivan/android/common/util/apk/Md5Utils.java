/*
 * Computes a file's MD5 as 32 lowercase hex characters, reading 8 KB at a time, and returns null
 * on any failure.
 */
package com.torvivan.android.common.util.apk;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件MD5
 */
public final class Md5Utils {

	private Md5Utils() {
	}

	/** 小写十六进制MD5, 文件读不了时为null */
	public static String getFileMd5(String path) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(path);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
					digest.update(buffer, 0, n);
			} finally {
				in.close();
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest())
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
