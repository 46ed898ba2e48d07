// Server stand-in: endpoints of the MVP post management, promotion routes and interviews.
package com.torvivan.android.stubserver.mvppost;

import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (stubs/server/mvppost/data.json): jobPosts get jobNature, salaryType, salaryId, jobKey, postTypeName, experience,
 * workAreaId, provinceId, workPlace, jobEmail, sexRequire, vilidDay, startTime, endTime, fairState, fairId, browsedNum,
 * benefit, schoolNames, promotionId; promotions(comId,promotion_name,show_type,job_type_ids,job_type_names);
 * postPublishes(comId,jobId,time) = publications that used the post quota; interviews (shared with aahome/mvphome) get
 * interviewer, phone, remark, employState, fairId; state is DTEnum.InterviewDetailState (0 waiting, 1 agreed,
 * 2 finished, 3 given up, 4 hired, 5 cancelled). Count "postQuota": posts that may be published (0 unless a test sets it).
 */
public final class MvpPostEndpoints implements StubServer.EndpointGroup {
    static final long DAY = 24L * 3600 * 1000;

    @Override
    public void register(StubServer s) {
        // posts
        s.on("api/getPublishedPosts", MvpPostEndpoints::publishedPosts);
        s.on("api/updateJobState", MvpPostEndpoints::updateJobState);
        s.on("api/getPostQuota", r -> {
            Map<String, Object> c = company(r);
            if (c != null) Mvp.ok(r, postQuota(r.store, c.get("id")));
        });
        s.on("api/addJob", MvpPostEndpoints::addJob);
        s.on("api/getJobInfo", MvpPostEndpoints::jobInfo);
        s.on("api/geocodeAddress", MvpPostEndpoints::geocode);
        s.on("api/getPromotions", r -> {
            Map<String, Object> c = company(r);
            if (c != null) Mvp.page(r, r.store.where("promotions", "comId", c.get("id")));
        });
        s.on("api/savePromotion", MvpPostEndpoints::savePromotion);
        // interviews
        s.on("api/getInterviewList", MvpPostEndpoints::interviewDays);
        s.on("api/getInterviewChildren", MvpPostEndpoints::interviewChildren);
        s.on("api/getInterviewDetail", MvpPostEndpoints::interviewDetail);
        s.on("api/updateInterviewState", MvpPostEndpoints::updateInterviewState);
        s.on("api/arrangeInterview", MvpPostEndpoints::arrangeInterview);
        new MvpResumeEndpoints().register(s);
    }

    // ---- helpers

