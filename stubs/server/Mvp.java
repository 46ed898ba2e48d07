// Server stand-in: the reply forms the MVP generation parses (http.FeedResult / PagerResult / ErrorResult).
package com.torvivan.android.stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mvp {
    /** errorCode of a failure that has no code of its own (errorCode is always a number; 0 = success). */
    public static final int FAILED = 1;
    /** errorCode when the session is missing, timed out or replaced by a newer login. */
    public static final int SESSION_ERROR = 401;

    private Mvp() {
    }

    public static Map<String, Object> result(boolean status, int errorCode, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("status", status);
        m.put("errorCode", errorCode);
        m.put("message", message);
        m.put("result", result);
        return m;
    }

    public static void ok(Req r, Object result) throws IOException {
        r.json(result(true, 0, "", result));
    }

    public static void ok(Req r, String message, Object result) throws IOException {
        r.json(result(true, 0, message, result));
    }

    public static void fail(Req r, int errorCode, String message) throws IOException {
        r.json(result(false, errorCode, message, null));
    }

    public static void fail(Req r, String message) throws IOException {
        fail(r, FAILED, message);
    }

    /** PagerResult: the page the request asks for (currentpage from 1, pageSize; default 1 and 10) of rows. */
    public static void page(Req r, List<?> rows) throws IOException {
        int page = r.intParam("currentpage", 1), size = r.intParam("pageSize", 10);
        Map<String, Object> p = new LinkedHashMap<String, Object>();
        p.put("data", Store.page(rows, page, size));
        p.put("total", rows.size());
        p.put("currentpage", page);
        p.put("pageSize", size);
        ok(r, p);
    }

    /**
     * A field the app sends through util.AesUtils.encrypt (AES/CBC, Base64; key = aes_key of config/mvp.properties,
     * which is on the class path), as plain text; null when it can't be read.
     */
    public static String plain(String sent) {
        if (sent == null) return null;
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(sent)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** Text sent so that the app's util.AesUtils.decrypt reads it (the same cipher and key). */
    public static String coded(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")));
    }

    private static Cipher cipher(int mode) throws Exception {
        Properties p = new Properties();
        InputStream in = Mvp.class.getClassLoader().getResourceAsStream("config/mvp.properties");
        try {
            p.load(in);
        } finally {
            in.close();
        }
        byte[] key = p.getProperty("aes_key").getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher;
    }

    /** The logged-in account, or null after answering the session error. */
    public static Map<String, Object> account(Req r) throws IOException {
        String sid = r.sessionId();
        int state = r.store.sessionState(sid);
        if (state != Store.SESSION_OK) {
            fail(r, SESSION_ERROR, state == Store.SESSION_ELSEWHERE ? "帐号在其它地方登录，请重新登录" : "请重新登录");
            return null;
        }
        return r.store.byId("accounts", r.store.session(sid).accountId);
    }
}
