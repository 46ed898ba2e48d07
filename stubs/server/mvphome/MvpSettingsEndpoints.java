// Server stand-in: MVP endpoints (account settings, messages, fans, company info, feedback, membership).
package com.torvivan.android.stubserver.mvphome;

import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths api/&lt;ApiService method&gt;. Tables (stubs/server/mvphome/data.json): mvpMessages(comId,messageTypeId,
 * entTab,content,dataId,sendTime,isRead), fans(comId,studentId,attention_time), comAlbums(comId,img_type,img_url),
 * questions(title,content), advices (written by submitAdvice), qrLogins (written by qrAuthorize); companies get the
 * MVP company fields (legal_rep, province, ...); accounts get checkFansTime / wechat. The home tabs are in
 * {@link MvpHomeEndpoints}.
 */
public final class MvpSettingsEndpoints implements StubServer.EndpointGroup {
    /** Image kinds of app/commonImagePath (DTEnum.KindType): company logo, company audit picture. */
    static final int KIND_LOGO = 2, KIND_COMPANY_PICTURE = 3;

    @Override
    public void register(StubServer s) {
        // account settings
        s.on("api/changePassword", MvpSettingsEndpoints::changePassword);
        s.on("api/sendBindCode", MvpSettingsEndpoints::sendBindCode);
        s.on("api/bindAccount", MvpSettingsEndpoints::bindAccount);
        s.on("api/checkWechatBind", r -> {
            Map<String, Object> acc = Mvp.account(r);
            if (acc != null) Mvp.ok(r, acc.get("wechat") != null);
        });
        s.on("api/unbindWechat", r -> {
            Map<String, Object> acc = Mvp.account(r);
            if (acc == null) return;
            if (acc.remove("wechat") == null) Mvp.fail(r, "未绑定微信");
            else Mvp.ok(r, "已解除绑定", null);
        });
        s.on("api/qrAuthorize", MvpSettingsEndpoints::qrAuthorize);
        // messages and fans
        s.on("api/hasUnreadMessage", r -> {
            Map<String, Object> acc = Mvp.account(r);
            if (acc == null) return;
            boolean unread = false;
            for (Map<String, Object> m : messages(r, null)) unread |= num(m.get("isRead")) == 0;
            Mvp.ok(r, unread);
        });
        s.on("api/getMessageList", r -> {
            if (Mvp.account(r) != null) Mvp.page(r, messages(r, r.param("entTab")));
        });
        s.on("api/markMessagesRead", r -> {
            if (Mvp.account(r) == null) return;
            for (Map<String, Object> m : messages(r, r.param("entTab"))) m.put("isRead", 1);
            Mvp.ok(r, "操作成功", null);
        });
        s.on("api/getFansList", MvpSettingsEndpoints::fans);
        s.on("api/checkNewFans", MvpSettingsEndpoints::checkNewFans);
        // company
        s.on("api/uploadLogo", r -> upload(r, KIND_LOGO));
        s.on("api/uploadPermit", r -> upload(r, KIND_COMPANY_PICTURE));
        s.on("api/uploadImage", r -> upload(r, KIND_COMPANY_PICTURE));
        s.on("api/getCompanyInfo", MvpSettingsEndpoints::companyInfo);
        s.on("api/getVerifyState", MvpSettingsEndpoints::verifyState);
        s.on("api/saveCompanyInfo", MvpSettingsEndpoints::saveCompanyInfo);
        s.on("api/addAlbumPhoto", MvpSettingsEndpoints::addAlbumPhoto);
        s.on("api/deleteAlbumPhoto", r -> {
            Map<String, Object> c = company(r);
            if (c == null) return;
            Map<String, Object> photo = r.store.byId("comAlbums", r.param("id"));
            if (photo == null || !Store.same(photo.get("comId"), c.get("id"))) {
                Mvp.fail(r, "图片不存在");
            } else {
                r.store.delete("comAlbums", photo.get("id"));
                Mvp.ok(r, "删除成功", null);
            }
        });
        // help, feedback, membership, camera token
        s.on("api/getQuestionList", r -> Mvp.page(r, r.store.table("questions")));
        s.on("api/getQuestion", r -> {
            Map<String, Object> q = r.store.byId("questions", r.param("id"));
            if (q == null) Mvp.fail(r, "问题不存在");
            else Mvp.ok(r, q);
        });
        s.on("api/submitAdvice", MvpSettingsEndpoints::submitAdvice);
        s.on("api/getVipInfo", MvpSettingsEndpoints::vipInfo);
        s.on("api/getAccessToken", r -> {
            Map<String, Object> acc = Mvp.account(r);
            if (acc == null) return;
            Map<String, Object> token = new LinkedHashMap<String, Object>();
            token.put("accessToken", "ez-" + r.sessionId());
            Mvp.ok(r, token);
        });
        new MvpHomeEndpoints().register(s);
    }

