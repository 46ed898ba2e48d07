// Server stand-in: endpoints of the AA company audit, company info, job posts and interview sessions.
package com.torvivan.android.stubserver.aacompany;

import com.torvivan.android.stubserver.Aa;
import com.torvivan.android.stubserver.Json;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables: companies (ComInfo fields, read under the AA and MVP names below), jobPosts (JobInfo fields),
 * comInterviews (interview sessions: comId,name,phone,addr,interviewer,interviewTime,endTime,interviewType,state
 * 1 arranged / 2 marked interviewed) and aahome's interviews (one row per candidate, linked by sessionId),
 * delivers (mvphome: comId,studentId,jobId,deliverTime). Post languages are named from the app's dictionary
 * (dt_language, dt_language_level). Audit states are common.dt.AuditState ids.
 */
public final class AaCompanyEndpoints implements StubServer.EndpointGroup {
    static final int REGISTER = 0, FIRST_PASS = 1, WAIT = 11, VERIFY = 13, PASS = 24, BOTH_ERROR = 26;
    static final int AUDIT_ERROR = 407; // DTEnum.FeedBackCode.AuditError
    static final int POSTED = 1;        // DTEnum.JobState.posted
    static final int SESSION_ARRANGED = 1, SESSION_MARKED = 2;
    static final int SUBMIT_ACCOUNT = 12, BANK_CODE_ERROR = 22; // AuditState.submitAcount, bankCodeError
    /** The company's public account, as the audit's bank step sends and reads it. */
    static final String[] BANK_FIELDS = {"comBankAccount", "bankNum", "bankName", "bankAccountAddr"};

    /** ComInfo field -> row fields holding it (first one read; all written: the MVP reads the snake_case ones). */
    static final String[][] COM_FIELDS = {
            {"companyName", "companyName"}, {"companyShort", "companyShort"}, {"comSignNum", "comSignNum"},
            {"enterpriseNatureId", "enterpriseNatureId", "enterprise_nature_id"},
            {"enterpriseNatureName", "natureName", "enterprise_nature_name"},
            {"industryId", "industryId", "industry_id"}, {"industryName", "industryName"},
            {"companyScaleId", "companyScaleId", "company_scale_id"}, {"companyScale", "scaleName", "company_scale"},
            {"province", "province"}, {"city", "city"}, {"addr", "comAddr"}, {"lon", "lon"}, {"lat", "lat"},
            {"companyCall", "comPhone", "company_call"}, {"companyManager", "companyManager"},
            {"companyPhone", "companyPhone"}, {"companyEmail", "companyEmail"},
            {"companyWeb", "companyWeb", "company_web"}, {"companyBrief", "brief"}};

    @Override
    public void register(StubServer s) {
        // company state and info
        s.aa("getComState_url", r -> {
            Map<String, Object> c = Aa.company(r);
            if (c != null) Aa.ok(r, null, state(c));
        });
        s.aa("checkAuditState_url", AaCompanyEndpoints::checkAudit);
        s.aa("getComInfo_url", r -> {
            Map<String, Object> c = Aa.company(r);
            if (c != null) r.json(comInfo(c));
        });
        s.aa("updateComInfo_url", r -> updateComInfo(r, r.param("form"), null));
        s.aa("doubleComInfoAndImagUpdate_url", r -> updateComInfo(r, r.param("comInfoJson"), r.file("businessLicensePhoto")));
        s.aa("uploadBusinessLicenseImg_url", AaCompanyEndpoints::uploadLicense);
        s.aa("upLoadImage_url", AaCompanyEndpoints::uploadLicense); // the audit's licence step sends the same photo
        s.aa("getBankInfo_url", r -> {
            Map<String, Object> c = Aa.company(r);
            if (c != null) Aa.ok(r, null, Store.pick(c, BANK_FIELDS));
        });
        s.aa("saveBank_url", AaCompanyEndpoints::saveBank);
        s.aa("saveBankCode_url", AaCompanyEndpoints::saveBankCode);
        // job posts
        s.aa("getPostList_url", AaCompanyEndpoints::postList);
        s.aa("getManagerJobList_url", AaCompanyEndpoints::postList); // the (deprecated) management list, same filters
        s.aa("save_jobPost_url", r -> savePost(r, false));
        s.aa("updatePost_url", r -> savePost(r, true));
        s.aa("getBaiduLocation_url", AaCompanyEndpoints::geocode);
        // interview sessions
        s.aa("interViewManage", AaCompanyEndpoints::sessions);
        s.aa("markInterview_url", AaCompanyEndpoints::markSessions);
        s.aa("interviewNum_url", AaCompanyEndpoints::sessionsToday);
        s.aa("arrangeInterview_url", AaCompanyEndpoints::arrangeOne);
        s.aa("arrangeMutilInterview_url", AaCompanyEndpoints::arrangeMany);
        s.aa("interViewJobList", AaCompanyEndpoints::sessionJobs);
        s.aa("getJobListAndCandidateList_url", AaCompanyEndpoints::jobsWithDelivers);
    }

