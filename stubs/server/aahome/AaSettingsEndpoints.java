// Server stand-in: AA endpoints (account settings, messages, news and policies, app update).
package com.torvivan.android.stubserver.aahome;

import com.torvivan.android.stubserver.Aa;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;
import com.torvivan.android.stubserver.account.AccountEndpoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (stubs/server/aahome/data.json): msgTypes(typeId,typeName,typeDes), msgSubscribes(comId,typeId),
 * scNews(name,newestContent,isTop,createTime,createUser,num), scPolicies(name,policyContent,isTop,createTime,num),
 * appVersions.patches; messages get dataId/reason; the rest is in {@link AaHomeEndpoints}.
 */
public final class AaSettingsEndpoints implements StubServer.EndpointGroup {

    @Override
    public void register(StubServer s) {
        // account settings
        s.aa("changePwd_url", AaSettingsEndpoints::changePassword);
        s.aa("bindEmail_url", AaSettingsEndpoints::bindEmail);
        s.aa("sentRegSmsCode_new_url", AaSettingsEndpoints::sendBindSms);
        s.aa("bindMobile_url", AaSettingsEndpoints::bindMobile);
        s.aa("getMsgSettingList_url", AaSettingsEndpoints::settingList);
        s.aa("setMsgSubscribe_url", AaSettingsEndpoints::subscribe);
        // messages
        s.aa("getNewMessage_url", AaSettingsEndpoints::newMessages);
        s.aa("setMsgRead_url", AaSettingsEndpoints::markRead);
        s.aa("getMsgComSubscribeList_url", AaSettingsEndpoints::subscribedTypes);
        s.aa("getMsgTypeList_url", AaSettingsEndpoints::mailsOfType);
        // news and policies
        s.aa("getScNewsList_url", r -> articles(r, "scNews"));
        s.aa("getScPolicyList", r -> articles(r, "scPolicies"));
        s.aa("getTopScNewsList_url", AaSettingsEndpoints::topNews);
        // app update
        s.aa("downNewApp_url", r -> download(r, true));
        s.aa("downTotalNewApp_url", r -> download(r, false));
        new AaHomeEndpoints().register(s);
    }

    // ---- helpers shared with AaHomeEndpoints

    /** The Grid / Pager form: data + totalRow (and total, its other name). */
    static Map<String, Object> grid(List<?> rows, Req r) {
        int page = r.intParam("currentpage", 1);
        int size = r.intParam("pageSize", 10);
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("data", Store.page(rows, page, size));
        g.put("totalRow", rows.size());
        g.put("total", rows.size());
        g.put("currentpage", page);
        g.put("pageSize", size);
        return g;
    }

    /** Newest first by the given time field. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, final String field) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get(field)), num(a.get(field)));
            }
        });
        return out;
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> copy(Map<String, Object> row) {
        return new LinkedHashMap<String, Object>(row);
    }

    // ---- account settings

    private static void changePassword(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        if (r.param("oldPassword") == null || !r.param("oldPassword").equals(account.get("password"))) {
            Aa.fail(r, null, "原密码错误");
        } else if (r.param("password") == null) {
            Aa.fail(r, null, "请输入新密码");
        } else {
            account.put("password", r.param("password"));
            Aa.ok(r, "密码修改成功", null);
        }
    }

    private static void bindEmail(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        String email = r.param("email");
        if (r.param("password") == null || !r.param("password").equals(account.get("password"))) {
            Aa.fail(r, null, "登录密码错误");
        } else if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            Aa.fail(r, null, "邮箱格式不正确");
        } else {
            account.put("email", email);
            // This stub only logs the address and sends no mail, although the reply tells the app
            // that a verification mail was sent, as a real server's would.
            Store.log("verification mail to " + email);
            Aa.ok(r, "验证邮件已发送", email);
        }
    }

    private static void sendBindSms(Req r) throws Exception {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            Aa.fail(r, null, "手机号码格式不正确");
        } else if (AccountEndpoints.findAccount(r.store, mobile) != null) {
            Aa.fail(r, null, "该手机号已被绑定");
        } else {
            r.store.sendSms(mobile);
            Aa.ok(r, "短信验证码已发送", null);
        }
    }

    private static void bindMobile(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        String mobile = r.param("mobile");
        if (!r.store.smsMatches(mobile, r.param("smsCode"))) {
            Aa.fail(r, "402", "短信验证码错误");
        } else {
            account.put("mobile", mobile);
            r.store.smsUsed(mobile);
            Aa.ok(r, "手机号修改成功", mobile);
        }
    }

    /** The company's subscription to a message type, or null. */
    private static Map<String, Object> subscription(Req r, Object comId, Object typeId) {
        for (Map<String, Object> s : r.store.where("msgSubscribes", "comId", comId)) {
            if (Store.same(s.get("typeId"), typeId)) return s;
        }
        return null;
    }

