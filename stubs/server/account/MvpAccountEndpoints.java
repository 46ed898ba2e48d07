// Server stand-in: MVP accounts (account and SMS login, register, register form, forgotten password, picture code).
package com.torvivan.android.stubserver.account;

import com.torvivan.android.stubserver.Captcha;
import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Paths are api/&lt;ApiService method&gt;. */
public final class MvpAccountEndpoints implements StubServer.EndpointGroup {
    /** errorCode: the picture code must be sent (after too many failed tries). */
    public static final int PIC_CODE_REQUIRED = 300002;
    /** Failed tries (or SMS sends) on one name before the picture code is required. */
    static final int FREE_TRIES = 3;

    @Override
    public void register(StubServer server) {
        server.on("api/picCode", r -> r.send(200, "image/png", Captcha.png(r.store)));
        server.on("api/login", r -> {
            String name = Mvp.plain(r.param("userCode"));
            if (!picCodeOk(r, name)) return;
            Map<String, Object> account = AccountEndpoints.findAccount(r.store, name);
            String password = Mvp.plain(r.param("password"));
            if (account == null || password == null || !password.equals(account.get("password"))) {
                r.store.failed("try:" + name);
                Mvp.fail(r, "账号或密码错误");
            } else {
                login(r, account, false);
            }
        });
        // the session the cookie names, if still good, logs in again (welcome screen, pull to refresh)
        server.on("api/autoLogin", r -> {
            Map<String, Object> account = Mvp.account(r);
            if (account != null) Mvp.ok(r, "登录成功", loginResult(r.store, account, r.sessionId(), false));
        });
        server.on("api/smsLogin", r -> {
            String name = r.param("userCode");
            if (!picCodeOk(r, name)) return;
            Map<String, Object> account = findByContact(r.store, name);
            if (account == null || !r.store.smsMatches(name, r.param("smsCode"))) {
                r.store.failed("try:" + name);
                Mvp.fail(r, account == null ? "该账号未注册" : "验证码错误");
            } else {
                r.store.smsUsed(name);
                login(r, account, true);
            }
        });
        server.on("api/sendLoginSmsCode", r -> sendSms(r, r.param("userCode"), true));
        server.on("api/sendResetPwdSmsCode", r -> sendSms(r, r.param("userCode"), true));
        server.on("api/sendRegisterSmsCode", r -> sendSms(r, r.param("userCode"), false));
        server.on("api/sendRegisterFormSmsCode", r -> sendSms(r, r.param("mobile"), null));
        server.on("api/register", r -> {
            String name = r.param("userCode");
            if (!picCodeOk(r, name)) return;
            if (!r.store.smsMatches(name, r.param("smsCode"))) {
                r.store.failed("try:" + name);
                Mvp.fail(r, "验证码错误");
                return;
            }
            boolean email = name.contains("@");
            String error = AccountEndpoints.newAccount(r.store, name, Mvp.plain(r.param("password")),
                    email ? null : name, email ? name : null);
            if (error != null) {
                Mvp.fail(r, error);
            } else {
                r.store.smsUsed(name);
                login(r, AccountEndpoints.findAccount(r.store, name), false);
            }
        });
        server.on("api/submitBaseInfo", r -> {
            Map<String, Object> account = Mvp.account(r);
            if (account == null) return;
            String phone = r.param("companyPhone");
            if (!picCodeOk(r, phone)) return;
            if (r.param("smsCode") != null && !r.store.smsMatches(phone, r.param("smsCode"))) {
                r.store.failed("try:" + phone);
                Mvp.fail(r, "验证码错误");
                return;
            }
            if (r.param("companyName") == null || r.param("companyManager") == null || phone == null) {
                Mvp.fail(r, "请填写完整信息");
                return;
            }
            Map<String, Object> company = r.store.byId("companies", account.get("comId"));
            company.put("companyName", r.param("companyName"));
            company.put("companyManager", r.param("companyManager"));
            company.put("comPhone", phone);
            r.store.smsUsed(phone);
            Mvp.ok(r, "提交成功", null);
        });
        server.on("api/resetPassword", r -> {
            String name = r.param("userCode");
            if (!picCodeOk(r, name)) return;
            Map<String, Object> account = findByContact(r.store, name);
            String password = Mvp.plain(r.param("password"));
            if (account == null || !r.store.smsMatches(name, r.param("smsCode"))) {
                r.store.failed("try:" + name);
                Mvp.fail(r, account == null ? "该账号未注册" : "验证码错误");
            } else if (password == null || password.length() < 6) {
                Mvp.fail(r, "密码少于六位");
            } else {
                account.put("password", password);
                r.store.smsUsed(name);
                Mvp.ok(r, "密码重置成功", null);
            }
        });
        server.on("api/logout", r -> {
            r.store.logout(r.sessionId());
            Mvp.ok(r, "已退出", null);
        });
    }