    // ---- company

    static Map<String, Object> state(Map<String, Object> c) {
        Map<String, Object> vo = new LinkedHashMap<String, Object>();
        vo.put("auditState", (int) num(c.get("auditState")));
        vo.put("dataState", (int) num(c.get("dataState")));
        vo.put("failNum", (int) num(c.get("auditFailNum")));
        return vo;
    }

    static boolean audited(Map<String, Object> c) {
        return num(c.get("auditState")) == PASS || num(c.get("dataState")) == FIRST_PASS;
    }

    static Map<String, Object> comInfo(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", c.get("id"));
        for (String[] f : COM_FIELDS) {
            Object v = null;
            for (int i = 1; i < f.length && v == null; i++) v = c.get(f[i]);
            m.put(f[0], v);
        }
        return m;
    }

    /** Passed: ok. Otherwise the state id as code and "state&failures&limit" as msg (AuditComFeedbackHandler). */
    private static void checkAudit(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        if (num(c.get("auditState")) == PASS) {
            Aa.ok(r, "审核通过", state(c));
        } else {
            Aa.fail(r, String.valueOf(num(c.get("auditState"))), stateName(num(c.get("auditState"))) + "&"
                    + num(c.get("auditFailNum")) + "&5");
        }
    }

    static String stateName(long state) {
        if (state == WAIT) return "请上传营业执照";
        if (state == VERIFY) return "资料审核中";
        if (state == BOTH_ERROR) return "企业信息或营业执照有误";
        return "企业资料未完善";
    }

