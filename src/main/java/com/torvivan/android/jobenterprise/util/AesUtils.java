/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding. encrypt turns UTF-8 text
 * into NO_WRAP Base64 ciphertext, and decrypt reverses it. Both build a fresh Cipher per call, and
 * any failure is printed and returned as null.
 */
package com.torvivan.android.jobenterprise.util;

import android.util.Base64;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 敏感字段（账号、密码）的传输加密：AES/CBC，密文 Base64。密钥为配置 aes_key（与服务器约定）。
 */
public class AesUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String input) {
        try {
            // A null input throws inside the try, so it also yields null rather than an exception.
            byte[] result = cipher(Cipher.ENCRYPT_MODE).doFinal(input.getBytes("utf-8"));
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String input) {
        try {
            // Bad Base64 or bad padding throws here and ends in a null return.
            byte[] result = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(input, Base64.NO_WRAP));
            return new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // The UTF-8 byte length picks the AES size: 16, 24 or 32 bytes give AES-128, 192 or 256,
        // and any other length makes init throw.
        byte[] key = AppConfig.getString("aes_key").getBytes("utf-8");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher;
    }
}
