/*
 * Decodes Base64 text into a byte array the caller supplies, accepting both the '+' '/' and the
 * '-' '_' alphabets, and signals bad input by returning false.
 */
package com.torvivan.android.common.util;

/**
 * Base64解码器, 跳过空白; 非法字符或数据不完整时process返回false
 */
final class Base64Decoder extends CoderState {

	Base64Decoder(byte[] output) {
		buffer = output;
	}

	public boolean process(byte[] input, int len) {
		int acc = 0;
		int bits = 0;
		int chars = 0;
		boolean padded = false;
		for (int i = 0; i < len; i++) {
			int c = input[i];
			if (c == ' ' || c == '\n' || c == '\r' || c == '\t')
				continue;
			if (c == '=') {
				padded = true;
				continue;
			}
			int v = value(c);
			if (v < 0 || padded)
				return false;
			acc = (acc << 6) | v;
			bits += 6;
			chars++;
			if (bits >= 8) {
				bits -= 8;
				if (position >= buffer.length)
					return false;
				buffer[position++] = (byte) (acc >> bits);
				acc &= (1 << bits) - 1;
			}
		}
		// A single leftover character holds only 6 bits, too few for a byte, so a count of 1 mod 4
		// fails.
		return chars % 4 != 1;
	}

	private static int value(int c) {
		if (c >= 'A' && c <= 'Z')
			return c - 'A';
		if (c >= 'a' && c <= 'z')
			return c - 'a' + 26;
		if (c >= '0' && c <= '9')
			return c - '0' + 52;
		if (c == '+' || c == '-')
			return 62;
		if (c == '/' || c == '_')
			return 63;
		return -1;
	}
}
