/*
 * Reads up to the first 12 bytes of a file and compares them with fixed image signatures, so it
 * judges type by content, not by extension; a missing or unreadable file yields false.
 */
package com.torvivan.android.job.util;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 按文件头判断文件类型
 */
public final class FileTypeUtil {

	private FileTypeUtil() {
	}

	/** JPEG、PNG、GIF、BMP或WEBP图片; 文件读不了时为false */
	public static boolean isImageFile(String path) {
		byte[] head = new byte[12];
		int n;
		try {
			InputStream in = new FileInputStream(path);
			try {
				// The read may fill fewer than 12 bytes, or return -1 for an empty file, so each
				// check below first tests n and only judges bytes actually read.
				n = in.read(head);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return false;
		}
		// Masking turns the signed byte into 0 to 255; without it a byte could never equal 0xFF.
		if (n >= 2 && (head[0] & 0xff) == 0xFF && (head[1] & 0xff) == 0xD8)
			return true;
		if (n >= 4 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G')
			return true;
		if (n >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F')
			return true;
		if (n >= 2 && head[0] == 'B' && head[1] == 'M')
			return true;
		return n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F' && head[8] == 'W'
				&& head[9] == 'E' && head[10] == 'B' && head[11] == 'P';
	}
}
