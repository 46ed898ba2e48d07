/*
 * Divides a byte count by 1024 while it is at least 1024, up to TB, so 1048576 gives 1MB.
 */
package com.torvivan.android.common.util;

/**
 * 字节数换算成可读的大小
 */
public enum SizeConverter {
	/** 自动选单位, 去掉小数末尾的0, 如 1536 -> "1.5KB" */
	BTrim;

	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

	public String convert(long bytes) {
		double size = bytes;
		int unit = 0;
		while (size >= 1024 && unit < UNITS.length - 1) {
			size /= 1024;
			unit++;
		}
		String text = String.format(java.util.Locale.US, "%.2f", size);
		// Only zeros after the point and a bare point are stripped, so 1000 stays 1000B.
		text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
		return text + UNITS[unit];
	}
}