    static long num(Object v) {
        if (v == null || "".equals(v)) return 0;
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        try {
            return (long) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The logged-in account's company row, or null after answering the session error. */
    static Map<String, Object> company(Req r) throws Exception {
        Map<String, Object> acc = Mvp.account(r);
        return acc == null ? null : r.store.byId("companies", acc.get("comId"));
    }

    /** The company's own row of a table, or null. */
    static Map<String, Object> own(Req r, String table, Object id, Map<String, Object> c) {
        Map<String, Object> row = id == null ? null : r.store.byId(table, id);
        return row != null && Store.same(row.get("comId") != null ? row.get("comId") : row.get("companyId"), c.get("id")) ? row : null;
    }

    static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, final String field, final boolean newestFirst) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = Long.compare(num(a.get(field)), num(b.get(field)));
                return newestFirst ? -c : c;
            }
        });
        return list;
    }

    static boolean contains(Object value, String part) {
        return part == null || (value != null && value.toString().contains(part));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Posts that may still be published: the purchased count minus the publications made with it. */
    static int postQuota(Store store, Object comId) {
        return Math.max(0, store.count("postQuota") - store.where("postPublishes", "comId", comId).size());
    }

    // ---- posts

    private static Map<String, Object> postRow(Store store, Map<String, Object> job) {
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("id", job.get("id"));
        b.put("job_name", job.get("jobName"));
        b.put("work_area", job.get("workArea"));
        b.put("salary_name", job.get("salaryName"));
        b.put("salary_type", num(job.get("salaryType")));
        b.put("take_num", num(job.get("takeNum")));
        b.put("start_time", num(job.get("startTime")));
        b.put("end_time", num(job.get("endTime")));
        b.put("job_nature", num(job.get("jobNature")));
        b.put("job_state", num(job.get("jobState")));
        b.put("fair_state", num(job.get("fairState")));
        b.put("deliver_num", store.where("delivers", "jobId", job.get("id")).size());
        return b;
    }

    /** The company's posts, filtered by jobState, jobName, fairId, jobNature and startDate (created since). */
    static List<Map<String, Object>> posts(Req r, Map<String, Object> c) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        String state = r.param("jobState"), nature = r.param("jobNature"), fair = r.param("fairId"), start = r.param("startDate");
        for (Map<String, Object> job : sorted(r.store.where("jobPosts", "companyId", c.get("id")), "createTime", true)) {
            if (state != null && num(state) >= 0 && num(job.get("jobState")) != num(state)) continue;
            if (nature != null && num(nature) > 0 && num(job.get("jobNature")) != num(nature)) continue;
            if (fair != null && !Store.same(job.get("fairId"), fair)) continue;
            if (start != null && day(num(job.get("createTime"))).compareTo(start) < 0) continue;
            if (!contains(job.get("jobName"), r.param("jobName"))) continue;
            rows.add(job);
        }
        return rows;
    }

    private static void publishedPosts(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : posts(r, c)) rows.add(postRow(r.store, job));
        Mvp.page(r, rows);
    }

    /** Publishes the post (needs a free post quota unless it was published before), starting its validity. */
    private static String publish(Req r, Map<String, Object> c, Map<String, Object> job) {
        if (num(job.get("publishedOnce")) == 0) {
            if (postQuota(r.store, c.get("id")) <= 0) return "您当前套餐发布次数已用完";
            Map<String, Object> p = new LinkedHashMap<String, Object>();
            p.put("comId", c.get("id"));
            p.put("jobId", job.get("id"));
            p.put("time", System.currentTimeMillis());
            r.store.insert("postPublishes", p);
            job.put("publishedOnce", 1);
        }
        long now = System.currentTimeMillis();
        long days = num(job.get("vilidDay")) > 0 ? num(job.get("vilidDay")) : 30;
        job.put("jobState", 1);
        job.put("startTime", now);
        job.put("endTime", now + days * DAY);
        return null;
    }

    private static void updateJobState(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> job = own(r, "jobPosts", r.param("jobId"), c);
        if (job == null) {
            Mvp.fail(r, "职位不存在");
            return;
        }
        int state = (int) num(job.get("jobState"));
        switch (r.intParam("type", 0)) {
            case 1:
                if (state == 1) {
                    Mvp.fail(r, "职位已在发布中");
                    return;
                }
                String error = publish(r, c, job);
                if (error != null) Mvp.fail(r, error);
                else Mvp.ok(r, "发布成功", null);
                return;
            case 2:
                if (state != 1) {
                    Mvp.fail(r, "只能停止发布中的职位");
                    return;
                }
                job.put("jobState", 2);
                Mvp.ok(r, "已停止招聘", null);
                return;
            case 3:
                if (state != 1) {
                    Mvp.fail(r, "只能刷新发布中的职位");
                    return;
                }
                job.put("createTime", System.currentTimeMillis());
                Mvp.ok(r, "刷新成功", null);
                return;
            case 4:
                if (state != 0) {
                    Mvp.fail(r, "只能删除未发布的职位");
                    return;
                }
                r.store.delete("jobPosts", job.get("id"));
                Mvp.ok(r, "删除成功", null);
                return;
            default:
                Mvp.fail(r, "未知的操作");
        }
    }

    /** Saves (jobState 0) or publishes (jobState 1) a new post, or the post of id. */
    private static void addJob(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String name = r.param("jobName");
        if (name == null || name.trim().isEmpty()) {
            Mvp.fail(r, "请输入职位名称");
            return;
        }
        Map<String, Object> job = r.param("id") == null ? null : own(r, "jobPosts", r.param("id"), c);
        if (r.param("id") != null && job == null) {
            Mvp.fail(r, "职位不存在");
            return;
        }
        boolean isNew = job == null;
        if (isNew) {
            job = new LinkedHashMap<String, Object>();
            job.put("companyId", c.get("id"));
            job.put("jobState", 0);
            job.put("createTime", System.currentTimeMillis());
        }
        job.put("jobName", name.trim());
        String[][] fields = {{"jobKey", "jobKey"}, {"postTypeId", "postTypeId"}, {"postTypeName", "postTypeName"}, {"salaryId", "salaryId"},
                {"salaryName", "salaryName"}, {"minEducationId", "minEducationId"}, {"minEducationName", "minEducationName"},
                {"experienceId", "experienceId"}, {"experience", "experience"}, {"workAreas", "workArea"}, {"workAreaIds", "workAreaId"},
                {"provinceIds", "provinceId"}, {"workPlaces", "workPlace"}, {"jobDesCn", "jobDesCn"}, {"jobEmail", "jobEmail"},
                {"professionId", "professionId"}, {"professionName", "professionName"}, {"languageId", "languageId"},
                {"languageLevelId", "languageLevelId"}, {"benefitId", "benefitId"}, {"benefit", "benefit"}, {"dtSchoolIds", "schoolIds"},
                {"schoolNames", "schoolNames"}, {"lats", "lats"}, {"lons", "lons"}};
        for (String[] f : fields) {
            if (r.param(f[0]) != null) job.put(f[1], r.param(f[0]));
        }
        for (String f : new String[]{"jobNature", "salaryType", "takeNum", "vilidDay", "sexRequire", "promotionId"}) {
            if (r.param(f) != null) job.put(f, num(r.param(f)));
        }
        if (isNew) r.store.insert("jobPosts", job);
        if (num(r.param("jobState")) == 1 && num(job.get("jobState")) != 1) {
            String error = publish(r, c, job);
            if (error != null) {
                Mvp.fail(r, error + "，职位已保存");
                return;
            }
            Mvp.ok(r, "发布成功", null);
        } else {
            Mvp.ok(r, "保存成功", null);
        }
    }

    private static void jobInfo(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> job = own(r, "jobPosts", r.param("id"), c);
        if (job == null) {
            Mvp.fail(r, "职位不存在");
            return;
        }
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("id", job.get("id"));
        for (String f : new String[]{"jobName", "jobKey", "postTypeName", "salaryName", "minEducationName", "experience", "provinceId",
                "workAreaId", "workArea", "workPlace", "jobDesCn", "jobEmail", "professionName"}) {
            info.put(f, job.get(f));
        }
        for (String f : new String[]{"jobNature", "salaryType", "takeNum", "vilidDay", "sexRequire", "startTime", "endTime"}) {
            info.put(f, num(job.get(f)));
        }
        info.put("customBenefits", job.get("benefit"));
        List<Map<String, Object>> benefits = new ArrayList<Map<String, Object>>();
        if (job.get("benefit") != null) {
            for (String b : job.get("benefit").toString().split(",")) {
                if (b.trim().isEmpty()) continue;
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("benefitsName", b.trim());
                benefits.add(m);
            }
        }
        info.put("benefits", benefits);
        List<Map<String, Object>> languages = new ArrayList<Map<String, Object>>();
        if (job.get("languageId") != null) {
            Map<String, Object> l = new LinkedHashMap<String, Object>();
            l.put("languageId", num(job.get("languageId")));
            l.put("levelId", num(job.get("languageLevelId")));
            l.put("languageName", job.get("languageName"));
            l.put("levelName", job.get("levelName"));
            languages.add(l);
        }
        info.put("languages", languages);
        Map<String, Object> counts = new LinkedHashMap<String, Object>();
        counts.put("browsedNum", num(job.get("browsedNum")));
        counts.put("deliverNum", r.store.where("delivers", "jobId", job.get("id")).size());
        counts.put("interviewNum", r.store.where("interviews", "jobId", job.get("id")).size());
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("jobInfo", info);
        result.put("jobHurlInfo", counts);
        Map<String, Object> promotion = job.get("promotionId") == null ? null : r.store.byId("promotions", job.get("promotionId"));
        if (promotion != null) result.put("promotion", Store.pick(promotion, "id", "promotion_name", "show_type", "job_type_ids"));
        result.put("schoolNames", job.get("schoolNames"));
        result.put("workplace", job.get("workPlace"));
        result.put("vilidDay", num(job.get("vilidDay")));
        Mvp.ok(r, result);
    }

    /**
     * Map service stand-in: an address in a city gets a stable point near the city (from the text of both);
     * an empty address is "not found" (status 1).
     */
    private static void geocode(Req r) throws Exception {
        String address = r.param("address"), city = r.param("city", "");
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        if (address == null) {
            reply.put("status", 1);
            r.json(reply);
            return;
        }
        // Unlike a real geocoding service, which looks up where the address actually is, this stub
        // derives the point only from the hash of city, a bar and the address. Each 16-bit half of
        // the hash, minus 0x8000, is divided by 1,000,000, so every answer lies within about
        // ±0.033 degrees of one fixed base point. Any address that is not null is reported as
        // found with status 0.
        int h = (city + "|" + address).hashCode();
        Map<String, Object> location = new LinkedHashMap<String, Object>();
        location.put("lng", 115.86 + ((h & 0xffff) - 0x8000) / 1000000.0);
        location.put("lat", 28.68 + (((h >>> 16) & 0xffff) - 0x8000) / 1000000.0);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("location", location);
        reply.put("status", 0);
        reply.put("result", result);
        r.json(reply);
    }

    private static void savePromotion(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String name = r.param("promotion_name"), ids = r.param("job_type_ids");
        if (name == null) {
            Mvp.fail(r, "请输入晋升路线名称！");
            return;
        }
        if (ids == null) {
            Mvp.fail(r, "请添加晋升职位！");
            return;
        }
        Map<String, Object> p = new LinkedHashMap<String, Object>();
        p.put("comId", c.get("id"));
        p.put("promotion_name", name);
        p.put("show_type", num(r.param("show_type", "1")));
        p.put("job_type_ids", ids);
        p.put("job_type_names", r.param("job_type_names"));
        r.store.insert("promotions", p);
        Mvp.ok(r, "保存成功", Store.pick(p, "id", "promotion_name", "show_type", "job_type_ids"));
    }

    // ---- interviews

    /** The company's interviews, filtered by jobName, newState (0 waiting, 1 agreed, 2 over), dateType and fairId. */
    private static List<Map<String, Object>> interviews(Req r, Map<String, Object> c) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        String state = r.param("newState"), fair = r.param("fairId");
        long[] range = dateRange(r.intParam("dateType", 0));
        for (Map<String, Object> i : sorted(r.store.where("interviews", "comId", c.get("id")), "interviewTime", true)) {
            long s = num(i.get("state")), time = num(i.get("interviewTime"));
            if (state != null && num(state) >= 0 && (num(state) < 2 ? s != num(state) : s < 2)) continue;
            if (fair != null && !Store.same(i.get("fairId"), fair)) continue;
            if (range != null && (time < range[0] || time >= range[1])) continue;
            Map<String, Object> job = r.store.byId("jobPosts", i.get("jobId"));
            if (!contains(job == null ? null : job.get("jobName"), r.param("jobName"))) continue;
            rows.add(i);
        }
        return rows;
    }

    /** DTEnum.InterviewTime: 1 today, 2 this week, 3 next week, 4 this month; 0 no limit (null). */
    private static long[] dateRange(int type) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (type) {
            case 1:
                return new long[]{c.getTimeInMillis(), c.getTimeInMillis() + DAY};
            case 2:
            case 3:
                int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                long monday = c.getTimeInMillis() - back * DAY + (type == 3 ? 7 * DAY : 0);
                return new long[]{monday, monday + 7 * DAY};
            case 4:
                c.set(Calendar.DAY_OF_MONTH, 1);
                long first = c.getTimeInMillis();
                c.add(Calendar.MONTH, 1);
                return new long[]{first, c.getTimeInMillis()};
            default:
                return null;
        }
    }

    private static void interviewDays(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> days = new ArrayList<Map<String, Object>>();
        String last = null;
        for (Map<String, Object> i : interviews(r, c)) {
            String d = day(num(i.get("interviewTime")));
            if (d.equals(last)) continue;
            last = d;
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("days", d);
            days.add(m);
        }
        Mvp.page(r, days);
    }

    private static void interviewChildren(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String d = r.param("dateStr");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> i : sorted(r.store.where("interviews", "comId", c.get("id")), "interviewTime", false)) {
            if (!day(num(i.get("interviewTime"))).equals(d)) continue;
            if (r.param("fairId") != null && !Store.same(i.get("fairId"), r.param("fairId"))) continue;
            Map<String, Object> st = r.store.byId("students", i.get("studentId"));
            Map<String, Object> job = r.store.byId("jobPosts", i.get("jobId"));
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", i.get("id"));
            m.put("student_id", i.get("studentId"));
            m.put("student_name", st == null ? null : st.get("name"));
            m.put("job_name", job == null ? i.get("interviewName") : job.get("jobName"));
            m.put("interview_time", num(i.get("interviewTime")));
            m.put("state", num(i.get("state")));
            rows.add(m);
        }
        Mvp.ok(r, rows);
    }

    private static void interviewDetail(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> i = own(r, "interviews", r.param("interviewStuId"), c);
        if (i == null) {
            Mvp.fail(r, "面试不存在");
            return;
        }
        Map<String, Object> st = r.store.byId("students", i.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", i.get("jobId"));
        Map<String, Object> resume = r.store.first("resumes", "studentId", i.get("studentId"));
        Map<String, Object> interview = new LinkedHashMap<String, Object>();
        interview.put("job_name", job == null ? i.get("interviewName") : job.get("jobName"));
        interview.put("interview_time", num(i.get("interviewTime")));
        interview.put("interviewer", i.get("interviewer"));
        interview.put("phone", i.get("phone"));
        interview.put("addr", i.get("addr"));
        interview.put("remark", i.get("remark"));
        Map<String, Object> state = new LinkedHashMap<String, Object>();
        state.put("state", num(i.get("state")));
        state.put("employ_state", num(i.get("employState")));
        Map<String, Object> snap = new LinkedHashMap<String, Object>();
        snap.put("student_id", i.get("studentId"));
        snap.put("student_name", st == null ? null : st.get("name"));
        snap.put("school", st == null ? null : st.get("schoolName"));
        snap.put("sex", st == null ? 0 : Store.appSex(st.get("sex")));
        snap.put("addr", resume == null ? null : resume.get("city"));
        snap.put("education", st == null ? null : st.get("degreeName"));
        snap.put("specialty_name", st == null ? null : st.get("majorName"));
        snap.put("identified", st == null ? 0 : num(st.get("identified")));
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("interviewMap", interview);
        result.put("interviewStudentMap", state);
        result.put("stSnapMap", snap);
        Mvp.ok(r, result);
    }

    /** type 1 finishes an agreed interview, type 2 hires (sends the employment offer). */
    private static void updateInterviewState(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> i = own(r, "interviews", r.param("interviewStuId"), c);
        if (i == null) {
            Mvp.fail(r, "面试不存在");
            return;
        }
        if (num(i.get("state")) != 1) {
            Mvp.fail(r, "对方尚未同意面试或面试已结束");
            return;
        }
        if (r.intParam("type", 0) == 2) {
            i.put("state", 4);
            i.put("employState", 0);
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("comId", c.get("id"));
            e.put("interviewId", i.get("id"));
            e.put("studentId", i.get("studentId"));
            e.put("jobId", i.get("jobId"));
            e.put("state", 0);
            e.put("startTime", System.currentTimeMillis());
            r.store.insert("employs", e);
            Mvp.ok(r, "录用通知已发送", null);
        } else {
            i.put("state", 2);
            Mvp.ok(r, "已完成面试", null);
        }
    }

    /**
     * Invites students to an interview for a post of the company: the students come from deliverIds (deliveries),
     * comBuyIds (bought resumes), accostIds (invitations to deliver) or studentIds.
     */
    private static void arrangeInterview(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> job = own(r, "jobPosts", r.param("jobId"), c);
        if (job == null) {
            Mvp.fail(r, "请选择面试职位");
            return;
        }
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(r.param("interviewTime", "")).getTime();
        } catch (Exception e) {
            Mvp.fail(r, "请选择面试时间");
            return;
        }
        if (time < System.currentTimeMillis()) {
            Mvp.fail(r, "面试时间不能小于当前时间");
            return;
        }
        List<Object> students = new ArrayList<Object>();
        for (String id : r.params("deliverIds")) {
            Map<String, Object> d = own(r, "delivers", id, c);
            if (d != null) {
                d.put("state", 3);
                students.add(d.get("studentId"));
            }
        }
        for (String id : r.params("comBuyIds")) {
            Map<String, Object> b = own(r, "resumeBuys", id, c);
            if (b != null) {
                b.put("state", 1);
                students.add(b.get("studentId"));
            }
        }
        for (String id : r.params("accostIds")) {
            Map<String, Object> a = own(r, "accosts", id, c);
            if (a != null && !students.contains(a.get("studentId"))) students.add(a.get("studentId"));
        }
        for (String id : r.params("studentIds")) {
            if (r.store.byId("students", id) != null && !students.contains(Long.valueOf(id))) students.add(Long.valueOf(id));
        }
        if (students.isEmpty()) {
            Mvp.fail(r, "请选择面试的学生");
            return;
        }
        for (Object studentId : students) {
            Map<String, Object> i = new LinkedHashMap<String, Object>();
            i.put("comId", c.get("id"));
            i.put("studentId", studentId);
            i.put("jobId", job.get("id"));
            i.put("interviewTime", time);
            i.put("interviewer", r.param("interviewer"));
            i.put("phone", r.param("phone"));
            i.put("addr", r.param("addr"));
            i.put("remark", r.param("remark"));
            i.put("state", 0);
            i.put("createTime", System.currentTimeMillis());
            r.store.insert("interviews", i);
        }
        Mvp.ok(r, "已向" + students.size() + "人发送面试邀请", null);
    }
}