    /** Every message type with subscribeId set when the company receives it (MsgTypeSubscribeVo). */
    private static void settingList(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> t : r.store.table("msgTypes")) {
            Map<String, Object> vo = Store.pick(t, "typeId", "typeName", "typeDes");
            vo.put("userType", 2);
            Map<String, Object> sub = subscription(r, account.get("comId"), t.get("typeId"));
            vo.put("subscribeId", sub == null ? null : sub.get("id"));
            rows.add(vo);
        }
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("data", rows);
        g.put("totalRow", rows.size());
        r.json(g);
    }

    /** typeId, state 1 (subscribe) or -1 (cancel). */
    private static void subscribe(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Object comId = account.get("comId");
        String typeId = r.param("typeId");
        if (r.store.first("msgTypes", "typeId", typeId) == null) {
            Aa.fail(r, "404", "没有这种消息");
            return;
        }
        Map<String, Object> sub = subscription(r, comId, typeId);
        if ("1".equals(r.param("state"))) {
            if (sub == null) {
                sub = new LinkedHashMap<String, Object>();
                sub.put("comId", comId);
                sub.put("typeId", num(typeId));
                r.store.insert("msgSubscribes", sub);
            }
            Aa.ok(r, "订阅成功", sub.get("id"));
        } else {
            if (sub != null) r.store.delete("msgSubscribes", sub.get("id"));
            Aa.ok(r, "取消订阅成功", null);
        }
    }

    // ---- messages

    /**
     * A message row in the MsgComMail form; content is "id;name;body[;reason]" as the app splits it: the name is the
     * visitor's (8), the company talk's or fair's (4, 5), else the title.
     */
    private static Map<String, Object> mail(Req r, Map<String, Object> m) {
        Map<String, Object> mail = new LinkedHashMap<String, Object>();
        int type = (int) num(m.get("type"));
        Object comId = m.get("comId");
        Map<String, Object> account = r.store.first("accounts", "comId", comId);
        mail.put("id", m.get("id"));
        mail.put("comId", comId);
        // the app reads audit, talk and fair messages (4, 5, 7) by company, the others by user
        mail.put("userId", type == 4 || type == 5 || type == 7 || account == null ? comId : account.get("id"));
        mail.put("messageTypeId", type);
        Object first = m.get("studentId") != null ? m.get("studentId") : m.get("dataId") != null ? m.get("dataId") : 0;
        Map<String, Object> about = type == 8 ? r.store.byId("students", m.get("studentId"))
                : type == 4 ? r.store.byId("comTalks", m.get("dataId"))
                : type == 5 ? r.store.byId("jobFairs", m.get("dataId")) : null;
        String content = Store.text(first) + ";" + Store.text(about == null ? m.get("title") : about.get("name")) + ";"
                + Store.text(m.get("content"));
        if (m.get("reason") != null) content += ";" + m.get("reason");
        mail.put("content", content);
        mail.put("sendTime", m.get("createTime"));
        mail.put("url", m.get("url"));
        mail.put("dataId", m.get("dataId") == null ? null : Store.text(m.get("dataId")));
        return mail;
    }

    /** The company of the session, else of the userId (company id) the polling service sends. */
    private static Object pollingCompany(Req r) {
        if (r.store.sessionState(r.sessionId()) == Store.SESSION_OK) {
            Map<String, Object> a = r.store.byId("accounts", r.store.session(r.sessionId()).accountId);
            if (a != null) return a.get("comId");
        }
        return r.param("userId");
    }

    /** Unread messages of the types the company subscribes to (types without a msgTypes row always come). */
    private static void newMessages(Req r) throws Exception {
        Object comId = pollingCompany(r);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (comId != null) {
            for (Map<String, Object> m : newestFirst(r.store.where("messages", "comId", comId), "createTime")) {
                if (Boolean.TRUE.equals(m.get("read"))) continue;
                boolean typed = r.store.first("msgTypes", "typeId", m.get("type")) != null;
                if (typed && subscription(r, comId, m.get("type")) == null) continue;
                list.add(mail(r, m));
            }
        }
        reply.put("list", list);
        List<Map<String, Object>> news = newestFirst(r.store.table("scNews"), "createTime");
        if (!news.isEmpty()) reply.put("news", news.get(0));
        r.json(reply);
    }

    /** id (message), type. */
    private static void markRead(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> m = r.store.byId("messages", r.param("id"));
        if (m == null || !Store.same(m.get("comId"), account.get("comId"))) {
            Aa.fail(r, "404", "消息不存在");
        } else {
            m.put("read", true);
            Aa.ok(r, null, true);
        }
    }

    /** The subscribed types with their unread counts (MsgComSubscribe). */
    private static void subscribedTypes(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Object comId = account.get("comId");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> s : r.store.where("msgSubscribes", "comId", comId)) {
            Map<String, Object> t = r.store.first("msgTypes", "typeId", s.get("typeId"));
            if (t == null) continue;
            int unread = 0;
            for (Map<String, Object> m : r.store.where("messages", "comId", comId)) {
                if (Store.same(m.get("type"), s.get("typeId")) && !Boolean.TRUE.equals(m.get("read"))) unread++;
            }
            Map<String, Object> vo = new LinkedHashMap<String, Object>();
            vo.put("id", s.get("id"));
            vo.put("msgTypeId", s.get("typeId"));
            vo.put("receiveTypeId", 2);
            vo.put("userId", account.get("id"));
            vo.put("state", 1);
            vo.put("typeName", t.get("typeName"));
            vo.put("unreadNum", unread);
            rows.add(vo);
        }
        r.json(rows);
    }

    /** typeId, currentpage, pageSize: the company's messages of one type, newest first. */
    private static void mailsOfType(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> m : newestFirst(r.store.where("messages", "comId", account.get("comId")), "createTime")) {
            if (Store.same(m.get("type"), r.param("typeId"))) rows.add(mail(r, m));
        }
        r.json(grid(rows, r));
    }

    // ---- news and policies

    /** currentpage, pageSize: {"total", "list"} of a table of articles, top ones first, then newest. */
    private static void articles(Req r, String table) throws Exception {
        List<Map<String, Object>> rows = newestFirst(r.store.table(table), "createTime");
        List<Map<String, Object>> ordered = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : rows) if (num(a.get("isTop")) == 1) ordered.add(a);
        for (Map<String, Object> a : rows) if (num(a.get("isTop")) != 1) ordered.add(a);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("total", ordered.size());
        reply.put("list", Store.page(ordered, r.intParam("currentpage", 1), r.intParam("pageSize", 10)));
        r.json(reply);
    }

    /** pageSize: the top news as banner items (PushTop) in a Grid. */
    private static void topNews(Req r) throws Exception {
        List<Map<String, Object>> pushes = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> n : newestFirst(r.store.table("scNews"), "createTime")) {
            if (num(n.get("isTop")) != 1) continue;
            Map<String, Object> p = new LinkedHashMap<String, Object>();
            p.put("pushId", n.get("id"));
            p.put("pushType", 1);
            p.put("pushName", n.get("name"));
            p.put("imgUrl", n.get("imgUrl"));
            p.put("url", null);
            p.put("createTime", n.get("createTime"));
            pushes.add(p);
        }
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        List<Map<String, Object>> top = Store.page(pushes, 1, r.intParam("pageSize", 3));
        g.put("data", top);
        g.put("totalRow", top.size());
        r.json(g);
    }

    // ---- app update

    /** The newest version row of an app. */
    private static Map<String, Object> newest(Req r, String appName) {
        Map<String, Object> best = null;
        for (Map<String, Object> v : r.store.where("appVersions", "appName", appName)) {
            if (best == null || version(v) > version(best)) best = v;
        }
        return best;
    }

    private static long version(Map<String, Object> v) {
        return num(Store.text(v.get("versionCode")).replace(".", ""));
    }

    /** The package of a version: its text repeated to fileLength bytes (the length the app checks). */
    public static byte[] apkBytes(Map<String, Object> v) throws Exception {
        // The bytes are filler text repeated to the stored fileLength, not an installable package.
        // Download still sends them under the Android package content type, so only the length
        // matches what a real server would send.
        byte[] seed = ("APK " + v.get("appName") + " " + v.get("versionCode") + "\n").getBytes("UTF-8");
        byte[] out = new byte[(int) num(v.get("fileLength"))];
        for (int i = 0; i < out.length; i++) out[i] = seed[i % seed.length];
        return out;
    }

    /**
     * appName[, currentCode]; header oldApkMd5. With patches allowed, a patch of the newest version made for the
     * installed package (appVersions[].patches: {fromMd5, base64}) goes out as "application/x-patch"; else the
     * whole package.
     */
    @SuppressWarnings("unchecked")
    private static void download(Req r, boolean patchAllowed) throws Exception {
        Map<String, Object> v = newest(r, r.param("appName"));
        if (v == null || num(v.get("fileLength")) <= 0) {
            r.send(404, null, new byte[0]);
            return;
        }
        String oldMd5 = r.exchange.getRequestHeaders().getFirst("oldApkMd5");
        if (patchAllowed && oldMd5 != null && v.get("patches") instanceof List) {
            for (Map<String, Object> p : (List<Map<String, Object>>) v.get("patches")) {
                if (oldMd5.equalsIgnoreCase(Store.text(p.get("fromMd5")))) {
                    r.send(200, "application/x-patch", java.util.Base64.getDecoder().decode(Store.text(p.get("base64"))));
                    return;
                }
            }
        }
        r.send(200, "application/vnd.android.package-archive", apkBytes(v));
    }
}
