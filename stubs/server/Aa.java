// Server stand-in: the reply forms the AA generation parses (common.po.Feedback, RequestError, session codes).
package com.torvivan.android.stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Aa {
    private Aa() {
    }

    public static Map<String, Object> feedback(boolean success, String code, String msg, Object vo) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("success", success);
        m.put("error", !success);
        m.put("code", code);
        m.put("msg", msg);
        m.put("vo", vo);
        return m;
    }

    /** Feedback success. */
    public static void ok(Req r, String msg, Object vo) throws IOException {
        r.json(feedback(true, null, msg, vo));
    }

    /** Feedback failure; the app shows msg in its alert. code may be null or a DTEnum.FeedBackCode id. */
    public static void fail(Req r, String code, String msg) throws IOException {
        r.json(feedback(false, code, msg, null));
    }

    /**
     * The logged-in account, or null after answering the session error the app's SessionErrorListener handles:
     * 401 (no session / timed out) or 405 (the account logged in elsewhere since).
     */
    public static Map<String, Object> account(Req r) throws IOException {
        String sid = r.sessionId();
        int state = r.store.sessionState(sid);
        if (state == Store.SESSION_NONE) {
            fail(r, "401", "session为空");
            return null;
        }
        if (state == Store.SESSION_ELSEWHERE) {
            fail(r, "405", "帐号在其它地方登录");
            return null;
        }
        return r.store.byId("accounts", r.store.session(sid).accountId);
    }

    /** The logged-in account's company, or null after answering (session error, or 404 when it has none). */
    public static Map<String, Object> company(Req r) throws IOException {
        Map<String, Object> account = account(r);
        if (account == null) return null;
        Map<String, Object> c = r.store.byId("companies", account.get("comId"));
        if (c == null) fail(r, "404", "找不到单位信息");
        return c;
    }
}
