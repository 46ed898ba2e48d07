// Server stand-in: endpoints of the MVP main tabs (fairs, employ statistics, discovery) and the hiring expectation.
package com.torvivan.android.stubserver.mvphome;

import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;
import com.torvivan.android.stubserver.mvpfair.MvpFairEndpoints;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torvivan.android.stubserver.mvphome.MvpSettingsEndpoints.company;
import static com.torvivan.android.stubserver.mvphome.MvpSettingsEndpoints.newestFirst;
import static com.torvivan.android.stubserver.mvphome.MvpSettingsEndpoints.num;

/**
 * Tables (stubs/server/mvphome/data.json): expectations(comId,...as the bean names them), advertisements(type,title,img_url,
 * detail_url,detail_id,recommend_type), searchGroups(theme,thumb_url), fairSigns(comId,fairId,verify_state,position_tag,
 * sign_time,booth,attended), accosts (invitations to deliver: comId,studentId,jobId,state,createTime), delivers(comId,
 * studentId,jobId,deliverTime); jobFairs get kind/type/onsiteStartTime/onsiteEndTime; resumes get updateTime.
 */
final class MvpHomeEndpoints {
    private static final long DAY = 24L * 3600 * 1000;

    void register(StubServer s) {
        s.on("api/getExpectations", MvpHomeEndpoints::expectations);
        s.on("api/saveExpectations", MvpHomeEndpoints::saveExpectations);
        // discovery
        s.on("api/getAdvertisements", r -> Mvp.ok(r, r.store.where("advertisements", "type", r.param("type"))));
        s.on("api/getSearchGroups", r -> Mvp.ok(r, r.store.table("searchGroups")));
        s.on("api/getOutstandingStudents", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> st : r.store.table("students")) {
                if ((r.param("schoolId") == null || Store.same(st.get("schoolId"), r.param("schoolId")))
                        && (r.param("specialtyId") == null || Store.same(st.get("specialtyId"), r.param("specialtyId")))) rows.add(graduate(r.store, st));
            }
            Mvp.page(r, rows);
        });
        s.on("api/getInterestResumes", MvpHomeEndpoints::interestResumes);
        s.on("api/getSearchResumes", MvpHomeEndpoints::searchResumes);
        s.on("api/getPlatformJobs", MvpHomeEndpoints::platformJobs);
        s.on("api/inviteDelivery", MvpHomeEndpoints::inviteDelivery);
        // fairs
        s.on("api/getFairList", r -> Mvp.page(r, fairs(r, r.intParam("kind", 1))));
        s.on("api/getTalkList", r -> Mvp.page(r, fairs(r, 4)));
        s.on("api/getMyFairList", MvpHomeEndpoints::myFairs);
        s.on("api/getVerifyStatic", MvpHomeEndpoints::verifyStatic);
        s.on("api/getFairAttendInfo", MvpHomeEndpoints::attendInfo);
        s.on("api/attendFair", MvpHomeEndpoints::attend);
        // employ
        s.on("api/getEmployStatistics", MvpHomeEndpoints::statistics);
        s.on("api/getDeliverChart", r -> chart(r, "delivers", "deliverTime"));
        s.on("api/getInterviewChart", r -> chart(r, "interviews", "interviewTime"));
        s.on("api/getInviteDeliveryList", MvpHomeEndpoints::invites);
    }

    // ---- expectation

    private static void expectations(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> e = r.store.first("expectations", "comId", c.get("id"));
        if (e == null) Mvp.ok(r, "未设置招聘意向", null);
        else r.json(Mvp.result(true, 10005, "", named(e)));
    }

    /** The expectation with the names of its stored ids, from the app's dictionaries (education: its DTEnum). */
    private static Map<String, Object> named(Map<String, Object> e) throws Exception {
        Map<String, Object> m = new LinkedHashMap<String, Object>(e);
        DTEnum.Education education = DTEnum.Education.valueOfId(e.get("min_education_id") == null ? null
                : (int) num(e.get("min_education_id")));
        m.put("min_education", education == null ? null : education.getDtName());
        m.put("profession_names", names("dt_profession", e.get("profession_ids")));
        m.put("school_names", names("school", e.get("school_ids")));
        m.put("city_names", names("region", e.get("city_ids")));
        return m;
    }

    /** Names of the ids (comma-separated, joined as the app shows a choice) in a table of the app's dictionary.sql. */
    private static String names(String table, Object ids) throws Exception {
        if (ids == null) return null;
        Map<String, String> byId = Store.dictionary(table);
        List<String> names = new ArrayList<String>();
        for (String id : ids.toString().split(",")) {
            if (byId.containsKey(id.trim())) names.add(byId.get(id.trim()));
        }
        return String.join(",", names);
    }

    private static void saveExpectations(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> e = r.store.first("expectations", "comId", c.get("id"));
        if (e == null) {
            e = new LinkedHashMap<String, Object>();
            e.put("comId", c.get("id"));
            e.put("com_id", c.get("id"));
            e.put("create_time", System.currentTimeMillis());
            r.store.insert("expectations", e);
        }
        String[][] names = {{"cityIds", "city_ids"}, {"professionIds", "profession_ids"}, {"schoolIds", "school_ids"},
                {"minEducationId", "min_education_id"}, {"refreshTime", "refresh_time"}};
        for (String[] n : names) {
            String v = r.param(n[0]);
            if (v != null) e.put(n[1], n[1].endsWith("_ids") ? v : (Object) Long.valueOf(v));
        }
        c.put("isIntentRecord", true);
        Mvp.ok(r, "保存成功", null);
    }

    // ---- discovery

    private static Map<String, Object> graduate(Store store, Map<String, Object> st) {
        Map<String, Object> resume = store.first("resumes", "studentId", st.get("id"));
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("stu_id", st.get("id"));
        g.put("student_id", st.get("id"));
        g.put("student_name", st.get("name"));
        g.put("school", st.get("schoolName"));
        g.put("sex", String.valueOf(Store.appSex(st.get("sex"))));
        g.put("education", st.get("degreeName"));
        g.put("specialty_name", st.get("majorName"));
        g.put("intension", resume == null ? null : resume.get("intention"));
        g.put("addr", resume == null ? null : resume.get("city"));
        return g;
    }

    /** SearchResumeBean for one resume; accostState 1 when this company has invited the student. */
    private static Map<String, Object> resumeRow(Req r, Object comId, Map<String, Object> resume) {
        Map<String, Object> st = r.store.byId("students", resume.get("studentId"));
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("studentId", resume.get("studentId"));
        b.put("studentName", st == null ? null : st.get("name"));
        b.put("school", st == null ? null : st.get("schoolName"));
        b.put("sex", st == null ? 0 : Store.appSex(st.get("sex")));
        b.put("education", st == null ? null : st.get("degreeName"));
        b.put("specialtyName", st == null ? null : st.get("majorName"));
        b.put("addr", resume.get("city"));
        b.put("intension", resume.get("intention"));
        b.put("updateTime", resume.get("updateTime"));
        b.put("completeScore", resume.get("score"));
        boolean invited = false;
        for (Map<String, Object> a : r.store.where("accosts", "comId", comId)) invited |= Store.same(a.get("studentId"), resume.get("studentId"));
        b.put("accostState", invited ? 1 : 0);
        return b;
    }

    private static void searchResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> resume : newestFirst(r.store.table("resumes"), "updateTime")) {
            if (searched(r, r.store.byId("students", resume.get("studentId")), resume)) rows.add(resumeRow(r, c.get("id"), resume));
        }
        Mvp.page(r, rows);
    }

    /** The search of SearchResumeActivity: keyword over name/school/major/intention/title, then each filter it sends. */
    private static boolean searched(Req r, Map<String, Object> st, Map<String, Object> resume) {
        if (st == null) return false;
        String k = r.param("keyword");
        if (k != null && !("" + st.get("name") + st.get("schoolName") + st.get("majorName") + resume.get("intention") + resume.get("title")).contains(k)) return false;
        if (r.param("schoolIds") != null && !r.params("schoolIds").contains(String.valueOf(st.get("schoolId")))) return false;
        if (r.param("specialtyIds") != null && !r.params("specialtyIds").contains(String.valueOf(st.get("specialtyId")))) return false;
        if (r.param("educationId") != null && !Store.same(st.get("educationId"), r.param("educationId"))) return false;
        if (r.param("sex") != null && !Store.same(Store.appSex(st.get("sex")), r.param("sex"))) return false;
        if (r.param("bindType") != null && !Store.same(num(st.get("identified")), r.param("bindType"))) return false;
        if (r.param("addrNames") != null && !r.params("addrNames").contains(String.valueOf(resume.get("city")))) return false;
        if (r.param("intentCityNames") != null && !r.params("intentCityNames").contains(String.valueOf(resume.get("city")))) return false;
        if (r.param("intentJobNames") != null && !r.params("intentJobNames").contains(String.valueOf(resume.get("intention")))) return false;
        if (r.param("salaryId") != null && !Store.same(resume.get("salaryId"), r.param("salaryId"))) return false;
        if (num(r.param("experienceId")) > 1 && !Store.same(st.get("experienceId"), r.param("experienceId"))) return false; // 1: 不限
        if (num(resume.get("updateTime")) < Store.since(num(r.param("reflashTime")))) return false;
        return r.param("intentIndustryNames") == null || r.params("intentIndustryNames").contains(String.valueOf(resume.get("industry")));
    }

    /** Resumes updated within the expectation's refresh time (ResumeRefreshTime: 1 today, 2 a week, 4 a month, 5 three months). */
    private static void interestResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> e = r.store.first("expectations", "comId", c.get("id"));
        if (e == null) {
            Mvp.fail(r, 10004, "未设置招聘意向");
            return;
        }
        long since = Store.since(num(e.get("refresh_time")));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> resume : newestFirst(r.store.table("resumes"), "updateTime")) {
            if (num(resume.get("updateTime")) < since) continue;
            Map<String, Object> st = r.store.byId("students", resume.get("studentId"));
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("studentId", resume.get("studentId"));
            b.put("defaultResumeId", resume.get("id"));
            b.put("studentName", st == null ? null : st.get("name"));
            b.put("school", st == null ? null : st.get("schoolName"));
            b.put("specialtyName", st == null ? null : st.get("majorName"));
            b.put("education", st == null ? null : st.get("degreeName"));
            b.put("sex", st == null ? 0 : Store.appSex(st.get("sex")));
            b.put("addr", resume.get("city"));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    /** The company's posted jobs; accost_state 1 for those the student was already invited to. */
    private static void platformJobs(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : r.store.where("jobPosts", "companyId", c.get("id"))) {
            if (num(job.get("jobState")) != 1) continue;
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("id", job.get("id"));
            b.put("company_id", c.get("id"));
            b.put("company_name", c.get("companyName"));
            b.put("job_name", job.get("jobName"));
            b.put("salary_name", job.get("salaryName"));
            b.put("work_area", job.get("workArea"));
            b.put("min_education_name", job.get("minEducationName"));
            b.put("take_num", job.get("takeNum"));
            b.put("accost_state", invitation(r.store, c.get("id"), r.param("studentId"), job.get("id")) == null ? 0 : 1);
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    private static Map<String, Object> invitation(Store store, Object comId, Object studentId, Object jobId) {
        for (Map<String, Object> a : store.where("accosts", "comId", comId)) {
            if (Store.same(a.get("studentId"), studentId) && Store.same(a.get("jobId"), jobId)) return a;
        }
        return null;
    }

    private static void inviteDelivery(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String studentId = r.param("studentId");
        if (studentId == null || r.store.byId("students", studentId) == null) {
            Mvp.fail(r, "学生不存在");
            return;
        }
        int added = 0;
        for (String jobId : r.params("jobIds")) {
            Map<String, Object> job = r.store.byId("jobPosts", jobId);
            if (job == null || !Store.same(job.get("companyId"), c.get("id")) || invitation(r.store, c.get("id"), studentId, jobId) != null) continue;
            Map<String, Object> a = new LinkedHashMap<String, Object>();
            a.put("comId", c.get("id"));
            a.put("studentId", Long.valueOf(studentId));
            a.put("jobId", job.get("id"));
            a.put("state", 0);
            a.put("createTime", System.currentTimeMillis());
            r.store.insert("accosts", a);
            added++;
        }
        if (added == 0) Mvp.fail(r, "请选择招聘职位");
        else Mvp.ok(r, "邀请已发送", null);
    }

    // ---- fairs

    /** 0 not started, 1 running, 2 over (by the onsite times, else the fair's times). */
    private static int startStatus(Map<String, Object> f) {
        long now = System.currentTimeMillis();
        long start = num(f.get("onsiteStartTime")) > 0 ? num(f.get("onsiteStartTime")) : num(f.get("startTime"));
        long end = num(f.get("onsiteEndTime")) > 0 ? num(f.get("onsiteEndTime")) : num(f.get("endTime"));
        return now < start ? 0 : now > end ? 2 : 1;
    }

    private static Map<String, Object> fairRow(Map<String, Object> f) {
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("id", f.get("id"));
        b.put("name", f.get("name"));
        b.put("sponsor", f.get("sponsor"));
        b.put("addr", f.get("addr"));
        b.put("create_user", f.get("schoolName"));
        b.put("kind", f.get("kind"));
        b.put("type", f.get("type"));
        b.put("start_time", f.get("startTime"));
        b.put("end_time", f.get("endTime"));
        b.put("onsite_strat_time", f.get("onsiteStartTime"));
        b.put("onsite_end_time", f.get("onsiteEndTime"));
        b.put("start_status", startStatus(f));
        return b;
    }

    private static List<Map<String, Object>> fairs(Req r, int kind) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        if (company(r) == null) return rows;
        for (Map<String, Object> f : newestFirst(r.store.table("jobFairs"), "startTime")) {
            if (num(f.get("kind")) == kind) rows.add(fairRow(f));
        }
        return rows;
    }

    /** Fairs the company signed up for; signState 1 / verifyState 1 keep the approved ones. */
    private static void myFairs(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String verify = r.param("verifyState");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> sign : newestFirst(r.store.where("fairSigns", "comId", c.get("id")), "sign_time")) {
            Map<String, Object> f = r.store.byId("jobFairs", sign.get("fairId"));
            if (f == null || (verify != null && !Store.same(sign.get("verify_state"), verify))) continue;
            Map<String, Object> b = fairRow(f);
            b.put("sign", Store.pick(sign, "id", "verify_state", "position_tag", "sign_time", "booth"));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    /** The approved fair that is on now or comes next; none: errorCode 402. */
    private static void verifyStatic(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> current = null, sign = null;
        int approval = 0, deny = 0, inProgress = 0;
        for (Map<String, Object> s : r.store.where("fairSigns", "comId", c.get("id"))) {
            long state = num(s.get("verify_state"));
            if (state == 1) approval++;
            else if (state == 2) deny++;
            else inProgress++;
            Map<String, Object> f = r.store.byId("jobFairs", s.get("fairId"));
            if (state == 1 && f != null && startStatus(f) < 2 && (current == null || num(f.get("startTime")) < num(current.get("startTime")))) {
                current = f;
                sign = s;
            }
        }
        if (current == null) {
            Mvp.fail(r, 402, "暂无进行中的招聘会");
            return;
        }
        Map<String, Object> sc = new LinkedHashMap<String, Object>();
        sc.put("id", current.get("id"));
        sc.put("name", current.get("name"));
        sc.put("kind", current.get("kind"));
        sc.put("addr", current.get("addr"));
        sc.put("startTime", current.get("startTime"));
        sc.put("endTime", current.get("endTime"));
        sc.put("verifyState", sign.get("verify_state"));
        int accost = 0, deliver = 0, interview = 0, jobNeed = 0;
        for (Map<String, Object> a : r.store.where("accosts", "comId", c.get("id"))) accost++;
        for (Map<String, Object> d : r.store.where("delivers", "comId", c.get("id"))) deliver++;
        for (Map<String, Object> i : r.store.where("interviews", "comId", c.get("id"))) interview++;
        for (Map<String, Object> j : r.store.where("jobPosts", "companyId", c.get("id"))) if (num(j.get("jobState")) == 1) jobNeed += num(j.get("takeNum"));
        Map<String, Object> ent = new LinkedHashMap<String, Object>();
        ent.put("accost", accost);
        ent.put("deliver", deliver);
        ent.put("interview", interview);
        Map<String, Object> stat = new LinkedHashMap<String, Object>();
        stat.put("jobNeed", jobNeed);
        stat.put("stu", r.store.table("students").size());
        stat.put("stuEntry", num(current.get("stuEntry")));
        stat.put("ent", r.store.where("fairSigns", "fairId", current.get("id")).size());
        stat.put("accost", accost);
        Map<String, Object> total = new LinkedHashMap<String, Object>();
        total.put("approval", approval);
        total.put("deny", deny);
        total.put("inProgress", inProgress);
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("scFair", sc);
        b.put("statMap", stat);
        b.put("entFair", ent);
        b.put("fairTotal", total);
        Mvp.ok(r, b);
    }

    /** Approved fairs running now where the company has not signed in yet. */
    private static void attendInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Object> data = new ArrayList<Object>();
        for (Map<String, Object> s : r.store.where("fairSigns", "comId", c.get("id"))) {
            Map<String, Object> f = r.store.byId("jobFairs", s.get("fairId"));
            if (num(s.get("verify_state")) != 1 || Boolean.TRUE.equals(s.get("attended")) || f == null || startStatus(f) != 1) continue;
            Map<String, Object> b = fairRow(f);
            b.put("start_time", f.get("startTime"));
            b.put("end_time", f.get("endTime"));
            data.add(b);
        }
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("data", data);
        Mvp.ok(r, info);
    }

    private static void attend(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String fairId = r.param("bussinessID");
        Map<String, Object> sign = null;
        for (Map<String, Object> s : r.store.where("fairSigns", "comId", c.get("id"))) if (Store.same(s.get("fairId"), fairId)) sign = s;
        if (sign == null || num(sign.get("verify_state")) != 1) {
            Mvp.fail(r, "未报名该招聘会");
            return;
        }
        sign.put("attended", true);
        int signed = 0;
        List<Map<String, Object>> all = r.store.where("fairSigns", "fairId", fairId);
        for (Map<String, Object> s : all) if (Boolean.TRUE.equals(s.get("attended"))) signed++;
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("allSign", signed);
        b.put("totalStu", all.size());
        Mvp.ok(r, "签到成功", b);
    }

    // ---- employ

    private static long startOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static void statistics(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object comId = c.get("id");
        long today = startOfToday(), week = today - 6 * DAY;
        List<Map<String, Object>> delivers = r.store.where("delivers", "comId", comId);
        int todayDelivers = 0;
        for (Map<String, Object> d : delivers) if (num(d.get("deliverTime")) >= today) todayDelivers++;
        Map<String, Object> jobs = new LinkedHashMap<String, Object>();
        int posted = 0, unposted = 0, outdated = 0, stopped = 0, weekPosted = 0, sum = 0;
        for (Map<String, Object> j : r.store.where("jobPosts", "companyId", comId)) {
            long state = num(j.get("jobState"));
            sum++;
            if (state == 1) posted++;
            else if (state == 0) unposted++;
            else if (state == 2) outdated++;
            else stopped++;
            if (state == 1 && num(j.get("createTime")) >= week) weekPosted++;
        }
        jobs.put("sum", sum);
        jobs.put("posted_count", posted);
        jobs.put("unposted_count", unposted);
        jobs.put("outdated_count", outdated);
        jobs.put("stop_count", stopped);
        jobs.put("week_posted_count", weekPosted);
        jobs.put("week_out_count", 0);
        Map<String, Object> all = new LinkedHashMap<String, Object>(), thisWeek = new LinkedHashMap<String, Object>();
        int invites = 0, interviewed = 0, weekInvites = 0, weekInterviewed = 0;
        for (Map<String, Object> i : r.store.where("interviews", "comId", comId)) {
            boolean done = num(i.get("state")) == 2;
            invites++;
            if (done) interviewed++;
            if (num(i.get("interviewTime")) >= week) {
                weekInvites++;
                if (done) weekInterviewed++;
            }
        }
        int employs = r.store.where("employs", "comId", comId).size();
        all.put("invite_sums", invites);
        all.put("interviewed_counts", interviewed);
        all.put("invite_employs", employs);
        thisWeek.put("invite_sums", weekInvites);
        thisWeek.put("interviewed_counts", weekInterviewed);
        thisWeek.put("invite_employs", 0);
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("resume_delivers", delivers.size());
        b.put("today_delivers", todayDelivers);
        b.put("cv_buys", r.store.count("resumeDownloads"));
        b.put("reserve_count", r.store.where("favorites", "comId", comId).size());
        b.put("monthBrowseCount", 0);
        b.put("browseUpdateCount", 0);
        b.put("jobStatMap", jobs);
        b.put("interviewAllMap", all);
        b.put("weekInterviewMap", thisWeek);
        Mvp.ok(r, b);
    }

    /** 7 points over the last 7 / 30 / 90 days (type 1 / 2 / 3), the last one ending today. */
    private static void chart(Req r, String table, String timeField) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        int type = r.intParam("type", 1);
        int days = type == 3 ? 90 : type == 2 ? 30 : 7;
        int points = 7;
        long step = Math.max(1, days / points) * DAY;
        long end = startOfToday() + DAY;
        List<Object> rows = new ArrayList<Object>();
        for (int i = points - 1; i >= 0; i--) {
            long to = end - i * step, from = to - step;
            int count = 0, done = 0;
            for (Map<String, Object> row : r.store.where(table, "comId", c.get("id"))) {
                long t = num(row.get(timeField));
                if (t >= from && t < to) {
                    count++;
                    if (num(row.get("state")) == 2) done++;
                }
            }
            Map<String, Object> p = new LinkedHashMap<String, Object>();
            p.put("resume_delivers", count);
            p.put("interview_counts", count);
            p.put("already_interviews", done);
            p.put("employ_counts", 0);
            rows.add(p);
        }
        Mvp.ok(r, rows);
    }

    /** The company's invitations to deliver (state -1: all), filtered as the on-site lists are. */
    private static void invites(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String state = r.param("state");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : newestFirst(r.store.where("accosts", "comId", c.get("id")), "createTime")) {
            if (state != null && !"-1".equals(state) && !Store.same(a.get("state"), state)) continue;
            Map<String, Object> st = r.store.byId("students", a.get("studentId"));
            Map<String, Object> job = r.store.byId("jobPosts", a.get("jobId"));
            Map<String, Object> resume = r.store.first("resumes", "studentId", a.get("studentId"));
            Map<String, Object> none = Collections.emptyMap();
            if (!MvpFairEndpoints.matches(r, st == null ? none : st, resume == null ? none : resume)) continue;
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("id", a.get("id"));
            b.put("student_id", a.get("studentId"));
            b.put("student_name", st == null ? null : st.get("name"));
            b.put("school", st == null ? null : st.get("schoolName"));
            b.put("education", st == null ? null : st.get("degreeName"));
            b.put("intension", resume == null ? null : resume.get("intention"));
            b.put("complete_score", resume == null ? 0 : resume.get("score"));
            b.put("job_id", a.get("jobId"));
            b.put("job_name", job == null ? null : job.get("jobName"));
            b.put("update_time", a.get("createTime"));
            b.put("state", a.get("state"));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }
}
