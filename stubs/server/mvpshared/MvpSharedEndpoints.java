// Server stand-in: MVP endpoints (fair-site cameras, app version, platform notice, the web pages of CommonWebViewActivity).
package com.torvivan.android.stubserver.mvpshared;

import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths api/&lt;ApiService method&gt; (DeviceBean reads device_name, device_serial, validate_code) and page/* (mvp.properties *Url). Tables (stubs/server/mvpshared/data.json):
 * fairCameras(fairId,deviceName,deviceSerial,validateCode,picUrl,status,isEncrypt), notices(title,content,createTime),
 * pages(name,title,content); appVersions (stubs/server/data.json) gets versionName.
 */
public final class MvpSharedEndpoints implements StubServer.EndpointGroup {

    @Override
    public void register(StubServer s) {
        s.on("api/getDeviceList", MvpSharedEndpoints::deviceList);
        s.on("api/getAppVersion", MvpSharedEndpoints::appVersion);
        s.on("api/getNotice", MvpSharedEndpoints::notice);
        s.on("page/protocol", r -> page(r, "protocol"));
        s.on("page/download", r -> page(r, "download"));
        s.on("page/question", MvpSharedEndpoints::question);
        s.on("page/fairStatic", MvpSharedEndpoints::fairStatic);
    }

    /** The cameras of one fair, each with its EZVIZ state (status 1 = online). */
    private static void deviceList(Req r) throws Exception {
        if (Mvp.account(r) == null) return;
        String fairId = r.param("fairId");
        List<Map<String, Object>> devices = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : r.store.where("fairCameras", "fairId", fairId)) {
            Map<String, Object> d = Store.pick(c, "id", "picUrl");
            d.put("device_name", c.get("deviceName"));
            d.put("device_serial", c.get("deviceSerial"));
            d.put("validate_code", c.get("validateCode"));
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("status", c.get("status"));
            info.put("isEncrypt", c.get("isEncrypt"));
            d.put("ezDeviceInfo", info);
            devices.add(d);
        }
        Mvp.ok(r, devices);
    }

    /** The newest version of the app (highest versionCode). */
    private static void appVersion(Req r) throws Exception {
        Map<String, Object> newest = null;
        for (Map<String, Object> v : r.store.where("appVersions", "appName", r.param("appName", "jobenterprise"))) {
            if (newest == null || code(v) > code(newest)) newest = v;
        }
        if (newest == null) {
            Mvp.ok(r, null);
            return;
        }
        Map<String, Object> result = Store.pick(newest, "versionName", "versionDesc");
        result.put("versionCode", code(newest));
        Mvp.ok(r, result);
    }

    private static long code(Map<String, Object> version) {
        return Long.parseLong(Store.text(version.get("versionCode")));
    }

    /** The latest platform notice, or no result when there is none. */
    private static void notice(Req r) throws Exception {
        Map<String, Object> latest = null;
        for (Map<String, Object> n : r.store.table("notices")) {
            if (latest == null || num(n.get("createTime")) > num(latest.get("createTime"))) latest = n;
        }
        Mvp.ok(r, latest == null ? null : Store.pick(latest, "title", "content"));
    }

    private static long num(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static void page(Req r, String name) throws Exception {
        Map<String, Object> p = r.store.first("pages", "name", name);
        if (p == null) {
            r.send(404, null, new byte[0]);
            return;
        }
        html(r, Store.text(p.get("title")), Store.text(p.get("content")));
    }

    /** A common question (mvphome's questions table) by id. */
    private static void question(Req r) throws Exception {
        Map<String, Object> q = r.store.byId("questions", r.param("id"));
        if (q == null) {
            r.send(404, null, new byte[0]);
            return;
        }
        html(r, Store.text(q.get("title")), Store.text(q.get("content")));
    }

    /** The report of one fair: its data and how many cameras it has. */
    private static void fairStatic(Req r) throws Exception {
        Map<String, Object> fair = r.store.byId("jobFairs", r.param("fairId"));
        if (fair == null) {
            r.send(404, null, new byte[0]);
            return;
        }
        String body = "举办学校：" + Store.text(fair.get("schoolName")) + "<br/>地点：" + Store.text(fair.get("addr"))
                + "<br/>主办方：" + Store.text(fair.get("sponsor"))
                + "<br/>现场摄像头：" + r.store.where("fairCameras", "fairId", fair.get("id")).size() + " 个";
        html(r, Store.text(fair.get("name")) + " 招聘报告", body);
    }

    private static void html(Req r, String title, String body) throws Exception {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3><div>" + body + "</div></body></html>";
        r.send(200, "text/html; charset=utf-8", page.getBytes("UTF-8"));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