    /** The account whose mobile or email is the given text. */
    static Map<String, Object> findByContact(Store store, String mobileOrEmail) {
        if (mobileOrEmail == null) return null;
        Map<String, Object> a = store.first("accounts", "mobile", mobileOrEmail);
        return a != null ? a : store.first("accounts", "email", mobileOrEmail);
    }

    /**
     * After FREE_TRIES failures on a name the picture code must come along and match; answers and returns false if
     * it doesn't (errorCode 300002 when missing, result.error_kind 403 when wrong).
     */
    static boolean picCodeOk(Req r, String name) throws Exception {
        if (r.store.failures("try:" + name) < FREE_TRIES) return true;
        String code = r.param("sysVerifyCode");
        if (code == null) {
            Mvp.fail(r, PIC_CODE_REQUIRED, "请输入图形验证码");
            return false;
        }
        if (!r.store.captchaMatches(code)) {
            Map<String, Object> kind = new LinkedHashMap<String, Object>();
            kind.put("error_kind", 403);
            r.json(Mvp.result(false, Mvp.FAILED, "图形验证码错误", kind));
            return false;
        }
        r.store.clearFailures("try:" + name);
        return true;
    }

    /** registered: the name must (true) / must not (false) belong to an account; null: any mobile. */
    private static void sendSms(Req r, String to, Boolean registered) throws Exception {
        if (to == null || !(to.matches("1\\d{10}") || to.contains("@"))) {
            Mvp.fail(r, "请输入正确格式的邮箱/手机号");
            return;
        }
        if (!picCodeOk(r, to)) return;
        boolean known = findByContact(r.store, to) != null || AccountEndpoints.findAccount(r.store, to) != null;
        if (registered != null && registered && !known) {
            Mvp.fail(r, "该账号未注册");
        } else if (registered != null && !registered && known) {
            Mvp.fail(r, "该账号已注册");
        } else {
            r.store.failed("try:" + to); // repeated sends count towards the picture code too
            r.store.sendSms(to);
            Mvp.ok(r, "验证码已发送", null);
        }
    }

    private static void login(Req r, Map<String, Object> account, boolean bySms) throws Exception {
        r.store.clearFailures("try:" + account.get("userCode"));
        Store.Session s = r.store.login(account.get("id"));
        r.setCookie("JSESSIONID", s.id);
        Mvp.ok(r, "登录成功", loginResult(r.store, account, s.id, bySms));
    }

    /** http LoginResultBean. memberMap stays null: no membership is ever bought here. */
    static Map<String, Object> loginResult(Store store, Map<String, Object> account, String sessionId, boolean bySms) {
        Map<String, Object> c = store.byId("companies", account.get("comId"));
        if (c == null) c = new LinkedHashMap<String, Object>();
        Object comId = account.get("comId");
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("userName", account.get("userName"));
        m.put("userCode", account.get("userCode"));
        m.put("userId", account.get("id"));
        m.put("sessionId", sessionId);
        m.put("u_mobile", account.get("mobile"));
        m.put("u_email", account.get("email"));
        m.put("isChildAccount", account.get("isChildAccount"));
        m.put("loginTime", System.currentTimeMillis());
        m.put("comId", comId);
        m.put("companyName", c.get("companyName"));
        m.put("comAddr", c.get("comAddr"));
        m.put("comPhone", c.get("comPhone"));
        m.put("company_brief", c.get("brief"));
        m.put("auditState", c.get("auditState"));
        m.put("dataState", c.get("dataState"));
        m.put("memberMap", null);
        m.put("isSmsLogin", bySms);
        m.put("feedBackCode", c.get("companyName") != null && !"".equals(c.get("companyName")));
        m.put("isIntentRecord", Boolean.TRUE.equals(c.get("isIntentRecord")));
        m.put("jobs", store.where("jobPosts", "companyId", comId).size());
        m.put("deliver_nums", store.where("delivers", "comId", comId).size());
        m.put("collections", store.where("favorites", "comId", comId).size());
        m.put("fans", store.where("fans", "comId", comId).size());
        m.put("job_workers", store.where("talents", "comId", comId).size());
        return m;
    }
}
