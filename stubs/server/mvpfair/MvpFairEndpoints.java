// Server stand-in: endpoints of the MVP fair and on-site screens (view.fair, view.employ).
package com.torvivan.android.stubserver.mvpfair;

import com.torvivan.android.stubserver.Json;
import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (stubs/server/mvpfair/data.json): jobFairs get provinceId, lat/lon, entSignStart/entSignEnd, extraForm, industries,
 * photos; fairSigns (mvphome's: comId,fairId,verify_state,position_tag,booth) get contact/phone/email/jobIds/remark/
 * positionCount/extraValue when the company applies, attendTime when it signs in on site; fairStudents (students at a
 * fair: fairId,studentId,signTime = entered the site, utime); delivers (mvphome's) and accosts (mvphome's invitations) get fairId
 * and state; fairQuestionnaires (fairId,name,greetings,provider,subjects) and questionnaireRecords (answers of a company);
 * fairComments. A talk the company applies for is a jobFairs row of kind 4 (comId) with its own fairSigns row.
 */
public class MvpFairEndpoints implements StubServer.EndpointGroup {
    /** How far from the fair's position (metres) an on-site sign-in may be. */
    private static final double SIGN_RADIUS = 2000;

    @Override
    public void register(StubServer s) {
        // fairs
        s.on("api/searchFairList", MvpFairEndpoints::searchFairs);
        s.on("api/getFairDetail", MvpFairEndpoints::fairDetail);
        s.on("api/getJoinEnts", MvpFairEndpoints::joinEnts);
        s.on("api/getSignInfo", MvpFairEndpoints::signInfo);
        s.on("api/applyFair", MvpFairEndpoints::applyFair);
        s.on("api/uploadFairFile", MvpFairEndpoints::uploadFile);
        s.on("api/getTalk", MvpFairEndpoints::talk);
        s.on("api/applyTalk", MvpFairEndpoints::applyTalk);
        s.on("api/deleteTalkPhoto", MvpFairEndpoints::deleteTalkPhoto);
        s.on("api/commentFair", MvpFairEndpoints::comment);
        // questionnaire
        s.on("api/checkQuestionnaire", MvpFairEndpoints::checkQuestionnaire);
        s.on("api/getQuestionnaire", MvpFairEndpoints::questionnaire);
        s.on("api/saveQuestionnaireRecord", MvpFairEndpoints::saveRecord);
        s.on("api/submitQuestionnaireAnswer", MvpFairEndpoints::answer);
        s.on("api/getQuestionnaireStatics", MvpFairEndpoints::statics);
        // on site
        s.on("api/getSiteInfo", MvpFairEndpoints::siteInfo);
        s.on("api/getSiteInviteList", MvpFairEndpoints::siteStudents);
        s.on("api/getSiteDeliveryList", MvpFairEndpoints::siteDeliveries);
        s.on("api/sendSiteInvite", MvpFairEndpoints::invite);
        s.on("api/siteSignIn", MvpFairEndpoints::signIn);
        s.on("api/ignoreDelivery", r -> handleDelivery(r, 4, "已忽略"));
        s.on("api/passResume", r -> handleDelivery(r, 4, "已忽略"));
        s.on("api/getSiteAccostList", MvpFairEndpoints::accosts);
        s.on("api/getFairDeliverJobs", MvpFairEndpoints::deliverJobs);
        s.on("api/getFairResumes", MvpFairEndpoints::fairResumes);
        s.on("api/getMatchResumes", MvpFairEndpoints::matchResumes);
        // face delivery; the search stands in for the face recognition cloud (FaceCloud)
        s.on("api/getFaceConfig", MvpFairEndpoints::faceConfig);
        // FaceCloud.search answers here from this server's own tables, while a face recognition
        // cloud matches facial features. The stub compares whole pictures shrunk to grey levels,
        // so any readable picture can be named as the match, even one that shows no face.
        s.on("api/searchFace", FaceCloud::search);
        s.on("api/getStudentInfo", MvpFairEndpoints::studentInfo);
        s.on("api/deliverResume", MvpFairEndpoints::deliver);
        s.on("api/getJobDetail", MvpFairEndpoints::jobDetail);
    }

    // ---- helpers

    static long num(Object v) {
        if (v == null || "".equals(v)) return 0;
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return (long) Double.parseDouble(v.toString());
    }

    private static double dbl(Object v) {
        return v == null || "".equals(v) ? 0 : v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
    }

    private static Map<String, Object> company(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        return acc == null ? null : r.store.byId("companies", acc.get("comId"));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void newestFirst(List<Map<String, Object>> rows, final String field) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get(field)), num(a.get(field)));
            }
        });
    }

    private static boolean contains(Object text, String word) {
        return text != null && text.toString().contains(word);
    }

    /** The fair's own end: network end for network fairs (type 2), else the later of network and on-site end. */
    private static long fairEnd(Map<String, Object> f) {
        return num(f.get("type")) == 2 ? num(f.get("endTime")) : Math.max(num(f.get("endTime")), num(f.get("onsiteEndTime")));
    }

    /** Sign-up open: before the fair's end and inside the sign-up window where one is set. */
    private static boolean canSign(Map<String, Object> f) {
        long now = System.currentTimeMillis();
        if (now > fairEnd(f)) return false;
        if (f.get("entSignStart") != null && now < num(f.get("entSignStart"))) return false;
        return f.get("entSignEnd") == null || now <= num(f.get("entSignEnd"));
    }

    /** The company's sign-up row for the fair, or null. */
    private static Map<String, Object> sign(Req r, Object comId, Object fairId) {
        for (Map<String, Object> s : r.store.where("fairSigns", "comId", comId)) {
            if (Store.same(s.get("fairId"), fairId)) return s;
        }
        return null;
    }

    private static Map<String, Object> fairOf(Req r, String param) throws Exception {
        Map<String, Object> f = r.store.byId("jobFairs", r.param(param));
        if (f == null) Mvp.fail(r, "招聘会不存在");
        return f;
    }

    /** FairListBean / FairDetailBean fields shared by list rows and the detail. */
    private static Map<String, Object> fairRow(Req r, Map<String, Object> f, Object comId) {
        Map<String, Object> b = map("id", f.get("id"), "name", f.get("name"), "sponsor", f.get("sponsor"), "addr", f.get("addr"),
                "create_user", f.get("schoolName"), "kind", f.get("kind"), "type", f.get("type"), "province_id", f.get("provinceId"),
                "start_time", f.get("startTime"), "end_time", f.get("endTime"),
                "onsite_strat_time", f.get("onsiteStartTime"), "onsite_end_time", f.get("onsiteEndTime"),
                "ent_sign_stime", f.get("entSignStart"), "ent_sign_etime", f.get("entSignEnd"), "isCanSign", canSign(f),
                "logo_url", f.get("logoUrl"));
        List<Object> industries = new ArrayList<Object>();
        if (f.get("industries") instanceof List) {
            for (Object name : (List<?>) f.get("industries")) industries.add(map("fair_id", f.get("id"), "industryname", name));
        }
        b.put("industries", industries);
        Map<String, Object> s = sign(r, comId, f.get("id"));
        if (s != null) b.put("sign", signMap(s));
        return b;
    }

    private static Map<String, Object> signMap(Map<String, Object> s) {
        List<?> jobs = s.get("jobIds") instanceof List ? (List<?>) s.get("jobIds") : new ArrayList<Object>();
        return map("id", s.get("id"), "sc_fair_id", s.get("fairId"), "ent_id", s.get("comId"), "verify_state", s.get("verify_state"),
                "verify_msg", s.get("verifyMsg"), "position_tag", s.get("position_tag"), "booth", num(s.get("booth")) > 0 ? 1 : 0,
                "position_count", s.get("positionCount"), "com_contact_user", s.get("contact"), "com_phone", s.get("phone"),
                "contatc_email", s.get("email"), "com_remark", s.get("remark"), "job_count", jobs.size(), "sign_time", s.get("attendTime"));
    }

    /** FairState ids of DTEnum (0 network on, 1 network over, 2 network not started, 3/4/5 the same on site). */
    private static boolean inState(Map<String, Object> f, long state) {
        long now = System.currentTimeMillis();
        long start = num(f.get(state < 3 ? "startTime" : "onsiteStartTime")), end = num(f.get(state < 3 ? "endTime" : "onsiteEndTime"));
        switch ((int) state % 3) {
            case 0: return state == 0 ? start <= now && now <= end : start > now;   // 0 on, 3 not started
            case 1: return state == 1 ? end < now : start <= now && now <= end;     // 1 over, 4 on
            default: return state == 2 ? start > now : end < now;                   // 2 not started, 5 over
        }
    }

    private static long dayStart(String date) throws Exception {
        return new SimpleDateFormat("yyyy-M-d").parse(date).getTime();
    }

    // ---- fairs

    private static void searchFairs(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String key = r.param("keyName", r.param("keyword"));
        String kind = r.param("kind"), start = r.param("startTime"), province = r.param("provinceId"), cities = r.param("cityIds");
        long isOver = num(r.param("isOver", "-1")), signState = num(r.param("signState", "-1"));
        List<Map<String, Object>> fairs = new ArrayList<Map<String, Object>>(r.store.table("jobFairs"));
        newestFirst(fairs, "startTime");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> f : fairs) {
            if (kind != null && !Store.same(f.get("kind"), kind)) continue;
            if (num(f.get("kind")) == 4 && f.get("comId") != null && !Store.same(f.get("comId"), c.get("id"))) continue;
            if (key != null && !contains(f.get("name"), key) && !contains(f.get("sponsor"), key) && !contains(f.get("schoolName"), key)) continue;
            if (start != null && Math.max(num(f.get("startTime")), num(f.get("onsiteStartTime"))) < dayStart(start)) continue;
            if (province != null && !Store.same(f.get("provinceId"), province)) continue;
            if (cities != null && !("," + cities + ",").contains("," + Store.text(f.get("cityId")) + ",")) continue;
            if (isOver != -1 && !inState(f, isOver)) continue;
            boolean signed = sign(r, c.get("id"), f.get("id")) != null;
            if (signState != -1 && signed != (signState == 1)) continue;
            rows.add(fairRow(r, f, c.get("id")));
        }
        Mvp.page(r, rows);
    }

    private static void fairDetail(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        Map<String, Object> b = fairRow(r, f, c.get("id"));
        Object sign = b.remove("sign");
        if (sign != null) b.put("signMap", sign);
        b.put("description", f.get("description"));
        b.put("target", f.get("target"));
        b.put("feature", f.get("feature"));
        b.put("ent_contact", f.get("entContact"));
        b.put("student_contact", f.get("studentContact"));
        b.put("lat", f.get("lat"));
        b.put("lon", f.get("lon"));
        b.put("region_splice", f.get("regionName"));
        b.put("extraForm", f.get("extraForm"));
        b.put("photoList", f.get("photos"));
        List<Object> industries = new ArrayList<Object>();
        for (Object i : (List<?>) b.remove("industries")) industries.add(map("fair_id", f.get("id"), "industry_name", ((Map<?, ?>) i).get("industryname")));
        b.put("fairIndustry", industries);
        int jobs = 0;
        for (Map<String, Object> s : r.store.where("fairSigns", "fairId", f.get("id"))) {
            if (num(s.get("verify_state")) == 1 && s.get("jobIds") instanceof List) jobs += ((List<?>) s.get("jobIds")).size();
        }
        b.put("fair_job_count", jobs);
        Mvp.ok(r, b);
    }

    /** Companies whose sign-up was approved. */
    private static void joinEnts(Req r) throws Exception {
        if (company(r) == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> s : r.store.where("fairSigns", "fairId", r.param("fairId"))) {
            Map<String, Object> ent = r.store.byId("companies", s.get("comId"));
            if (num(s.get("verify_state")) != 1 || ent == null) continue;
            rows.add(map("id", s.get("id"), "sc_fair_id", s.get("fairId"), "ent_id", ent.get("id"), "com_name", ent.get("companyName"),
                    "industry_name", ent.get("industryName"), "addr", ent.get("comAddr"), "verify_state", s.get("verify_state"),
                    "job_count", s.get("jobIds") instanceof List ? ((List<?>) s.get("jobIds")).size() : 0));
        }
        Mvp.page(r, rows);
    }

    private static Map<String, Object> jobRow(Map<String, Object> j) {
        return map("id", j.get("id"), "job_name", j.get("jobName"), "work_area", j.get("workArea"), "salary_name", j.get("salaryName"),
                "take_num", j.get("takeNum"), "job_nature", j.get("jobNature"), "start_time", j.get("startTime"), "end_time", j.get("endTime"));
    }

    private static List<Map<String, Object>> signJobs(Req r, Map<String, Object> s) {
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        if (s.get("jobIds") instanceof List) {
            for (Object id : (List<?>) s.get("jobIds")) {
                Map<String, Object> j = r.store.byId("jobPosts", id);
                if (j != null) jobs.add(j);
            }
        }
        return jobs;
    }

    private static void signInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        Map<String, Object> s = sign(r, c.get("id"), f.get("id"));
        if (s == null) {
            Mvp.fail(r, "未报名该招聘会");
            return;
        }
        Map<String, Object> b = signMap(s);
        b.put("com_name", c.get("companyName"));
        b.put("booth", num(s.get("booth")) > 0 ? 1 : 0);
        b.put("fairMap", map("id", f.get("id"), "name", f.get("name"), "type", f.get("type"), "sponsor", f.get("sponsor")));
        b.put("extraForm", f.get("extraForm") != null ? f.get("extraForm") : map("sc_fair_id", f.get("id")));
        b.put("extraFormValue", s.get("extraValue") != null ? s.get("extraValue") : map("sc_fair_id", f.get("id")));
        List<Object> jobs = new ArrayList<Object>();
        for (Map<String, Object> j : signJobs(r, s)) jobs.add(jobRow(j));
        b.put("jobList", jobs);
        Mvp.ok(r, b);
    }

    private static List<Object> ids(Req r, String name) {
        List<Object> ids = new ArrayList<Object>();
        for (String id : r.params(name)) {
            for (String one : id.split(",")) if (!one.trim().isEmpty()) ids.add(Long.valueOf(one.trim()));
        }
        return ids;
    }

    /** Sign up for a fair (or change the sign-up while it is not approved yet). */
    private static void applyFair(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        Map<String, Object> s = sign(r, c.get("id"), f.get("id"));
        if (s == null && !canSign(f)) {
            Mvp.fail(r, "报名已截止");
            return;
        }
        if (s != null && num(s.get("verify_state")) == 1) {
            Mvp.fail(r, "报名已审核通过，不能修改");
            return;
        }
        String contact = r.param("contactsName"), phone = r.param("phone"), email = r.param("email");
        List<Object> jobs = ids(r, "jobIds");
        if (contact == null || phone == null || email == null || jobs.isEmpty()) {
            Mvp.fail(r, "请填写联系人、电话、邮箱并选择职位");
            return;
        }
        for (Object id : jobs) {
            Map<String, Object> j = r.store.byId("jobPosts", id);
            if (j == null || !Store.same(j.get("companyId"), c.get("id"))) {
                Mvp.fail(r, "职位不存在");
                return;
            }
        }
        Map<?, ?> form = f.get("extraForm") instanceof Map ? (Map<?, ?>) f.get("extraForm") : new LinkedHashMap<Object, Object>();
        if (num(form.get("is_write_staff_count")) == 1 && num(r.param("participantsNum", "-1")) < 0) {
            Mvp.fail(r, "请输入参会人数");
            return;
        }
        if (s == null) {
            s = r.store.insert("fairSigns", map("comId", c.get("id"), "fairId", f.get("id")));
        }
        s.put("verify_state", 0);
        s.put("contact", contact);
        s.put("phone", phone);
        s.put("email", email);
        s.put("jobIds", jobs);
        s.put("remark", r.param("remarks"));
        s.put("booth", num(r.param("booth", "0")));
        s.put("positionCount", r.param("positionCount"));
        s.put("signUpTime", System.currentTimeMillis());
        s.put("extraValue", map("sc_fair_id", f.get("id"), "ent_staff_count", num(r.param("participantsNum", "0")),
                "employ_count", num(r.param("employNum", "0")), "arrive_time", r.param("arriveDate"), "is_drive", num(r.param("selfDrive", "0")),
                "is_eat", num(r.param("eat", "0")), "painting_way", r.param("sprayPainting"), "lodging_info", r.param("lodgingInfo"),
                "referee", r.param("referee"), "is_alumnus", num(r.param("isAlumnus", "1")), "alumnus_college", r.param("alumnusCollege"),
                "alumnus_class", r.param("alumnusClass"), "alumnus_name", r.param("alumnusName"), "alumnus_job_name", r.param("alumnusJobName"),
                "alumnus_contact", r.param("alumnusContact"), "is_alumnus_cooperation", num(r.param("isAlumnusCooperation", "1")),
                "alumnus_cooperation_url", r.param("alumnusCooperationUrl")));
        Mvp.ok(r, "报名成功，请等待审核", null);
    }

    private static void uploadFile(Req r) throws Exception {
        if (company(r) == null) return;
        Req.Upload file = r.anyFile();
        if (file == null) {
            Mvp.fail(r, "请选择文件");
            return;
        }
        long id = r.store.newId();
        r.store.putImage(id, 13, file.data, file.type);
        Mvp.ok(r, "上传成功", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/app/commonImagePath?id=" + id + "&kind=13");
    }

    // ---- talks

    private static Map<String, Object> ownTalk(Req r, Map<String, Object> c, String id) throws Exception {
        Map<String, Object> t = r.store.byId("jobFairs", id);
        if (t == null || num(t.get("kind")) != 4 || !Store.same(t.get("comId"), c.get("id"))) {
            Mvp.fail(r, "宣讲会不存在");
            return null;
        }
        return t;
    }

    private static void talk(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> t = ownTalk(r, c, r.param("id"));
        if (t == null) return;
        Map<String, Object> s = sign(r, c.get("id"), t.get("id"));
        List<Object> jobs = new ArrayList<Object>();
        if (s != null) {
            for (Map<String, Object> j : signJobs(r, s)) jobs.add(map("job_id", j.get("id"), "job_name", j.get("jobName"), "com_id", c.get("id"), "sc_fair_id", t.get("id")));
        }
        Mvp.ok(r, map("name", t.get("name"), "sponsor", t.get("schoolName"), "school_id", num(t.get("schoolId")),
                "onsite_strat_time", t.get("onsiteStartTime"), "onsite_end_time", t.get("onsiteEndTime"), "com_contact_user", t.get("contact"),
                "com_phone", t.get("mobile"), "target", t.get("placeNeed"), "com_remark", t.get("companyBrief"),
                "verify_state", s == null ? 0 : s.get("verify_state"), "jobList", jobs, "photoList", t.get("photos")));
    }

    private static void applyTalk(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String school = r.param("schoolName"), theme = r.param("fairName"), start = r.param("startTime"), end = r.param("endTime");
        List<Object> jobs = ids(r, "jobIds");
        if (school == null || theme == null || start == null || end == null || jobs.isEmpty()) {
            Mvp.fail(r, "请填写完整的宣讲会信息");
            return;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long from = fmt.parse(start).getTime(), to = fmt.parse(end).getTime();
        if (to <= from) {
            Mvp.fail(r, "结束时间应晚于宣讲时间");
            return;
        }
        Map<String, Object> t;
        if (r.param("id") != null) {
            t = ownTalk(r, c, r.param("id"));
            if (t == null) return;
        } else {
            t = r.store.insert("jobFairs", map("kind", 4, "type", 1, "comId", c.get("id"), "sponsor", c.get("companyName"),
                    "photos", new ArrayList<Object>()));
        }
        t.put("name", theme);
        t.put("schoolName", school);
        t.put("schoolId", r.param("schoolId"));
        t.put("addr", school);
        t.put("startTime", from);
        t.put("endTime", to);
        t.put("onsiteStartTime", from);
        t.put("onsiteEndTime", to);
        t.put("contact", r.param("contact"));
        t.put("mobile", r.param("mobile"));
        t.put("placeNeed", r.param("placeNeed"));
        t.put("companyBrief", r.param("companyBrief"));
        t.put("description", r.param("companyBrief"));
        String urls = r.param("imageUrls");
        if (urls != null) {
            List<Object> photos = new ArrayList<Object>();
            for (String url : urls.split(",")) {
                Object id = null;
                for (Object p : (List<?>) t.get("photos")) if (Store.same(((Map<?, ?>) p).get("url"), url)) id = ((Map<?, ?>) p).get("id");
                photos.add(map("id", id != null ? id : r.store.newId(), "fair_id", t.get("id"), "url", url));
            }
            t.put("photos", photos);
        }
        Map<String, Object> s = sign(r, c.get("id"), t.get("id"));
        if (s == null) s = r.store.insert("fairSigns", map("comId", c.get("id"), "fairId", t.get("id")));
        s.put("verify_state", 0);
        s.put("jobIds", jobs);
        s.put("contact", r.param("contact"));
        s.put("phone", r.param("mobile"));
        s.put("signUpTime", System.currentTimeMillis());
        Mvp.ok(r, "提交成功，请等待学校审核", null);
    }

    private static void deleteTalkPhoto(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        for (Map<String, Object> t : r.store.where("jobFairs", "comId", c.get("id"))) {
            if (!(t.get("photos") instanceof List)) continue;
            for (java.util.Iterator<?> it = ((List<?>) t.get("photos")).iterator(); it.hasNext(); ) {
                if (Store.same(((Map<?, ?>) it.next()).get("id"), r.param("id"))) {
                    it.remove();
                    Mvp.ok(r, "已删除", null);
                    return;
                }
            }
        }
        Mvp.fail(r, "照片不存在");
    }

    private static void comment(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        if (r.param("content") == null || r.param("fairId") == null) {
            Mvp.fail(r, "请输入回复内容");
            return;
        }
        r.store.insert("fairComments", map("comId", c.get("id"), "fairId", num(r.param("fairId")), "content", r.param("content"),
                "createTime", System.currentTimeMillis()));
        Mvp.ok(r, "回复成功", null);
    }

    // ---- questionnaire

    private static Map<String, Object> record(Req r, Object comId, Object fairId) {
        for (Map<String, Object> q : r.store.where("questionnaireRecords", "comId", comId)) {
            if (Store.same(q.get("fairId"), fairId)) return q;
        }
        return null;
    }

    private static List<?> subjects(Map<String, Object> q) {
        return q.get("subjects") instanceof List ? (List<?>) q.get("subjects") : new ArrayList<Object>();
    }

    private static void checkQuestionnaire(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> q = r.store.first("fairQuestionnaires", "fairId", r.param("fairId"));
        if (q == null) {
            Mvp.fail(r, "暂无问卷");
            return;
        }
        Map<String, Object> rec = record(r, c.get("id"), q.get("fairId"));
        if (rec != null && Boolean.TRUE.equals(rec.get("finished"))) {
            Mvp.fail(r, 3, "您已填写过该问卷");
            return;
        }
        Mvp.ok(r, rec == null ? null : rec.get("id"));
    }

    private static void questionnaire(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> q = r.store.first("fairQuestionnaires", "fairId", r.param("fairId"));
        if (q == null) {
            Mvp.fail(r, "暂无问卷");
            return;
        }
        Map<String, Object> rec = record(r, c.get("id"), q.get("fairId"));
        List<Object> subjectList = new ArrayList<Object>();
        for (Object o : subjects(q)) {
            Map<?, ?> sub = (Map<?, ?>) o;
            List<Object> options = new ArrayList<Object>();
            for (Object opt : (List<?>) sub.get("options")) options.add(map("subject_option", ((Map<?, ?>) opt).get("option"), "content", ((Map<?, ?>) opt).get("content")));
            subjectList.add(map("id", sub.get("id"), "type", sub.get("type"), "title", sub.get("title"), "optionList", options));
        }
        Mvp.ok(r, map("question_name", q.get("name"), "greetings", q.get("greetings"), "provider", q.get("provider"),
                "com_name", rec != null ? rec.get("comName") : c.get("companyName"),
                "contacts", rec != null ? rec.get("contacts") : c.get("companyManager"),
                "mobile", rec != null ? rec.get("mobile") : c.get("comPhone"), "subjectList", subjectList));
    }

    /** The first page (the company's name, phone, contact) starts or updates the company's answer record. */
    private static void saveRecord(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> q = r.store.first("fairQuestionnaires", "fairId", r.param("fairId"));
        if (q == null) {
            Mvp.fail(r, "暂无问卷");
            return;
        }
        if (r.param("comName") == null || r.param("mobile") == null || r.param("contacts") == null) {
            Mvp.fail(r, "请填写单位名称、联系电话和联系人");
            return;
        }
        Map<String, Object> rec = record(r, c.get("id"), q.get("fairId"));
        if (rec == null) rec = r.store.insert("questionnaireRecords", map("comId", c.get("id"), "fairId", q.get("fairId"),
                "answers", new LinkedHashMap<String, Object>(), "finished", false));
        rec.put("comName", r.param("comName"));
        rec.put("mobile", r.param("mobile"));
        rec.put("contacts", r.param("contacts"));
        Mvp.ok(r, rec.get("id"));
    }

    @SuppressWarnings("unchecked")
    private static void answer(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> rec = r.store.byId("questionnaireRecords", r.param("recordId"));
        Map<String, Object> q = r.store.first("fairQuestionnaires", "fairId", r.param("fairId"));
        if (rec == null || q == null || !Store.same(rec.get("comId"), c.get("id"))) {
            Mvp.fail(r, "请先填写单位信息");
            return;
        }
        String answer = r.param("answer");
        Map<?, ?> subject = null;
        for (Object o : subjects(q)) if (Store.same(((Map<?, ?>) o).get("id"), r.param("subjectId"))) subject = (Map<?, ?>) o;
        if (subject == null || answer == null) {
            Mvp.fail(r, "请选择答案");
            return;
        }
        if (num(subject.get("type")) == 0 && answer.length() != 1) {
            Mvp.fail(r, "该题为单选题");
            return;
        }
        Map<String, Object> answers = (Map<String, Object>) rec.get("answers");
        answers.put(Store.text(subject.get("id")), map("answer", answer, "other", r.param("otherContent")));
        rec.put("finished", answers.size() >= subjects(q).size());
        Mvp.ok(r, rec.get("id"));
    }

    /** Per option: how many finished records chose it, and its share of those records. */
    private static void statics(Req r) throws Exception {
        if (company(r) == null) return;
        Map<String, Object> q = r.store.first("fairQuestionnaires", "fairId", r.param("fairId"));
        if (q == null) {
            Mvp.fail(r, "暂无问卷");
            return;
        }
        List<Map<String, Object>> done = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> rec : r.store.where("questionnaireRecords", "fairId", q.get("fairId"))) {
            if (Boolean.TRUE.equals(rec.get("finished"))) done.add(rec);
        }
        List<Object> list = new ArrayList<Object>();
        for (Object o : subjects(q)) {
            Map<?, ?> sub = (Map<?, ?>) o;
            List<Object> options = new ArrayList<Object>();
            for (Object opt : (List<?>) sub.get("options")) {
                String letter = Store.text(((Map<?, ?>) opt).get("option"));
                int n = 0;
                for (Map<String, Object> rec : done) {
                    Map<?, ?> a = (Map<?, ?>) ((Map<?, ?>) rec.get("answers")).get(Store.text(sub.get("id")));
                    if (a != null && Store.text(a.get("answer")).contains(letter)) n++;
                }
                options.add(map("subject_option", letter, "content", ((Map<?, ?>) opt).get("content"), "num", n,
                        "percent", (done.isEmpty() ? 0 : n * 100 / done.size()) + "%"));
            }
            list.add(map("title", sub.get("title"), "optionList", options));
        }
        Mvp.ok(r, map("subjectList", list));
    }

    // ---- on site

    private static Map<String, Object> approvedSign(Req r, Map<String, Object> c, Object fairId) throws Exception {
        Map<String, Object> s = sign(r, c.get("id"), fairId);
        if (s == null || num(s.get("verify_state")) != 1) {
            Mvp.fail(r, "未报名该招聘会或报名未通过审核");
            return null;
        }
        return s;
    }

    private static List<Map<String, Object>> atFair(Req r, String table, Object comId, Object fairId) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : r.store.where(table, "comId", comId)) {
            if (Store.same(row.get("fairId"), fairId)) rows.add(row);
        }
        return rows;
    }

    private static void siteInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        Map<String, Object> s = approvedSign(r, c, f.get("id"));
        if (s == null) return;
        List<Map<String, Object>> students = r.store.where("fairStudents", "fairId", f.get("id"));
        int entered = 0;
        for (Map<String, Object> st : students) if (st.get("signTime") != null) entered++;
        int interviews = 0;
        for (Map<String, Object> d : atFair(r, "delivers", c.get("id"), f.get("id"))) if (num(d.get("state")) == 3) interviews++;
        Map<String, Object> sm = signMap(s);
        sm.put("deliver_counts", atFair(r, "delivers", c.get("id"), f.get("id")).size());
        sm.put("accost_count", atFair(r, "accosts", c.get("id"), f.get("id")).size());
        sm.put("interview_counts", interviews);
        sm.put("stu_sign_count", entered);
        Mvp.ok(r, map("id", f.get("id"), "name", f.get("name"), "type", f.get("type"), "addr", f.get("addr"),
                "start_time", f.get("startTime"), "end_time", f.get("endTime"),
                "onsite_strat_time", f.get("onsiteStartTime"), "onsite_end_time", f.get("onsiteEndTime"),
                "apply_counts", students.size(), "stu_sign_count", entered, "signMap", sm));
    }

    private static Map<String, Object> student(Req r, Object id) {
        Map<String, Object> st = r.store.byId("students", id);
        return st == null ? new LinkedHashMap<String, Object>() : st;
    }

    private static Map<String, Object> resume(Req r, Object studentId) {
        Map<String, Object> res = r.store.first("resumes", "studentId", studentId);
        return res == null ? new LinkedHashMap<String, Object>() : res;
    }

    /**
     * Filters of the MVP student lists (on site, invitations, resumes), by the dictionary's ids: keyword, schoolId,
     * specialtyId, educationKind, salaryId, hasImg (a photo of kind 1), city (names or region ids) or cityId.
     */
    public static boolean matches(Req r, Map<String, Object> st, Map<String, Object> res) {
        String key = r.param("keyword");
        if (key != null && !contains(st.get("name"), key) && !contains(st.get("schoolName"), key) && !contains(st.get("majorName"), key)) return false;
        if (r.param("schoolId") != null && !Store.same(st.get("schoolId"), r.param("schoolId"))) return false;
        if (r.param("specialtyId") != null && !Store.same(st.get("specialtyId"), r.param("specialtyId"))) return false;
        String edu = r.param("educationKind", r.param("educationId"));
        if (edu != null && num(edu) >= 0 && !Store.same(st.get("educationId"), edu)) return false;
        if (r.param("salaryId") != null && !Store.same(res.get("salaryId"), r.param("salaryId"))) return false;
        String img = r.param("hasImg"), city = r.param("city", r.param("cityId"));
        if (img != null && num(img) >= 0 && (r.store.image(st.get("id"), 1) != null) != (num(img) == 1)) return false;
        if (city == null) return true;
        for (String c : city.split(",")) if (Store.same(res.get("cityId"), c) || contains(res.get("city"), c.replace("市", ""))) return true;
        return false;
    }

    /** Students at the fair (kind 2: entered the site, 3: not yet), newest activity first. */
    private static void siteStudents(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object fairId = r.param("fairId");
        long kind = num(r.param("kind", "1"));
        List<Map<String, Object>> at = new ArrayList<Map<String, Object>>(r.store.where("fairStudents", "fairId", fairId));
        newestFirst(at, "utime");
        List<Map<String, Object>> accosts = atFair(r, "accosts", c.get("id"), fairId);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> fs : at) {
            if (kind == 2 && fs.get("signTime") == null || kind == 3 && fs.get("signTime") != null) continue;
            Map<String, Object> st = student(r, fs.get("studentId")), res = resume(r, fs.get("studentId"));
            if (!matches(r, st, res)) continue;
            List<Object> jobs = new ArrayList<Object>();
            for (Map<String, Object> a : accosts) if (Store.same(a.get("studentId"), fs.get("studentId"))) jobs.add(map("job_id", a.get("jobId")));
            rows.add(map("id", fs.get("id"), "sc_fair_id", num(fairId), "stu_id", fs.get("studentId"), "sign_time", fs.get("signTime"),
                    "utime", fs.get("utime"), "student_name", st.get("name"), "sex", Store.appSex(st.get("sex")), "school", st.get("schoolName"),
                    "specialty_name", st.get("majorName"), "education", st.get("degreeName"), "intension", res.get("intention"),
                    "complete_score", num(res.get("score")), "you_accost_size", jobs.size(), "accostJobList", jobs));
        }
        Mvp.page(r, rows);
    }

    private static Map<String, Object> deliveryRow(Req r, Map<String, Object> d) {
        Map<String, Object> st = student(r, d.get("studentId")), res = resume(r, d.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", d.get("jobId"));
        Map<String, Object> fs = null;
        for (Map<String, Object> x : r.store.where("fairStudents", "studentId", d.get("studentId"))) if (Store.same(x.get("fairId"), d.get("fairId"))) fs = x;
        return map("id", d.get("id"), "job_id", d.get("jobId"), "student_id", d.get("studentId"), "fair_id", d.get("fairId"),
                "com_id", d.get("comId"), "deliver_time", d.get("deliverTime"), "update_time", d.get("deliverTime"),
                "student_name", st.get("name"), "sex", Store.appSex(st.get("sex")), "education", st.get("degreeName"), "specialty_name", st.get("majorName"),
                "school_name", st.get("schoolName"), "complete_score", num(res.get("score")), "addr", res.get("city"),
                "job_name", job == null ? null : job.get("jobName"), "sign_time", fs == null ? null : fs.get("signTime"), "state", num(d.get("state")));
    }

    /** The newest deliveries not handled yet. */
    private static void siteDeliveries(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> ds = atFair(r, "delivers", c.get("id"), r.param("fairId"));
        newestFirst(ds, "deliverTime");
        List<Object> rows = new ArrayList<Object>();
        for (Map<String, Object> d : ds) if (num(d.get("state")) == 0 && rows.size() < 5) rows.add(deliveryRow(r, d));
        Mvp.ok(r, rows);
    }

    private static void handleDelivery(Req r, int state, String message) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> d = r.store.byId("delivers", r.param("id"));
        if (d == null || !Store.same(d.get("comId"), c.get("id"))) {
            Mvp.fail(r, "投递不存在");
            return;
        }
        d.put("state", state);
        Mvp.ok(r, message, null);
    }

    /** Invitations to deliver to the chosen jobs; result = the number of new invitations. */
    private static void invite(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object fairId = r.param("fairId"), studentId = r.param("studentId");
        if (approvedSign(r, c, fairId) == null) return;
        if (r.store.byId("students", studentId) == null) {
            Mvp.fail(r, "求职者不存在");
            return;
        }
        List<Object> jobs = ids(r, "jobIds");
        if (jobs.isEmpty()) {
            Mvp.fail(r, "请选择招聘职位");
            return;
        }
        int n = 0;
        for (Object jobId : jobs) {
            Map<String, Object> j = r.store.byId("jobPosts", jobId);
            if (j == null || !Store.same(j.get("companyId"), c.get("id"))) continue;
            boolean had = false;
            for (Map<String, Object> a : atFair(r, "accosts", c.get("id"), fairId)) {
                if (Store.same(a.get("studentId"), studentId) && Store.same(a.get("jobId"), jobId)) had = true;
            }
            if (had) continue;
            r.store.insert("accosts", map("comId", c.get("id"), "studentId", num(studentId), "jobId", jobId, "fairId", num(fairId),
                    "state", 0, "createTime", System.currentTimeMillis()));
            n++;
        }
        Mvp.ok(r, n > 0 ? "邀请已发送" : "已邀请过该求职者", n);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** On-site sign-in: approved sign-up, the fair running now, and the phone near the fair. */
    private static void signIn(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        Map<String, Object> s = approvedSign(r, c, f.get("id"));
        if (s == null) return;
        long now = System.currentTimeMillis();
        if (now < num(f.get("onsiteStartTime")) || now > num(f.get("onsiteEndTime"))) {
            Mvp.fail(r, "不在招聘会现场时间内");
            return;
        }
        if (s.get("attendTime") != null) {
            Mvp.fail(r, "已签到");
            return;
        }
        if (f.get("lat") != null && distance(dbl(f.get("lat")), dbl(f.get("lon")), dbl(r.param("lat")), dbl(r.param("lon"))) > SIGN_RADIUS) {
            Mvp.fail(r, "您不在招聘会现场，无法签到");
            return;
        }
        s.put("attendTime", now);
        s.put("attended", true);
        Mvp.ok(r, "签到成功", null);
    }

    /** The company's invitations at the fair (state 0 watching, 1 agreed, 3 interview arranged). */
    private static void accosts(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object fairId = r.param("fairId");
        long kind = num(r.param("kind", "-1")), state = num(r.param("state", "-1"));
        List<Map<String, Object>> as = atFair(r, "accosts", c.get("id"), fairId);
        newestFirst(as, "createTime");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : as) {
            Map<String, Object> fs = null;
            for (Map<String, Object> x : r.store.where("fairStudents", "studentId", a.get("studentId"))) if (Store.same(x.get("fairId"), fairId)) fs = x;
            Object signTime = fs == null ? null : fs.get("signTime");
            if (kind == 2 && signTime == null || kind == 3 && signTime != null) continue;
            if (state != -1 && num(a.get("state")) != state) continue;
            Map<String, Object> st = student(r, a.get("studentId")), res = resume(r, a.get("studentId"));
            if (!matches(r, st, res)) continue;
            Map<String, Object> job = r.store.byId("jobPosts", a.get("jobId"));
            rows.add(map("id", a.get("id"), "com_id", c.get("id"), "student_id", a.get("studentId"), "fair_id", fairId, "job_id", a.get("jobId"),
                    "state", num(a.get("state")), "update_time", a.get("createTime"), "ctime", a.get("createTime"), "student_name", st.get("name"),
                    "intension", res.get("intention"), "education", st.get("degreeName"), "school", st.get("schoolName"),
                    "job_name", job == null ? null : job.get("jobName"), "sign_time", signTime, "complete_score", num(res.get("score"))));
        }
        Mvp.page(r, rows);
    }

    /** The company's jobs that got deliveries at the fair. */
    private static void deliverJobs(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Object> jobs = new ArrayList<Object>();
        List<Object> seen = new ArrayList<Object>();
        for (Map<String, Object> d : atFair(r, "delivers", c.get("id"), r.param("fairId"))) {
            Map<String, Object> j = r.store.byId("jobPosts", d.get("jobId"));
            if (j == null || seen.contains(Store.text(j.get("id")))) continue;
            seen.add(Store.text(j.get("id")));
            jobs.add(map("id", j.get("id"), "company_id", c.get("id"), "job_name", j.get("jobName"), "job_nature", j.get("jobNature")));
        }
        Mvp.ok(r, jobs);
    }

    /** Resumes delivered at the fair: jobId, state (0 not handled, 3 arranged, 4 ignored) and the student filters. */
    private static void fairResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        long jobId = num(r.param("jobId", "-1")), state = num(r.param("state", "-1"));
        List<Map<String, Object>> ds = atFair(r, "delivers", c.get("id"), r.param("fairId"));
        newestFirst(ds, "deliverTime");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> d : ds) {
            if (jobId != -1 && num(d.get("jobId")) != jobId || state != -1 && num(d.get("state")) != state) continue;
            Map<String, Object> st = student(r, d.get("studentId")), res = resume(r, d.get("studentId"));
            if (!matches(r, st, res)) continue;
            int count = 0;
            for (Map<String, Object> x : r.store.where("delivers", "studentId", d.get("studentId"))) if (Store.same(x.get("comId"), c.get("id"))) count++;
            Map<String, Object> job = r.store.byId("jobPosts", d.get("jobId"));
            rows.add(map("id", d.get("id"), "student_id", d.get("studentId"), "student_name", st.get("name"), "school_name", st.get("schoolName"),
                    "sex", Store.appSex(st.get("sex")), "addr", res.get("city"), "education", st.get("degreeName"), "specialty_name", st.get("majorName"),
                    "job_id", d.get("jobId"), "job_name", job == null ? null : job.get("jobName"), "deliver_time", d.get("deliverTime"),
                    "num", count, "state", num(d.get("state"))));
        }
        Mvp.page(r, rows);
    }

    /**
     * Students at the fair ranked for a job (id): 40 when the intention names the job's category, 30 when the degree is
     * the job's minimum, and up to 30 from the resume's completeness.
     */
    private static void matchResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object fairId = r.param("fairId");
        Map<String, Object> job = r.param("id") == null ? null : r.store.byId("jobPosts", r.param("id"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> fs : r.store.where("fairStudents", "fairId", fairId)) {
            Map<String, Object> st = student(r, fs.get("studentId")), res = resume(r, fs.get("studentId"));
            double match = num(res.get("score")) * 0.3;
            if (job != null && (contains(res.get("intention"), Store.text(job.get("postTypeName"))) || contains(job.get("jobName"), Store.text(res.get("intention"))))) match += 40;
            if (job != null && Store.same(job.get("minEducationName"), st.get("degreeName"))) match += 30;
            int accost = 0;
            for (Map<String, Object> a : atFair(r, "accosts", c.get("id"), fairId)) if (Store.same(a.get("studentId"), fs.get("studentId"))) accost++;
            rows.add(map("id", fs.get("studentId"), "name", st.get("name"), "school", st.get("schoolName"), "major", st.get("majorName"),
                    "education", Store.text(st.get("educationId") == null ? 5 : st.get("educationId")), "entry", num(fs.get("signTime")),
                    "matchs", match, "score", num(res.get("score")), "sign", fs.get("signTime") == null ? 0 : 1, "accost", accost));
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(dbl(b.get("matchs")), dbl(a.get("matchs")));
            }
        });
        Mvp.page(r, rows);
    }

    // ---- face delivery

    /** The fair's face group (faceGroupId) and the face cloud's access token (faceAccessToken), coded for util.AesUtils. */
    private static void faceConfig(Req r) throws Exception {
        if (company(r) == null) return;
        Map<String, Object> f = fairOf(r, "fairId");
        if (f == null) return;
        if (f.get("faceGroupId") == null) {
            Mvp.fail(r, "该招聘会未开通刷脸投递");
            return;
        }
        Mvp.ok(r, map("accessToken", Mvp.coded(Store.text(f.get("faceAccessToken"))),
                "groupId", Store.text(f.get("faceGroupId"))));
    }

    /** faceResult = the face search result (user_list[0].user_id = student id). */
    private static void studentInfo(Req r) throws Exception {
        if (company(r) == null) return;
        Object studentId = null;
        try {
            Map<?, ?> result = (Map<?, ?>) Json.parse(r.param("faceResult", "{}"));
            List<?> users = (List<?>) result.get("user_list");
            if (users != null && !users.isEmpty()) studentId = ((Map<?, ?>) users.get(0)).get("user_id");
        } catch (RuntimeException e) {
            studentId = null;
        }
        Map<String, Object> st = studentId == null ? null : r.store.byId("students", studentId);
        if (st == null) {
            Mvp.fail(r, "未找到该学生");
            return;
        }
        long today = startOfDay(System.currentTimeMillis());
        int delivered = 0;
        for (Map<String, Object> d : r.store.where("delivers", "studentId", st.get("id"))) if (num(d.get("deliverTime")) >= today) delivered++;
        Mvp.ok(r, map("student_id", st.get("id"), "student_name", st.get("name"), "sex", Store.appSex(st.get("sex")), "job_state", num(st.get("jobState")),
                "education", st.get("degreeName"), "work_year", num(st.get("graduateYear")), "today_deliver_count", delivered));
    }

    private static void deliver(Req r) throws Exception {
        if (company(r) == null) return;
        Map<String, Object> job = r.store.byId("jobPosts", r.param("jobId"));
        if (job == null || r.store.byId("students", r.param("studentId")) == null) {
            Mvp.fail(r, "职位或学生不存在");
            return;
        }
        for (Map<String, Object> d : r.store.where("delivers", "studentId", r.param("studentId"))) {
            if (Store.same(d.get("jobId"), job.get("id"))) {
                Mvp.fail(r, "已投递过该职位");
                return;
            }
        }
        r.store.insert("delivers", map("comId", job.get("companyId"), "studentId", num(r.param("studentId")), "jobId", job.get("id"),
                "fairId", num(r.param("fairId", "0")), "state", 0, "deliverTime", System.currentTimeMillis()));
        Mvp.ok(r, "投递成功", null);
    }

    private static void jobDetail(Req r) throws Exception {
        if (company(r) == null) return;
        Map<String, Object> j = r.store.byId("jobPosts", r.param("jobId"));
        if (j == null) {
            Mvp.fail(r, "职位不存在");
            return;
        }
        Map<String, Object> ent = r.store.byId("companies", j.get("companyId"));
        Mvp.ok(r, map("jobInfo", map("id", j.get("id"), "jobName", j.get("jobName"), "companyId", j.get("companyId"),
                "companyName", ent == null ? null : ent.get("companyName"), "salaryName", j.get("salaryName"), "takeNum", num(j.get("takeNum")),
                "createTime", j.get("createTime"), "jobNature", num(j.get("jobNature")), "minEducationName", j.get("minEducationName"),
                "workArea", j.get("workArea"), "experience", j.get("experience"), "jobDesCn", j.get("jobDesCn"))));
    }

    static long startOfDay(long t) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(t);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
