/*
 * Encrypts and decrypts strings with a symmetric cipher whose key, algorithm and transformation
 * come from CipherKeys through StringUtils.decodeKey, which reads AppContext's Context. Plaintext
 * is UTF-8 and ciphertext travels as Base64 text. The SecretKeySpec is built on first use and
 * cached in a static field, while a new Cipher is created on every call. Errors are caught and
 * logged rather than thrown.
 */
package com.torvivan.android.common.util;

import com.torvivan.android.constant.CipherKeys;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密工具,密文使用Base64编码
 * 
 */
public class AesCipher {

	/**
	 * Built by whichever of encryptBytes or decryptBytes runs first; both build it the same way,
	 * and it is never reset.
	 */
	private static SecretKeySpec	secretKey	= null;

	public static String encrypt(String inputString) {
		return encryptToBase64(inputString);
	}

	/**
	 * 根据输入的Byte[]进行加密
	 * 
	 * @param input
	 * @return
	 */
	private static byte[] encryptBytes(byte[] input) {
		try {
			if (secretKey == null) {
				String key = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.KEY);
				String algorithm = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.ALGORITHM);
				secretKey = new SecretKeySpec(key.getBytes(), algorithm);
			}
			String mode = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.TRANSFORMATION);
			Cipher cipher = Cipher.getInstance(mode);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey,
					new IvParameterSpec(StringUtils.decodeKey(AppContext.getContext(), CipherKeys.KEY).getBytes()));
			return cipher.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 对输入字符串进行加密,加密结果经过Base64编码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String encryptToBase64(String inputString) {
		try {
			// UTF-8 here must match the charset decrypt uses to rebuild the string.
			byte[] inputByte = inputString.getBytes("utf-8");
			byte[] resultByte = encryptBytes(inputByte);
			String resultString = Base64Util.encode(resultByte);
			return resultString;
		} catch (Exception e) {
			LogUtil.logError(AesCipher.class, e);
			return null;
		}
	}

	/**
	 * 获取解密后的Byte[]
	 * 
	 * @param input
	 * @return
	 */
	private static byte[] decryptBytes(byte[] input) {
		try {
			if (secretKey == null) {
				String key = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.KEY);
				String algorithm = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.ALGORITHM);
				secretKey = new SecretKeySpec(key.getBytes(), algorithm);
			}
			String mode = StringUtils.decodeKey(AppContext.getContext(), CipherKeys.TRANSFORMATION);
			Cipher cipher = Cipher.getInstance(mode);
			cipher.init(Cipher.DECRYPT_MODE, secretKey,
					new IvParameterSpec(StringUtils.decodeKey(AppContext.getContext(), CipherKeys.KEY).getBytes()));
			return cipher.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError(AesCipher.class, e);
		}
		return null;
	}

	/**
	 * 对密文进行base64解码，再解密. 主要在加密密文需要传输时使用
	 * 
	 * @param inputString
	 * @return
	 */
	public static String decrypt(String inputString) {
		try {
			byte[] inputByte = Base64Util.decode(inputString);
			byte[] tmp = decryptBytes(inputByte);
			// A failed decryption yields null bytes, and that null is returned instead of a
			// string.
			return tmp != null ? new String(tmp, "utf-8") : null;
		} catch (Exception e) {
			LogUtil.logError(AesCipher.class, e);
			return null;
		}
	}

}