    /**
     * form / comInfoJson: ComInfoForm JSON. Name and registration number stay as they are once the company is
     * audited. A company still filling in (register) or told its data is wrong goes on to the licence step;
     * with the licence attached (bothComIfoPhotoError) it goes straight to review.
     */
    @SuppressWarnings("unchecked")
    private static void updateComInfo(Req r, String json, Req.Upload licence) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        Object form = json == null ? null : Json.parse(json);
        if (!(form instanceof Map) || Store.text(((Map<String, Object>) form).get("companyName")).trim().isEmpty()) {
            Aa.fail(r, null, "请输入公司名");
            return;
        }
        Map<String, Object> f = (Map<String, Object>) form;
        boolean locked = audited(c);
        for (String[] field : COM_FIELDS) {
            if (locked && (field[0].equals("companyName") || field[0].equals("comSignNum"))) continue;
            if (!f.containsKey(field[0])) continue;
            for (int i = 1; i < field.length; i++) c.put(field[i], f.get(field[0]));
        }
        long state = num(c.get("auditState"));
        if (licence != null) {
            if (!storeLicence(r, c, licence)) return;
        } else if (state == REGISTER || state == BOTH_ERROR) {
            c.put("auditState", WAIT);
        }
        Aa.ok(r, "提交成功", state(c));
    }

    /** businessLicensePhoto (image file), isAgain: the licence goes to review. */
    private static void uploadLicense(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        if (storeLicence(r, c, r.file("businessLicensePhoto"))) Aa.ok(r, "营业执照上传成功", state(c));
    }

    static boolean storeLicence(Req r, Map<String, Object> c, Req.Upload photo) throws Exception {
        if (photo == null || photo.data.length == 0) {
            Aa.fail(r, null, "请上传营业执照");
            return false;
        }
        long id = r.store.newId();
        r.store.putImage(id, "licence", photo.data, photo.type);
        c.put("licenceImageId", id);
        c.put("auditState", VERIFY);
        return true;
    }

    /**
     * comBankAccount, bankNum (account name and number, AesCipher text the app makes with its key), bankName,
     * bankAccountAddr: all four needed; then the account waits for the payment check (submitAcount).
     */
    private static void saveBank(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        for (String f : BANK_FIELDS) {
            if (r.param(f) == null) {
                Aa.fail(r, null, "请填写完整的对公账户信息");
                return;
            }
        }
        for (String f : BANK_FIELDS) c.put(f, r.param(f));
        c.put("auditState", SUBMIT_ACCOUNT);
        Aa.ok(r, "提交成功", state(c));
    }

    /**
     * bankVerifyCode: the code of the platform's transfer to the public account (bankVerifyCode of the company's row).
     * Right, the audit passes; wrong, it stands at bankCodeError with one more failure (VerifyCodeHandler reads both).
     */
    private static void saveBankCode(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        if (r.param("bankVerifyCode") == null) {
            Aa.fail(r, null, "请输入银行打款验证码");
            return;
        }
        boolean right = r.param("bankVerifyCode").equalsIgnoreCase(Store.text(c.get("bankVerifyCode")));
        c.put("auditState", right ? PASS : BANK_CODE_ERROR);
        if (!right) c.put("auditFailNum", num(c.get("auditFailNum")) + 1);
        Aa.ok(r, right ? "审核通过" : "验证码错误", state(c));
    }

    // ---- job posts

    /** jobName (part of the name), jobState, jobNature, workAreaId; pageSize, currentpage -> Grid of JobInfo. */
    private static void postList(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : newestFirst(r.store.where("jobPosts", "companyId", account.get("comId")), "createTime")) {
            if (r.param("jobName") != null && !Store.text(job.get("jobName")).contains(r.param("jobName"))) continue;
            if (r.param("jobState") != null && !Store.same(job.get("jobState"), r.param("jobState"))) continue;
            if (r.param("jobNature") != null && !Store.same(job.get("jobNature"), r.param("jobNature"))) continue;
            if (r.param("workAreaId") != null && !Store.text(job.get("workAreaIds")).contains(r.param("workAreaId"))) continue;
            rows.add(new LinkedHashMap<String, Object>(job));
        }
        r.json(grid(rows, r));
    }

    /**
     * jobForm: JobForm JSON (o = JobInfo, vilidDay, workAreas, workAreaIds, provinceIds, workPlaces, lons, lats,
     * benefits, benefitIds, salaryId, languageId, languageLevelId); edit: o.id is the post, isMore marks a post
     * of several cities. Only an audited company may publish (AuditError otherwise, as JobPostAddCallback reads).
     */
    @SuppressWarnings("unchecked")
    private static void savePost(Req r, boolean edit) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return;
        if (!audited(c)) {
            Aa.fail(r, String.valueOf(AUDIT_ERROR), "企业未通过审核,不能发布职位");
            return;
        }
        Object parsed = r.param("jobForm") == null ? null : Json.parse(r.param("jobForm"));
        Object o = parsed instanceof Map ? ((Map<String, Object>) parsed).get("o") : null;
        if (!(o instanceof Map) || Store.text(((Map<String, Object>) o).get("jobName")).trim().isEmpty()) {
            Aa.fail(r, null, "请输入职位名称");
            return;
        }
        Map<String, Object> form = (Map<String, Object>) parsed;
        Map<String, Object> info = (Map<String, Object>) o;
        Map<String, Object> job;
        if (edit) {
            job = r.store.byId("jobPosts", info.get("id"));
            if (job == null || !Store.same(job.get("companyId"), c.get("id"))) {
                Aa.fail(r, "404", "职位不存在");
                return;
            }
        } else {
            job = new LinkedHashMap<String, Object>();
        }
        for (Map.Entry<String, Object> e : info.entrySet()) {
            if (e.getValue() != null && !e.getKey().equals("id")) job.put(e.getKey(), e.getValue());
        }
        for (String k : new String[] {"workAreas", "workAreaIds", "provinceIds", "workPlaces", "lons", "lats",
                "benefitIds", "salaryId", "languageId", "languageLevelId", "vilidDay"}) {
            if (form.get(k) != null) job.put(k, form.get(k));
        }
        if (form.get("benefits") != null) { // JobInfo.benefits is a list of JobBenefits
            String[] names = Store.text(form.get("benefits")).split(","), ids = Store.text(form.get("benefitIds")).split(",");
            List<Map<String, Object>> benefits = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < names.length; i++) {
                if (names[i].trim().isEmpty()) continue;
                Map<String, Object> b = new LinkedHashMap<String, Object>();
                b.put("id", Collections.singletonMap("benefitsId", i < ids.length ? num(ids[i]) : 0));
                b.put("benefitsName", names[i].trim());
                benefits.add(b);
            }
            job.put("benefits", benefits);
            job.put("customBenefits", form.get("benefits"));
        }
        if (form.get("workAreas") != null) job.put("workArea", form.get("workAreas"));
        // the post's own city, as JobInfo holds it: the first of the form's lists
        String[][] city = {{"workAreaIds", "workAreaId"}, {"workPlaces", "workPlace"}, {"lons", "lon"}, {"lats", "lat"}};
        for (String[] f : city) if (form.get(f[0]) != null) job.put(f[1], Store.text(form.get(f[0])).split(",")[0]);
        List<Map<String, Object>> languages = new ArrayList<Map<String, Object>>(); // JobInfo.languages (JobLanguage)
        String language = Store.dictionary("dt_language").get(Store.text(form.get("languageId")));
        if (language != null) {
            String levelId = Store.text(form.get("languageLevelId"));
            String level = Store.dictionary("dt_language_level").get(levelId);
            Map<String, Object> l = new LinkedHashMap<String, Object>();
            l.put("languageId", Long.valueOf(Store.text(form.get("languageId"))));
            l.put("languageName", language);
            l.put("levelId", level == null ? null : Long.valueOf(levelId));
            l.put("levelName", level);
            languages.add(l);
        }
        job.put("languages", languages);
        long now = System.currentTimeMillis();
        long days = num(form.get("vilidDay")) > 0 ? num(form.get("vilidDay")) : 30;
        job.put("companyId", c.get("id"));
        job.put("companyName", c.get("companyName"));
        job.put("jobState", POSTED);
        job.put("startTime", now);
        job.put("refreshTime", now);
        job.put("endTime", now + days * 24L * 3600 * 1000);
        if (!edit) {
            job.put("createTime", now);
            r.store.insert("jobPosts", job);
        }
        Aa.ok(r, edit ? "修改成功" : "保存成功", job.get("id"));
    }

    /**
     * Stands in for the map's geocoder (Baidu form): address -> the location of a known place whose
     * address holds it (companies' comAddr, posts' workPlace); status 1 when none does.
     */
    private static void geocode(Req r) throws Exception {
        // Unlike the Baidu geocoding service, which resolves any address to coordinates, this stub
        // resolves only an address contained in a stored company's comAddr or a post's workPlace,
        // and only if that row has a lon; the first such row wins.
        String addr = r.param("address", "").trim();
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("status", 1);
        String[][] places = {{"companies", "comAddr"}, {"jobPosts", "workPlace"}};
        for (String[] p : places) {
            for (Map<String, Object> row : r.store.table(p[0])) {
                String known = Store.text(row.get(p[1]));
                if (addr.isEmpty() || row.get("lon") == null || !known.contains(addr)) continue;
                Map<String, Object> location = new LinkedHashMap<String, Object>();
                location.put("lng", row.get("lon"));
                location.put("lat", row.get("lat"));
                reply.put("status", 0);
                reply.put("result", Collections.singletonMap("location", location));
                r.json(reply);
                return;
            }
        }
        r.json(reply);
    }

    // ---- interview sessions

    static List<Map<String, Object>> candidates(Req r, Object sessionId) {
        return r.store.where("interviews", "sessionId", sessionId);
    }

    /** A session in the InterviewInfoVo form. */
    static Map<String, Object> session(Req r, Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<String, Object>(s);
        List<Map<String, Object>> cs = candidates(r, s.get("id"));
        Set<String> jobs = new LinkedHashSet<String>();
        int agree = 0;
        for (Map<String, Object> c : cs) {
            jobs.add(Store.text(c.get("jobId")));
            if (num(c.get("state")) == 1) agree++;
        }
        m.put("companyId", s.get("comId"));
        m.put("jobCount", jobs.size());
        m.put("candidateNum", cs.size());
        m.put("agreeNum", agree);
        return m;
    }

    /** keyword (part of the name), pageSize, currentpage -> Grid of the company's sessions, newest first. */
    private static void sessions(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> s : newestFirst(r.store.where("comInterviews", "comId", account.get("comId")), "interviewTime")) {
            if (r.param("keyword") != null && !Store.text(s.get("name")).contains(r.param("keyword"))) continue;
            rows.add(session(r, s));
        }
        r.json(grid(rows, r));
    }

    /** ids "3,7": the sessions (and their candidates still waiting or agreed) are marked interviewed. */
    private static void markSessions(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        int marked = 0;
        for (String id : r.params("ids")) {
            Map<String, Object> s = r.store.byId("comInterviews", id);
            if (s == null || !Store.same(s.get("comId"), account.get("comId"))) continue;
            s.put("state", SESSION_MARKED);
            for (Map<String, Object> c : candidates(r, s.get("id"))) {
                if (num(c.get("state")) <= 1) c.put("state", 2);
            }
            marked++;
        }
        if (marked == 0) Aa.fail(r, null, "请选择面试场次");
        else Aa.ok(r, "已标记", marked);
    }

    /** How many sessions the company has arranged today (the app names the next one "第N+1场"). */
    private static void sessionsToday(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int n = 0;
        for (Map<String, Object> s : r.store.where("comInterviews", "comId", account.get("comId"))) {
            if (num(s.get("createTime")) >= day.getTimeInMillis()) n++;
        }
        Aa.ok(r, null, n);
    }

    /** studentId, jobId, interviewJson (ComInterview). */
    private static void arrangeOne(Req r) throws Exception {
        Map<String, Object> c = arrangeable(r);
        if (c == null) return;
        Map<String, Object> s = newSession(r, c);
        if (s == null) return;
        addCandidate(r, s, r.param("studentId"), r.param("jobId"));
        Aa.ok(r, "安排面试成功", s.get("id"));
    }

    /** deliverIds "5,8" (deliveries of the company), jobIds, interviewJson (ComInterview). */
    private static void arrangeMany(Req r) throws Exception {
        Map<String, Object> c = arrangeable(r);
        if (c == null) return;
        List<Map<String, Object>> delivers = new ArrayList<Map<String, Object>>();
        for (String id : r.params("deliverIds")) {
            Map<String, Object> d = r.store.byId("delivers", id);
            if (d != null && Store.same(d.get("comId"), c.get("id"))) delivers.add(d);
        }
        if (delivers.isEmpty()) {
            Aa.fail(r, null, "请选择求职者");
            return;
        }
        Map<String, Object> s = newSession(r, c);
        if (s == null) return;
        for (Map<String, Object> d : delivers) addCandidate(r, s, d.get("studentId"), d.get("jobId"));
        Aa.ok(r, "安排面试成功", s.get("id"));
    }

    /** The company, when it may arrange interviews (audit passed; AuditError otherwise). */
    static Map<String, Object> arrangeable(Req r) throws Exception {
        Map<String, Object> c = Aa.company(r);
        if (c == null) return null;
        if (num(c.get("auditState")) != PASS) {
            Aa.fail(r, String.valueOf(AUDIT_ERROR), "企业未通过审核,不能安排面试");
            return null;
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> newSession(Req r, Map<String, Object> c) throws Exception {
        Object iv = r.param("interviewJson") == null ? null : Json.parse(r.param("interviewJson"));
        if (!(iv instanceof Map) || Store.text(((Map<String, Object>) iv).get("name")).trim().isEmpty()
                || ((Map<String, Object>) iv).get("interviewTime") == null) {
            Aa.fail(r, null, "面试信息不完整");
            return null;
        }
        Map<String, Object> in = (Map<String, Object>) iv;
        Map<String, Object> s = new LinkedHashMap<String, Object>();
        for (String k : new String[] {"name", "phone", "addr", "interviewer", "interviewTime", "endTime", "interviewType"}) {
            s.put(k, in.get(k));
        }
        s.put("comId", c.get("id"));
        s.put("state", SESSION_ARRANGED);
        s.put("createTime", System.currentTimeMillis());
        return r.store.insert("comInterviews", s);
    }

    static void addCandidate(Req r, Map<String, Object> s, Object studentId, Object jobId) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("sessionId", s.get("id"));
        c.put("comId", s.get("comId"));
        c.put("studentId", num(studentId));
        c.put("jobId", num(jobId));
        c.put("state", 0);
        c.put("interviewName", s.get("name"));
        c.put("interviewTime", s.get("interviewTime"));
        c.put("endTime", s.get("endTime"));
        c.put("addr", s.get("addr"));
        c.put("interviewType", s.get("interviewType"));
        r.store.insert("interviews", c);
    }

    /** interviewId -> Grid whose data are the session's posts (JobInterviewVo) with their candidates. */
    private static void sessionJobs(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> s = r.store.byId("comInterviews", r.param("interviewId"));
        if (s == null || !Store.same(s.get("comId"), account.get("comId"))) {
            Aa.fail(r, "404", "面试不存在");
            return;
        }
        Map<String, Map<String, Object>> byJob = new LinkedHashMap<String, Map<String, Object>>();
        for (Map<String, Object> c : candidates(r, s.get("id"))) {
            String jobId = Store.text(c.get("jobId"));
            Map<String, Object> vo = byJob.get(jobId);
            if (vo == null) {
                Map<String, Object> job = r.store.byId("jobPosts", jobId);
                vo = new LinkedHashMap<String, Object>();
                vo.put("jobId", num(jobId));
                vo.put("interviewId", s.get("id"));
                if (job != null) {
                    for (String k : new String[] {"jobName", "jobNature", "salaryId", "salaryName", "salaryType", "takeNum"}) {
                        vo.put(k, job.get(k));
                    }
                }
                vo.put("studentList", new ArrayList<Object>());
                for (String k : new String[] {"stuCount", "waitCount", "agreeCount", "interviewedCount", "discardCount", "employedCount"}) {
                    vo.put(k, 0L);
                }
                byJob.put(jobId, vo);
            }
            ((List<Object>) vo.get("studentList")).add(candidate(r, c));
            String[] counts = {"waitCount", "agreeCount", "interviewedCount", "discardCount", "employedCount"};
            int st = (int) num(c.get("state"));
            vo.put("stuCount", num(vo.get("stuCount")) + 1);
            if (st >= 0 && st < counts.length) vo.put(counts[st], num(vo.get(counts[st])) + 1);
        }
        r.json(grid(new ArrayList<Object>(byJob.values()), r));
    }

    /** A candidate row in the Candidate form. */
    static Map<String, Object> candidate(Req r, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<String, Object>(c);
        Map<String, Object> st = r.store.byId("students", c.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", c.get("jobId"));
        if (st != null) student(m, st);
        Map<String, Object> res = r.store.first("resumes", "studentId", c.get("studentId"));
        if (res != null) {
            m.put("resumeId", res.get("id"));
            m.put("intension", res.get("intention") + ";" + res.get("city")); // AA form "posts;city"
        }
        if (job != null) {
            m.put("jobName", job.get("jobName"));
            m.put("jobState", job.get("jobState"));
        }
        return m;
    }

    static void student(Map<String, Object> m, Map<String, Object> st) {
        m.put("studentName", st.get("name"));
        m.put("schoolName", st.get("schoolName"));
        m.put("specialtyName", st.get("majorName"));
        m.put("education", st.get("degreeName"));
        // the app's DTEnum.Sex: 0 man, 1 woman (data: 1 man, 2 woman)
        m.put("sex", st.get("sex") == null ? null : Store.appSex(st.get("sex")));
    }

    /** The company's posts (JobAndDeliverListVo) each with its deliveries (ResumeDeliver); pageSize, currentpage. */
    private static void jobsWithDelivers(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : newestFirst(r.store.where("jobPosts", "companyId", account.get("comId")), "createTime")) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> d : newestFirst(r.store.where("delivers", "jobId", job.get("id")), "deliverTime")) {
                Map<String, Object> rd = new LinkedHashMap<String, Object>(d);
                Map<String, Object> st = r.store.byId("students", d.get("studentId"));
                if (st != null) student(rd, st);
                Map<String, Object> res = r.store.first("resumes", "studentId", d.get("studentId"));
                if (res != null) rd.put("intension", res.get("intention") + ";" + res.get("city"));
                rd.put("jobName", job.get("jobName"));
                list.add(rd);
            }
            Map<String, Object> vo = new LinkedHashMap<String, Object>(job);
            vo.put("deliverList", list);
            vo.put("listSize", list.size());
            vo.put("deliverNum", list.size());
            rows.add(vo);
        }
        r.json(grid(rows, r));
    }

    // ---- helpers

    static Map<String, Object> grid(List<?> rows, Req r) {
        int page = r.intParam("currentpage", 1);
        int size = r.intParam("pageSize", 10);
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("data", Store.page(rows, page, size));
        g.put("totalRow", rows.size());
        g.put("total", rows.size());
        g.put("page", page);
        g.put("pageSize", size);
        return g;
    }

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
            return v == null ? 0 : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
