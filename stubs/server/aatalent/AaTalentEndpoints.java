// Server stand-in: endpoints of the AA talent resumes (detail, download), received deliveries and campus talks.
package com.torvivan.android.stubserver.aatalent;

import com.torvivan.android.stubserver.Aa;
import com.torvivan.android.stubserver.Json;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;
import com.torvivan.android.stubserver.aahome.AaHomeEndpoints;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: students/resumes (stubs/server/data.json), delivers (mvphome: comId,studentId,jobId,deliverTime; state = JobDeliverState id,
 * missing = 0 delivered), resumeBuys (shared with mvppost: comId,studentId,resumeId,buyTime), comTalks (comId,name,
 * schoolId,schoolName,siteId,meetingType,startTime,endTime,professionalName,des,process,num,state 0 in review),
 * talkSites (schoolId,classroom,num,startTimeStr,endTimeStr,addr), talentReserves (the talent library: comId,studentId,
 * jobId,createTime).
 * talkSignups (talkId,studentId,signTime: students signed up to a talk; a talk's num is their count), talkJobs
 * (comTaskId,jobName,professionRequire,educationRequire,jobDesc,num: the posts offered at a talk).
 * Count "resumeDownloads": resumes the company may download (0 unless a test sets it); the downloads made are
 * subtracted (same rule as mvppost).
 */
public final class AaTalentEndpoints implements StubServer.EndpointGroup {
    static final int DELIVERED = 0, BROWSED = 1, CHOOSED = 2;

    @Override
    public void register(StubServer s) {
        s.aa("personresume_allinfo", AaTalentEndpoints::resumeInfo);
        s.aa("downloadresume_allInfo", AaTalentEndpoints::download);
        s.aa("getDeliverResumeList_url", AaTalentEndpoints::deliveries);
        s.aa("talentBasket_add_url", AaTalentEndpoints::chooseDelivery);
        s.aa("talentbasketreserve_url", r -> toBasket(r, r.param("studentId"), r.param("jobId")));
        s.aa("talentBasket_add_fromMsg_url", r -> toBasket(r, r.param("studentId"), r.param("jobId")));
        s.aa("talentBasket_remove_url", AaTalentEndpoints::outOfBasket);
        // talent library
        s.aa("talentlistbyPost_url", AaTalentEndpoints::libraryByPost);
        s.aa("talentliblist_url", r -> library(r, false));
        s.aa("companyReserveList_url", r -> library(r, true));
        s.aa("canceltalent_url", r -> {
            Map<String, Object> c = Aa.company(r);
            if (c == null) return;
            Map<String, Object> t = r.store.byId("talentReserves", r.param("id"));
            if (t == null || !Store.same(t.get("comId"), c.get("id"))) {
                Aa.fail(r, "404", "该人才不在人才库中");
                return;
            }
            r.store.delete("talentReserves", t.get("id"));
            Aa.ok(r, "删除成功", null);
        });
        s.aa("new_talkList_url", AaTalentEndpoints::talkList);
        s.aa("new_talkdetail_url", r -> {
            Map<String, Object> t = ownTalk(r);
            if (t != null) Aa.ok(r, null, talk(r, t));
        });
        s.aa("new_addtalk_url", r -> saveTalk(r, false));
        s.aa("new_updatetalk_url", r -> saveTalk(r, true));
        s.aa("new_deltalk_url", r -> {
            Map<String, Object> t = ownTalk(r);
            if (t == null) return;
            r.store.delete("comTalks", t.get("id"));
            Aa.ok(r, "删除成功", null);
        });
        s.aa("get_stutalk_url", r -> talkStudents(r, r.param("id"), true));
        s.aa("getTaskStudent", r -> talkStudents(r, r.param("taskId"), false));
        s.aa("getTaskJobList_url", r -> {
            if (Aa.company(r) == null) return;
            r.json(grid(r.store.where("talkJobs", "comTaskId", r.param("comTaskId")), r));
        });
        s.aa("addTaskJob_url", AaTalentEndpoints::addTalkJob);
        s.aa("delTaskPost_url", r -> {
            if (Aa.company(r) == null) return;
            Object ids = r.param("ids") == null ? null : Json.parse(r.param("ids"));
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) {
                Aa.fail(r, "400", "请选择需要删除的职位");
                return;
            }
            for (Object id : (List<?>) ids) {
                Map<String, Object> j = r.store.byId("talkJobs", id);
                if (j != null && ownTalk(r, j.get("comTaskId"))) r.store.delete("talkJobs", j.get("id"));
            }
            Aa.ok(r, "删除成功", null);
        });
        s.aa("get_placeList_url", r -> {
            if (Aa.account(r) == null) return;
            List<Map<String, Object>> sites = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> site : r.store.where("talkSites", "schoolId", r.param("schoolId"))) sites.add(site);
            r.json(grid(sites, r));
        });
    }

    // ---- resumes

    /** Downloads left: the count minus the company's downloads. */
    static int left(Store store, Object comId) {
        return Math.max(0, store.count("resumeDownloads") - store.where("resumeBuys", "comId", comId).size());
    }

    static Map<String, Object> bought(Store store, Object comId, Object studentId) {
        for (Map<String, Object> b : store.where("resumeBuys", "comId", comId))
            if (Store.same(b.get("studentId"), studentId)) return b;
        return null;
    }

    private static void resumeInfo(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> st = r.store.byId("students", r.param("studentId"));
        if (st == null) {
            Aa.fail(r, "404", "未找到该简历信息");
            return;
        }
        // opening a delivered resume marks the delivery browsed
        if ("0".equals(r.param("kind"))) {
            Map<String, Object> d = r.store.byId("delivers", r.param("deliverId"));
            if (d != null && Store.same(d.get("comId"), c.get("id")) && num(d.get("state")) < BROWSED) d.put("state", BROWSED);
        }
        r.json(detail(r, c, st));
    }

    /** The resume detail map TalentPersonDetailActivity.showResumeInfo reads; contact data only once bought. */
    static Map<String, Object> detail(Req r, Map<String, Object> c, Map<String, Object> st) {
        Map<String, Object> buy = bought(r.store, c.get("id"), st.get("id"));
        Map<String, Object> res = r.store.first("resumes", "studentId", st.get("id"));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        Map<String, Object> resume = new LinkedHashMap<String, Object>();
        resume.put("id", res == null ? 0 : res.get("id"));
        resume.put("studentId", st.get("id"));
        resume.put("resumeName", res == null ? null : res.get("title"));
        resume.put("completeScore", res == null ? 0 : res.get("score"));
        m.put("resume", resume);
        Map<String, Object> base = new LinkedHashMap<String, Object>();
        base.put("studentName", st.get("name"));
        base.put("sex", Store.appSex(st.get("sex")));
        base.put("identified", num(st.get("identified")));
        base.put("isBindArchive", num(st.get("isBindArchive")));
        base.put("school", st.get("schoolName"));
        base.put("specialtyName", st.get("majorName"));
        base.put("education", st.get("degreeName"));
        base.put("addr", res == null ? null : res.get("city"));
        if (buy != null) {
            base.put("mobile", st.get("mobile"));
            base.put("email", st.get("email"));
        }
        m.put("baseStudent", base);
        Map<String, Object> intent = new LinkedHashMap<String, Object>();
        intent.put("salaryName", st.get("salaryName"));
        m.put("intent", intent);
        if (res != null) {
            m.put("itnCityGroup", Collections.singletonList(Collections.singletonMap("cityName", res.get("city"))));
            m.put("itnPostGroup", Collections.singletonList(Collections.singletonMap("postName", res.get("intention"))));
            Map<String, Object> skill = new LinkedHashMap<String, Object>();
            skill.put("otherSkill", res.get("skills"));
            m.put("skill", skill);
        }
        Map<String, Object> edu = new LinkedHashMap<String, Object>();
        edu.put("schoolName", st.get("schoolName"));
        edu.put("major", st.get("majorName"));
        edu.put("professionName", st.get("majorName"));
        edu.put("endYear", String.valueOf(st.get("graduateYear")));
        // DTEnum.Education / Degree ids from the degree name; rank unknown = other (4)
        String deg = String.valueOf(st.get("degreeName"));
        edu.put("educationId", deg.contains("博士") ? 0 : deg.contains("硕士") ? 1 : deg.contains("本科") ? 2 : deg.contains("大专") ? 3 : 5);
        edu.put("degreeId", deg.contains("博士") ? 0 : deg.contains("硕士") ? 2 : deg.contains("本科") ? 4 : 5);
        edu.put("rankId", 4);
        m.put("eduBgGroup", Collections.singletonList(edu));
        m.put("isBuy", buy != null);
        m.put("buySum", r.store.count("resumeDownloads"));
        m.put("alreadyBuyCount", r.store.where("resumeBuys", "comId", c.get("id")).size());
        if (buy != null) m.put("buyId", buy.get("id"));
        return m;
    }

    /** Buys the resume when a download is left; a resume bought before costs nothing. */
    private static void download(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> st = r.store.byId("students", r.param("studentId"));
        if (st == null) {
            Aa.fail(r, "404", "未找到该简历信息");
            return;
        }
        if (bought(r.store, c.get("id"), st.get("id")) == null) {
            if (left(r.store, c.get("id")) <= 0) {
                Aa.fail(r, "400", "您当前可下载简历数为0,请充值后进行下载");
                return;
            }
            Map<String, Object> res = r.store.first("resumes", "studentId", st.get("id"));
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("comId", c.get("id"));
            b.put("studentId", st.get("id"));
            b.put("resumeId", res == null ? null : res.get("id"));
            b.put("buyTime", System.currentTimeMillis());
            r.store.insert("resumeBuys", b);
        }
        Aa.ok(r, "下载成功", detail(r, c, st));
    }

    // ---- deliveries

    /**
     * The company's received resumes (ResumeDeliver), newest first; filters jobId, deliverStates (ids, a,b,c) and the
     * talent search's (schoolId, specialtyId, educationId ...).
     */
    private static void deliveries(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> d : r.store.where("delivers", "comId", c.get("id"))) {
            if (r.param("jobId") != null && !Store.same(d.get("jobId"), r.param("jobId"))) continue;
            if (r.param("deliverStates") != null && !r.params("deliverStates").contains(String.valueOf(num(d.get("state"))))) continue;
            Map<String, Object> st = r.store.byId("students", d.get("studentId"));
            if (st != null && !AaHomeEndpoints.matches(r, st)) continue;
            rows.add(delivery(r, c, d));
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get("deliverTime")), num(a.get("deliverTime")));
            }
        });
        r.json(grid(rows, r));
    }

    static Map<String, Object> delivery(Req r, Map<String, Object> c, Map<String, Object> d) {
        Map<String, Object> st = r.store.byId("students", d.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", d.get("jobId"));
        Map<String, Object> buy = bought(r.store, c.get("id"), d.get("studentId"));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", d.get("id"));
        m.put("jobId", d.get("jobId"));
        m.put("jobName", job == null ? null : job.get("jobName"));
        m.put("studentId", d.get("studentId"));
        m.put("studentName", st == null ? null : st.get("name"));
        m.put("school", st == null ? null : st.get("schoolName"));
        m.put("schoolName", st == null ? null : st.get("schoolName"));
        m.put("specialtyName", st == null ? null : st.get("majorName"));
        m.put("education", st == null ? null : st.get("degreeName"));
        m.put("sex", st == null ? 0 : Store.appSex(st.get("sex")));
        m.put("salary", job == null ? null : job.get("salaryName"));
        m.put("deliverTime", d.get("deliverTime"));
        m.put("state", (int) num(d.get("state")));
        m.put("identified", st == null ? 0 : num(st.get("identified")));
        m.put("buyId", buy == null ? null : buy.get("id"));
        return m;
    }

    /** Puts a delivered talent in the talent basket: the delivery becomes "choosed". */
    private static void chooseDelivery(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> d = r.store.byId("delivers", r.param("deliverId"));
        if (d == null || !Store.same(d.get("comId"), c.get("id"))) {
            Aa.fail(r, "404", "投递不存在");
            return;
        }
        if (num(d.get("state")) < CHOOSED) d.put("state", CHOOSED);
        Aa.ok(r, "已加入人才篮", null);
    }

    /** Takes a delivery out of the talent basket: "choosed" goes back to "browsed". */
    private static void outOfBasket(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> d = r.store.byId("delivers", r.param("deliverId"));
        if (d == null || !Store.same(d.get("comId"), c.get("id")) || num(d.get("state")) != CHOOSED) {
            Aa.fail(r, "404", "该人才不在人才篮中");
            return;
        }
        d.put("state", BROWSED);
        Aa.ok(r, "已移出人才篮", null);
    }

    /** Puts a talent in the basket of one of the company's posts: a delivery in state "choosed". */
    private static void toBasket(Req r, String studentId, String jobId) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> job = r.store.byId("jobPosts", jobId);
        if (job == null || !Store.same(job.get("companyId"), c.get("id")) || r.store.byId("students", studentId) == null) {
            Aa.fail(r, "404", "职位或学生不存在");
            return;
        }
        for (Map<String, Object> d : r.store.where("delivers", "jobId", job.get("id"))) {
            if (Store.same(d.get("studentId"), studentId)) {
                if (num(d.get("state")) < CHOOSED) d.put("state", CHOOSED);
                Aa.ok(r, "已加入人才篮", null);
                return;
            }
        }
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("comId", c.get("id"));
        d.put("studentId", r.longParam("studentId"));
        d.put("jobId", job.get("id"));
        d.put("deliverTime", System.currentTimeMillis());
        d.put("state", CHOOSED);
        r.store.insert("delivers", d);
        Aa.ok(r, "已加入人才篮", null);
    }

    // ---- talent library

    /** The company's posts with the number of talents kept for each (JobReserveVo). */
    private static void libraryByPost(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : r.store.where("jobPosts", "companyId", c.get("id"))) {
            int n = 0;
            for (Map<String, Object> t : r.store.where("talentReserves", "jobId", job.get("id")))
                if (Store.same(t.get("comId"), c.get("id"))) n++;
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("jobId", job.get("id"));
            m.put("jobName", job.get("jobName"));
            m.put("comId", c.get("id"));
            m.put("reserveNum", n);
            m.put("jobNature", job.get("jobNature") == null ? 1 : job.get("jobNature"));
            m.put("salaryName", job.get("salaryName"));
            rows.add(m);
        }
        r.json(grid(rows, r));
    }

    /** Talents kept in the library (CompanyReserveVo); filters jobId, and with search the talent search's. */
    private static void library(Req r, boolean search) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> t : r.store.where("talentReserves", "comId", c.get("id"))) {
            if (r.param("jobId") != null && !Store.same(t.get("jobId"), r.param("jobId"))) continue;
            Map<String, Object> st = r.store.byId("students", t.get("studentId"));
            if (st == null) continue;
            if (search && !AaHomeEndpoints.matches(r, st)) continue;
            int sex = Store.appSex(st.get("sex"));
            Map<String, Object> job = r.store.byId("jobPosts", t.get("jobId"));
            Map<String, Object> res = r.store.first("resumes", "studentId", st.get("id"));
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", t.get("id"));
            m.put("studentId", st.get("id"));
            m.put("jobId", t.get("jobId"));
            m.put("jobName", job == null ? null : job.get("jobName"));
            m.put("createTime", t.get("createTime"));
            m.put("studentName", st.get("name"));
            m.put("sex", sex);
            m.put("education", st.get("degreeName"));
            m.put("schoolId", st.get("schoolId"));
            m.put("school", st.get("schoolName"));
            m.put("specialtyName", st.get("majorName"));
            // "posts;cities", the form the talent lists split on ';' and ','
            m.put("intension", res == null ? null : res.get("intention") + ";" + res.get("city"));
            m.put("graduateTime", graduateTime(st));
            rows.add(m);
        }
        r.json(grid(rows, r));
    }

    // ---- campus talks

    private static void talkList(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        String key = r.param("keyWord");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> t : r.store.where("comTalks", "comId", c.get("id"))) {
            if (key != null && !String.valueOf(t.get("name")).contains(key) && !String.valueOf(t.get("schoolName")).contains(key))
                continue;
            rows.add(talk(r, t));
        }
        r.json(grid(rows, r));
    }

    static Map<String, Object> ownTalk(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return null;
        Map<String, Object> t = r.store.byId("comTalks", r.param("id"));
        if (t == null || !Store.same(t.get("comId"), c.get("id"))) {
            Aa.fail(r, "404", "宣讲会不存在");
            return null;
        }
        return t;
    }

    /** Talkinfo, with its site as scTalkSite. */
    static Map<String, Object> talk(Req r, Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<String, Object>(t);
        m.remove("comId");
        m.put("num", r.store.where("talkSignups", "talkId", t.get("id")).size());
        m.put("scTalkSite", r.store.byId("talkSites", t.get("siteId")));
        return m;
    }

    private static void saveTalk(Req r, boolean update) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Map<String, Object> t;
        if (update) {
            t = ownTalk(r);
            if (t == null) return;
        } else {
            t = new LinkedHashMap<String, Object>();
            t.put("comId", c.get("id"));
            t.put("num", 0);
            t.put("state", 0);
        }
        Long start = time(r.param("startTime")), end = time(r.param("endTime"));
        if (r.param("name") == null || r.param("siteId") == null || start == null || end == null) {
            Aa.fail(r, "400", "请填写完整的宣讲会信息");
            return;
        }
        if (end < start) {
            Aa.fail(r, "400", "结束时间不能早于开始时间");
            return;
        }
        for (String f : new String[]{"name", "schoolName", "professionalName", "des", "process"}) t.put(f, r.param(f));
        t.put("schoolId", r.longParam("schoolId"));
        t.put("siteId", r.longParam("siteId"));
        t.put("meetingType", r.intParam("meetingType", 0));
        t.put("startTime", start);
        t.put("endTime", end);
        if (!update) r.store.insert("comTalks", t);
        Aa.ok(r, update ? "修改成功" : "保存成功", talk(r, t));
    }

    /** The students signed up to one of the company's talks; rows keyed the way each screen reads them. */
    private static void talkStudents(Req r, Object talkId, boolean rawKeys) throws Exception {
        if (Aa.company(r) == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        if (ownTalk(r, talkId)) {
            for (Map<String, Object> sign : r.store.where("talkSignups", "talkId", talkId)) {
                Map<String, Object> st = r.store.byId("students", sign.get("studentId"));
                if (st == null) continue;
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                // TaskStuListActivity reads the table's column names, TalkDetailActivity a TaskStudentInfo
                m.put(rawKeys ? "student_id" : "studentId", st.get("id"));
                m.put(rawKeys ? "student_name" : "studentName", st.get("name"));
                m.put("sex", Store.appSex(st.get("sex")));
                m.put("school", st.get("schoolName"));
                m.put(rawKeys ? "specialty_name" : "specialtyName", st.get("majorName"));
                m.put("education", st.get("degreeName"));
                rows.add(m);
            }
        }
        r.json(grid(rows, r));
    }

    /** Whether the talk is the logged-in company's. */
    static boolean ownTalk(Req r, Object talkId) throws Exception {
        Map<String, Object> c = Aa.company(r);
        Map<String, Object> t = r.store.byId("comTalks", talkId);
        return c != null && t != null && Store.same(t.get("comId"), c.get("id"));
    }

    /** A post offered at a talk, sent as the ComTaskJob json. */
    private static void addTalkJob(Req r) throws Exception {
        if (Aa.company(r) == null) return;
        Object form = r.param("comTaskJob") == null ? null : Json.parse(r.param("comTaskJob"));
        if (!(form instanceof Map) || !ownTalk(r, ((Map<?, ?>) form).get("comTaskId"))) {
            Aa.fail(r, "404", "宣讲会不存在");
            return;
        }
        Map<String, Object> j = new LinkedHashMap<String, Object>();
        for (String f : new String[]{"comTaskId", "jobName", "professionRequire", "educationRequire", "jobDesc", "num"})
            j.put(f, ((Map<?, ?>) form).get(f));
        r.store.insert("talkJobs", j);
        Aa.ok(r, "保存成功", j);
    }

    // ---- helpers

    /** Graduation: 1 July of the student's graduateYear. */
    static Long graduateTime(Map<String, Object> st) {
        if (st.get("graduateYear") == null) return null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((int) num(st.get("graduateYear")), Calendar.JULY, 1);
        return c.getTimeInMillis();
    }

    static Long time(String s) {
        if (s == null) return null;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException e) {
                // next form
            }
        }
        return null;
    }

    static Map<String, Object> grid(List<?> rows, Req r) {
        int page = r.intParam("currentpage", 1);
        int size = r.intParam("pageSize", 10);
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("data", Store.page(rows, page, size));
        g.put("totalRow", rows.size());
        g.put("page", page);
        g.put("pageSize", size);
        return g;
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
