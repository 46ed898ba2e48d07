// Server stand-in: AA accounts (login, logout, register, SMS codes, password reset), version check and images.
package com.torvivan.android.stubserver.account;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvivan.android.stubserver.Aa;
import com.torvivan.android.stubserver.Captcha;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class AccountEndpoints implements StubServer.EndpointGroup {
    /** DTEnum.KindType.entPhoto: the company logo. */
    public static final int ENT_PHOTO = 2;
    /** DTEnum.KindType.entQrcodePhoto: the company's QR card. */
    static final int ENT_QRCODE = 9;

    /** The company's QR code as PNG: the text the app's scanner reads for a company (QrCodeType.ComInfo, 0). */
    static byte[] qrCode(Map<String, Object> company) throws Exception {
        String text = "{\"id\":\"" + Store.text(company.get("id")) + "\",\"typeId\":\"0\"}";
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++)
            for (int x = 0; x < code.getWidth(); x++) img.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    @Override
    public void register(StubServer server) {
        server.aa("login_url", AccountEndpoints::login);
        server.aa("logOut_url", r -> {
            r.store.logout(r.sessionId());
            Aa.ok(r, "退出成功", null);
        });
        // register: name check, picture code, SMS code, account
        server.aa("checkNameExist_url", r -> Aa.ok(r, null, findAccount(r.store, r.param("userCode")) != null));
        server.on("views/core/image_sms.jsp", r -> r.send(200, "image/png", Captcha.png(r.store)));
        server.aa("sendSMSVerifyCode_url", r -> {
            if (!r.store.captchaMatches(r.param("sysVerifyCode"))) Aa.fail(r, "403", "系统验证码错误");
            else sendRegisterSms(r);
        });
        server.aa("getRegisterSmsCode_url", AccountEndpoints::sendRegisterSms);
        server.aa("registerApp_url", AccountEndpoints::registerWithSms);
        server.aa("registerApp_new_url", r -> {
            String error = newAccount(r.store, r.param("userCode"), r.param("password"), null, null);
            if (error != null) Aa.fail(r, null, error);
            else Aa.ok(r, "注册成功", null);
        });
        // forgotten password: SMS code to the account's mobile, check it, set the new password
        server.aa("forgetPwdSMS_url", r -> {
            String mobile = r.param("mobile");
            if (r.store.first("accounts", "mobile", mobile) == null) {
                Aa.fail(r, null, "该手机号未注册");
            } else {
                r.store.sendSms(mobile);
                Aa.ok(r, "短信验证码已发送", null);
            }
        });
        server.aa("forgetCheckCode_url", r -> {
            if (r.store.smsMatches(r.param("mobile"), r.param("smsCode"))) Aa.ok(r, "短信验证成功", null);
            else Aa.fail(r, "402", "短信验证码错误");
        });
        server.aa("forgetPwdUpdate_url", r -> {
            String mobile = r.param("mobile");
            Map<String, Object> account = r.store.first("accounts", "mobile", mobile);
            if (account == null || !r.store.smsMatches(mobile, r.param("smsCode"))) {
                Aa.fail(r, "402", "短信验证码错误");
            } else if (r.param("password") == null) {
                Aa.fail(r, null, "请输入新密码");
            } else {
                account.put("password", r.param("password"));
                r.store.smsUsed(mobile);
                Aa.ok(r, "密码设置成功", null);
            }
        });
        server.aa("getVersion_url", AccountEndpoints::latestVersion);
        // the company logo (home screen and company info both upload it): stored as image (comId, kind 2 = entPhoto)
        server.aa("uploadLogo_url", r -> {
            Map<String, Object> company = Aa.company(r);
            if (company == null) return;
            Req.Upload file = r.file("pictureFile") != null ? r.file("pictureFile") : r.anyFile();
            if (file == null || file.data.length == 0) {
                Aa.fail(r, null, "请选择图片上传");
                return;
            }
            long now = System.currentTimeMillis();
            r.store.putImage(company.get("id"), ENT_PHOTO, file.data, file.type);
            company.put("logoTime", now);
            Aa.ok(r, "上传成功", now);
        });
        server.aa("getLogoTime_url", r -> {
            Map<String, Object> company = r.store.byId("companies", r.param("id"));
            r.json(company == null ? null : company.get("logoTime"));
        });
        server.aa("commonImagePath", r -> {
            Store.Image img = r.store.image(r.param("id"), r.param("kind"));
            Map<String, Object> company = r.store.byId("companies", r.param("id"));
            if (img == null && company != null && Store.same(r.param("kind"), ENT_QRCODE))
                r.send(200, "image/png", qrCode(company));
            else if (img == null) r.send(404, null, new byte[0]);
            else r.send(200, img.type, img.data);
        });
    }

    /** login_url: usercode (account name or mobile) and password. */
    private static void login(Req r) throws Exception {
        Map<String, Object> account = findAccount(r.store, r.param("usercode"));
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        if (account == null || r.param("password") == null || !r.param("password").equals(account.get("password"))) {
            reply.put("MSG", "账号或密码错误");
            r.json(reply);
            return;
        }
        Store.Session s = r.store.login(account.get("id"));
        Map<String, Object> company = r.store.byId("companies", account.get("comId"));
        if (company == null) company = new LinkedHashMap<String, Object>();
        int unread = 0;
        for (Map<String, Object> m : r.store.where("messages", "comId", account.get("comId"))) {
            if (!Boolean.TRUE.equals(m.get("read"))) unread++;
        }
        reply.put("MSG", "登录成功");
        reply.put("userCode", account.get("userCode"));
        reply.put("userId", account.get("id"));
        reply.put("userName", account.get("userName"));
        reply.put("sessionId", s.id);
        reply.put("loginTime", System.currentTimeMillis());
        reply.put("comId", account.get("comId"));
        reply.put("companyName", company.get("companyName"));
        reply.put("auditState", company.get("auditState"));
        reply.put("dataState", company.get("dataState"));
        reply.put("msgNum", unread);
        reply.put("comAddr", company.get("comAddr"));
        reply.put("comPhone", company.get("comPhone"));
        reply.put("isChildAccount", account.get("isChildAccount"));
        r.setCookie("JSESSIONID", s.id);
        r.json(reply);
    }

    /** The account whose name or mobile is the given text. */
    public static Map<String, Object> findAccount(Store store, String nameOrMobile) {
        if (nameOrMobile == null) return null;
        Map<String, Object> a = store.first("accounts", "userCode", nameOrMobile);
        return a != null ? a : store.first("accounts", "mobile", nameOrMobile);
    }

    /**
     * Adds an account and an empty company (audit state "register") for it; returns why not, or null.
     */
    public static String newAccount(Store store, String userCode, String password, String mobile, String email) {
        if (userCode == null || password == null) return "注册信息不完整";
        if (findAccount(store, userCode) != null || (mobile != null && findAccount(store, mobile) != null)) {
            return "用户账号已经存在";
        }
        Map<String, Object> company = new LinkedHashMap<String, Object>();
        company.put("companyName", "");
        company.put("auditState", 0);
        company.put("dataState", 0);
        store.insert("companies", company);
        Map<String, Object> account = new LinkedHashMap<String, Object>();
        account.put("userCode", userCode);
        account.put("password", password);
        account.put("mobile", mobile != null ? mobile : userCode.matches("1\\d{10}") ? userCode : null);
        account.put("email", email);
        account.put("userName", userCode);
        account.put("comId", company.get("id"));
        account.put("isChildAccount", 0);
        store.insert("accounts", account);
        return null;
    }

    private static void sendRegisterSms(Req r) throws Exception {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            Aa.fail(r, null, "手机号码格式不正确");
        } else if (findAccount(r.store, mobile) != null) {
            Aa.fail(r, null, "该手机号已注册");
        } else {
            r.store.sendSms(mobile);
            Aa.ok(r, "短信验证码已发送", null);
        }
    }

    /** registerApp_url: mobile + SMS code (smsCode or verifyCode) + password, optional userCode and email. */
    private static void registerWithSms(Req r) throws Exception {
        String mobile = r.param("mobile");
        String code = r.param("smsCode", r.param("verifyCode"));
        if (!r.store.smsMatches(mobile, code)) {
            Aa.fail(r, "402", "短信验证码错误");
            return;
        }
        String error = newAccount(r.store, r.param("userCode", mobile), r.param("password"), mobile, r.param("email"));
        if (error != null) {
            Aa.fail(r, null, error);
        } else {
            r.store.smsUsed(mobile);
            Aa.ok(r, "注册成功", null);
        }
    }

    /** getVersion_url: the newest version of appName, or an empty body when there is none. */
    private static void latestVersion(Req r) throws Exception {
        Map<String, Object> best = null;
        for (Map<String, Object> v : r.store.where("appVersions", "appName", r.param("appName"))) {
            if (best == null || number(v) > number(best)) best = v;
        }
        if (best == null) r.text("");
        else r.json(best);
    }

    private static long number(Map<String, Object> version) {
        try {
            return Long.parseLong(String.valueOf(version.get("versionCode")).replace(".", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
