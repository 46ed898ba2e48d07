package com.torvivan.android.common.util;

import java.io.UnsupportedEncodingException;

/**
 * base64工具类
 */
public class Base64Util {

	/**
	 * Prevent construction.
	 */
	private Base64Util() {
	}

	/**
	 * Encodes the specified byte array into a String using the Base64
	 * encoding scheme.
	 *
	 * @param bytes
	 *            the byte array to encode
	 * @return A String containing the resulting Base64 encoded characters
	 */
	public static String encode(byte[] bytes) {
		String encoded = null;
		try {
			int nl = bytes.length;
			Base64Encoder base64Encoder = new Base64Encoder();
			// For 5 input bytes this gives 5/3*4 = 4. With padding it adds 4 for a total of 8.
			// Without padding the remainder of 2 adds 3, for 7.
			int output_length = nl / 3 * 4;
			if (base64Encoder.doPadding) {
			if (nl % 3 > 0) {
				output_length += 4;
			} }else {
				switch (nl % 3) {
				case 1:
					output_length += 2;
					break;
				case 2:
					output_length += 3;
					break;
				}
			}
			// There is one line break per 57 input bytes, counting the last line. 100 bytes gives
			// (99)/57+1 = 2 breaks, which is 2 or 4 extra bytes.
			if (base64Encoder.doNewline && nl > 0) {
				int nbrlines = (nl - 1) / 57 + 1;
				int loc = base64Encoder.doCr ? 2 : 1;
				output_length += nbrlines * loc;
			}
			base64Encoder.buffer = new byte[output_length];
			base64Encoder.process(bytes, nl);
			assert base64Encoder.position == output_length;
			encoded = new String(base64Encoder.buffer, "utf-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is required on every Java platform, so this branch is not expected to run.
			throw new AssertionError(e);
		}
		return encoded;
	}

	/**
	 * Decodes a BASE64 encoded string.
	 *
	 * @param str
	 *            a BASE64 encoded string to be decoded.
	 * @return a decoded array of byte, or null on failure.
	 */
	public static byte[] decode(String str) {
		// Returns null for a null string, for bad base-64, or for any other failure. The cause is
		// logged.
		byte[] bytes = null;
		try {
			byte[] data = str.getBytes("utf-8");
			int len = data.length;

			// len*3/4 is an upper bound. "TWE=" has 4 chars and gets a 3-byte buffer. It decodes
			// to 2 bytes and is trimmed below.
			Base64Decoder base64Decoder = new Base64Decoder(new byte[len * 3 / 4]);
			if (!base64Decoder.process(data, len))
				throw new IllegalArgumentException("bad base-64");

			if (base64Decoder.position == base64Decoder.buffer.length) {
				bytes = base64Decoder.buffer;
			} else {
				bytes = new byte[base64Decoder.position];
				System.arraycopy(base64Decoder.buffer, 0, bytes, 0, base64Decoder.position);
			}
		} catch (Exception e) {
			LogUtil.logException(Base64Util.class, e);
		}
		return bytes;
	}
}
