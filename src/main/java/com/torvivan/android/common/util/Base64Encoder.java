/*
 * Encodes bytes as standard Base64 with '=' padding, appending at the inherited position in a
 * buffer the caller has already sized.
 */
package com.torvivan.android.common.util;

/**
 * Base64编码器, 由Base64Util按输出长度分配buffer后调用process
 */
final class Base64Encoder extends CoderState {
	private static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
	/** 每行57个输入字节(76个字符) */
	private static final int LINE_GROUPS = 19;

	public final boolean doPadding = true;
	public final boolean doNewline = false;
	public final boolean doCr = false;

	public boolean process(byte[] input, int len) {
		int groups = 0;
		int i = 0;
		for (; i + 3 <= len; i += 3) {
			// Masking with 0xff stops signed bytes from sign-extending into the upper bits of the
			// 24-bit group.
			int v = ((input[i] & 0xff) << 16) | ((input[i + 1] & 0xff) << 8) | (input[i + 2] & 0xff);
			put(v >> 18);
			put(v >> 12);
			put(v >> 6);
			put(v);
			if (doNewline && ++groups == LINE_GROUPS) {
				newline();
				groups = 0;
			}
		}
		// One or two leftover bytes give two or three characters plus padding, so the bytes 'AB'
		// become 'QUI='.
		int rest = len - i;
		if (rest > 0) {
			int v = (input[i] & 0xff) << 16;
			if (rest == 2)
				v |= (input[i + 1] & 0xff) << 8;
			put(v >> 18);
			put(v >> 12);
			if (rest == 2)
				put(v >> 6);
			else if (doPadding)
				buffer[position++] = '=';
			if (doPadding)
				buffer[position++] = '=';
			groups++;
		}
		if (doNewline && groups > 0)
			newline();
		return true;
	}

	/**
	 * Writes without a bounds check, so the buffer must already fit 4 characters for every started
	 * group.
	 */
	private void put(int sixBits) {
		buffer[position++] = ALPHABET[sixBits & 0x3f];
	}

	private void newline() {
		if (doCr)
			buffer[position++] = '\r';
		buffer[position++] = '\n';
	}
}