    // ---- helpers (also used by MvpHomeEndpoints)

    static long num(Object v) {
        if (v == null || "".equals(v)) return 0;
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return (long) Double.parseDouble(v.toString());
    }

    /** The logged-in account's company row, or null after answering the session error. */
    static Map<String, Object> company(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        return acc == null ? null : r.store.byId("companies", acc.get("comId"));
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, final String field) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get(field)), num(a.get(field)));
            }
        });
        return list;
    }

    /** URL the app loads an uploaded image from (AccountEndpoints' app/commonImagePath). */
    static String imageUrl(Req r, Object id, int kind) {
        return "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/app/commonImagePath?id=" + id + "&kind=" + kind;
    }

    // ---- account settings

    private static void changePassword(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        String old = Mvp.plain(r.param("oldPassword"));
        String password = Mvp.plain(r.param("password"));
        if (old == null || !old.equals(acc.get("password"))) {
            Mvp.fail(r, "原密码错误");
        } else if (password == null || password.length() < 6) {
            Mvp.fail(r, "新密码不能少于6位");
        } else if (!password.equals(Mvp.plain(r.param("repassword")))) {
            Mvp.fail(r, "两次输入的密码不一致");
        } else {
            acc.put("password", password);
            r.store.logout(r.sessionId());
            Mvp.ok(r, "密码修改成功，请重新登录", null);
        }
    }

    private static void sendBindCode(Req r) throws Exception {
        if (Mvp.account(r) == null) return;
        String to = r.param("account");
        if (to == null || !(to.matches("1\\d{10}") || to.contains("@"))) {
            Mvp.fail(r, "请输入正确的邮箱/手机号");
            return;
        }
        r.store.sendSms(to);
        Mvp.ok(r, "验证码已发送", null);
    }

    private static void bindAccount(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        String to = r.param("account");
        String field = "email".equals(r.param("type")) ? "email" : "mobile";
        Map<String, Object> other = r.store.first("accounts", field, to);
        if (other != null && !Store.same(other.get("id"), acc.get("id"))) {
            Mvp.fail(r, "email".equals(field) ? "该邮箱已被其它账号绑定" : "该手机号已被其它账号绑定");
        } else if (to == null || !r.store.smsMatches(to, r.param("smsCode"))) {
            Mvp.fail(r, "验证码错误");
        } else {
            r.store.smsUsed(to);
            acc.put(field, to);
            Mvp.ok(r, "绑定成功", null);
        }
    }

    /** The web page asked this app to confirm a login (statusCode 10007 yes, 10003 no). */
    private static void qrAuthorize(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        if (r.param("qrKey") == null) {
            Mvp.fail(r, "二维码已失效");
            return;
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("qrKey", r.param("qrKey"));
        row.put("accountId", acc.get("id"));
        row.put("allowed", r.intParam("statusCode", 0) == 10007);
        r.store.insert("qrLogins", row);
        Mvp.ok(r, Boolean.TRUE.equals(row.get("allowed")) ? "已授权登录" : "已取消登录", null);
    }

    // ---- messages and fans

    /** The company's messages of one category (entTab; null: all), newest first. */
    private static List<Map<String, Object>> messages(Req r, String entTab) throws Exception {
        Map<String, Object> acc = r.store.byId("accounts", r.store.session(r.sessionId()).accountId);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> m : r.store.where("mvpMessages", "comId", acc.get("comId"))) {
            if (entTab == null || Store.same(m.get("entTab"), entTab)) {
                m.put("msgId", m.get("id"));
                rows.add(m);
            }
        }
        return newestFirst(rows, "sendTime");
    }

    private static void fans(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> f : newestFirst(r.store.where("fans", "comId", acc.get("comId")), "attention_time")) {
            Map<String, Object> student = r.store.byId("students", f.get("studentId"));
            Map<String, Object> fan = new LinkedHashMap<String, Object>();
            fan.put("student_id", f.get("studentId"));
            fan.put("student_name", student == null ? null : student.get("name"));
            fan.put("attention_time", f.get("attention_time"));
            rows.add(fan);
        }
        acc.put("checkFansTime", System.currentTimeMillis());
        Mvp.page(r, rows);
    }

    /** New fans since the fans list was last opened. */
    private static void checkNewFans(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        long since = num(acc.get("checkFansTime"));
        List<Map<String, Object>> all = r.store.where("fans", "comId", acc.get("comId"));
        int increase = 0;
        for (Map<String, Object> f : all) if (num(f.get("attention_time")) > since) increase++;
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("lastCheckTime", since);
        b.put("sum", all.size());
        b.put("increase", increase);
        b.put("isIncrease", increase > 0);
        Mvp.ok(r, b);
    }

    // ---- company

    private static void upload(Req r, int kind) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Req.Upload file = r.anyFile();
        if (file == null || file.data.length == 0) {
            Mvp.fail(r, "请选择图片");
            return;
        }
        Object id = kind == KIND_LOGO ? c.get("id") : r.store.newId();
        r.store.putImage(id, kind, file.data, file.type == null ? "image/jpeg" : file.type);
        String url = imageUrl(r, id, kind);
        if (kind == KIND_LOGO) c.put("logo_url", url);
        Mvp.ok(r, "上传成功", url);
    }

    /** http CompanyInfoBean from the company row (shared fields under the AA names, the rest as the bean names them). */
    private static void companyInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        for (String f : new String[]{"legal_rep", "enterprise_nature_id", "enterprise_nature_name", "industry_id", "company_scale_id",
                "company_scale", "province", "province_id", "city", "city_id", "area", "area_id", "company_web", "company_call",
                "permit_url", "logo_url"}) {
            if (c.get(f) != null) b.put(f, c.get(f));
        }
        b.put("id", c.get("id"));
        b.put("company_name", c.get("companyName"));
        b.put("company_short", c.get("companyShort"));
        b.put("company_manager", c.get("companyManager"));
        b.put("company_phone", c.get("comPhone"));
        b.put("company_email", c.get("companyEmail"));
        b.put("company_brief", c.get("brief"));
        b.put("industry_name", c.get("industryName"));
        if (b.get("company_scale") == null) b.put("company_scale", c.get("scaleName"));
        if (b.get("enterprise_nature_name") == null) b.put("enterprise_nature_name", c.get("natureName"));
        b.put("addr", c.get("comAddr"));
        b.put("lat", c.get("lat"));
        b.put("lon", c.get("lon"));
        b.put("audit_state", c.get("auditState"));
        b.put("data_status", c.get("dataState"));
        List<Object>[] types = new List[4];
        for (int i = 0; i < 4; i++) types[i] = new ArrayList<Object>();
        for (Map<String, Object> p : r.store.where("comAlbums", "comId", c.get("id"))) {
            int t = (int) num(p.get("img_type"));
            if (t >= 0 && t < 4) types[t].add(Store.pick(p, "id", "img_type", "img_url"));
        }
        for (int i = 0; i < 4; i++) b.put("type" + i, types[i]);
        Mvp.ok(r, b);
    }

    private static void verifyState(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("audit_state", c.get("auditState"));
        b.put("data_status", c.get("dataState"));
        b.put("result_remark", c.get("auditRemark"));
        b.put("code_fail_times", 0);
        Mvp.ok(r, b);
    }

    /** isTemp true: draft; false: submitted for audit (audit state 13, VerifyState.verify); absent: saved. */
    private static void saveCompanyInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        if (num(c.get("auditState")) == 13) {
            Mvp.fail(r, "企业信息审核中，暂不能修改");
            return;
        }
        String[][] names = {{"companyName", "companyName"}, {"companyShort", "companyShort"}, {"companyManager", "companyManager"},
                {"companyPhone", "comPhone"}, {"companyEmail", "companyEmail"}, {"companyBrief", "brief"}, {"addr", "comAddr"},
                {"industryName", "industryName"}, {"lat", "lat"}, {"lon", "lon"}, {"legalRep", "legal_rep"},
                {"enterpriseNatureId", "enterprise_nature_id"}, {"enterpriseNatureName", "enterprise_nature_name"},
                {"industryId", "industry_id"}, {"companyScaleId", "company_scale_id"}, {"provinceId", "province_id"},
                {"province", "province"}, {"cityId", "city_id"}, {"city", "city"}, {"areaId", "area_id"}, {"area", "area"},
                {"companyWeb", "company_web"}, {"permitUrl", "permit_url"}, {"logoUrl", "logo_url"}};
        for (String[] n : names) {
            String v = r.param(n[0]);
            if (v != null) c.put(n[1], v);
        }
        if (r.param("companyCall") != null) {
            c.put("company_call", r.param("zone") == null ? r.param("companyCall") : r.param("zone") + "-" + r.param("companyCall"));
        }
        if ("false".equals(r.param("isTemp"))) {
            c.put("auditState", 13);
            Mvp.ok(r, "提交成功，请等待审核", null);
        } else {
            Mvp.ok(r, "true".equals(r.param("isTemp")) ? "草稿已保存" : "保存成功", null);
        }
    }

    private static void addAlbumPhoto(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        if (r.param("tempImgUrl") == null) {
            Mvp.fail(r, "请先上传图片");
            return;
        }
        Map<String, Object> photo = new LinkedHashMap<String, Object>();
        photo.put("comId", c.get("id"));
        photo.put("img_type", r.intParam("imgType", 0));
        photo.put("img_url", r.param("tempImgUrl"));
        r.store.insert("comAlbums", photo);
        Mvp.ok(r, "添加成功", Store.pick(photo, "id", "img_url"));
    }

    // ---- feedback and membership

    private static void submitAdvice(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        if (acc == null) return;
        if (r.param("content") == null || r.param("contact") == null) {
            Mvp.fail(r, "请填写反馈内容和联系方式");
            return;
        }
        Map<String, Object> advice = new LinkedHashMap<String, Object>();
        advice.put("accountId", acc.get("id"));
        advice.put("content", r.param("content"));
        advice.put("contact", r.param("contact"));
        Req.Upload picture = r.anyFile();
        if (picture != null) {
            Object id = r.store.newId();
            r.store.putImage(id, KIND_COMPANY_PICTURE, picture.data, picture.type == null ? "image/jpeg" : picture.type);
            advice.put("picture", imageUrl(r, id, KIND_COMPANY_PICTURE));
        }
        advice.put("createTime", System.currentTimeMillis());
        r.store.insert("advices", advice);
        Mvp.ok(r, "感谢您的反馈", null);
    }

    /** No suite is ever bought here (count "membership" stays 0 unless a test sets it): empty lists, zero counts. */
    private static void vipInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> counts = new LinkedHashMap<String, Object>();
        int bought = r.store.count("membership");
        counts.put("validings", bought);
        counts.put("stopings", 0);
        List<Object> starting = new ArrayList<Object>();
        for (int i = 0; i < bought; i++) {
            Map<String, Object> suite = new LinkedHashMap<String, Object>();
            suite.put("name", "会员套餐");
            suite.put("start_time", System.currentTimeMillis());
            suite.put("end_time", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
            suite.put("ownList", new ArrayList<Object>());
            starting.add(suite);
        }
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("com_name", c.get("companyName"));
        b.put("suitesCountInfo", counts);
        b.put("startingSuiteMaps", starting);
        b.put("stopSuiteMaps", new ArrayList<Object>());
        Mvp.ok(r, b);
    }
}
