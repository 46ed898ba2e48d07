// Server stand-in: endpoints of the AA home tabs, interviews and employment, job fairs and talks.
package com.torvivan.android.stubserver.aahome;

import com.torvivan.android.stubserver.Aa;
import com.torvivan.android.stubserver.Json;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torvivan.android.stubserver.aahome.AaSettingsEndpoints.copy;
import static com.torvivan.android.stubserver.aahome.AaSettingsEndpoints.grid;
import static com.torvivan.android.stubserver.aahome.AaSettingsEndpoints.newestFirst;
import static com.torvivan.android.stubserver.aahome.AaSettingsEndpoints.num;

/**
 * Tables (stubs/server/aahome/data.json): interviews(comId,studentId,jobId,state,score,judge,interviewTime,endTime,addr,
 * interviewType) with InterviewState ids, employs(comId,interviewId,studentId,jobId,state,startTime,endTime,entryAddr)
 * with EmployState ids, fairEnts(comId,sc_fair_id,com_phone,position_count,position_tag,com_remark,is_invite,jobIds,
 * sign_time), talks; students get schoolId/specialtyId; jobFairs get entContact/target/feature/description/clickNum.
 */
public final class AaHomeEndpoints implements StubServer.EndpointGroup {
    static final int INTERVIEWED = 2;   // InterviewState.interviewed
    static final int EMPLOYED = 4;      // InterviewState.employed
    static final int EMPLOY_SENT = 0;   // EmployState.send
    static final int EMPLOY_CONFIRMED = 1;
    static final int EMPLOY_ENTRY = 3;  // EmployState.entry

    @Override
    public void register(StubServer s) {
        // home tabs
        s.aa("talentFirstPageList_url", AaHomeEndpoints::talents);
        s.aa("talentList_url", AaHomeEndpoints::talents); // the AA talent list (TalentListActivity)
        s.aa("getMyPostStatsList_url", AaHomeEndpoints::postStats);
        s.aa("operatePost_url", AaHomeEndpoints::operatePosts);
        s.aa("getJobInfo_url", AaHomeEndpoints::jobInfo);
        s.aa("getStSnap_url", r -> r.json(snap(r, r.param("id")))); // id: the student (the resume search's detail)
        // interviews and employment
        s.aa("getCandidate_url", AaHomeEndpoints::candidate);
        s.aa("SingleInterView_url", AaHomeEndpoints::markInterviewed);
        s.aa("employList_url", r -> employPage(r, true, -1));
        s.aa("noticedData_url", r -> employPage(r, false, EMPLOY_SENT, EMPLOY_CONFIRMED));
        s.aa("entryEmployed_url", r -> employPage(r, false, EMPLOY_ENTRY));
        s.aa("sendEmploy_url", AaHomeEndpoints::sendEmploy);
        s.aa("doEntry_url", AaHomeEndpoints::doEntry);
        s.aa("getEmploy_url", AaHomeEndpoints::employ);
        // job fairs and talks
        s.aa("scFair_list", r -> fairList(r, "jobFairs", "data"));
        s.aa("talk_list", r -> fairList(r, "talks", "list"));
        s.aa("getFair_url", r -> {
            Map<String, Object> f = r.store.byId("jobFairs", r.param("id"));
            r.json(f == null ? null : fair(f));
        });
        s.aa("updateFairClickNum_url", r -> {
            Map<String, Object> f = r.store.byId("jobFairs", r.param("id"));
            if (f == null) {
                Aa.fail(r, "404", "招聘会不存在");
                return;
            }
            f.put("clickNum", num(f.get("clickNum")) + 1);
            Aa.ok(r, null, f.get("clickNum"));
        });
        s.aa("checkAndGetFairEnt_url", AaHomeEndpoints::fairEnt);
        s.aa("signScFair_url", AaHomeEndpoints::signUp);
        s.aa("signInFairEnt_url", AaHomeEndpoints::signIn);
    }

    // ---- students

    private static final String[] EDUCATIONS = {"博士", "硕士", "本科", "大专", "高中"};

    /** DTEnum.Education id of a degree name (0 doctor ... 4 senior, 5 other). */
    static int educationId(Object degreeName) {
        String d = Store.text(degreeName);
        for (int i = 0; i < EDUCATIONS.length; i++) if (d.startsWith(EDUCATIONS[i])) return i;
        return 5;
    }

    static Long graduateTime(Map<String, Object> st) {
        if (st.get("graduateYear") == null) return null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((int) num(st.get("graduateYear")), Calendar.JULY, 1);
        return c.getTimeInMillis();
    }

    /** The student's first resume, or an empty row. */
    static Map<String, Object> resume(Req r, Object studentId) {
        Map<String, Object> res = r.store.first("resumes", "studentId", studentId);
        return res == null ? new LinkedHashMap<String, Object>() : res;
    }

    /** DTEnum.Sex of the app (0 man, 1 woman) for the data's sex (1 man, 2 woman). */
    static Object aaSex(Object sex) {
        long s = num(sex);
        return sex == null ? null : s == 2 ? 1 : s == 1 ? 0 : s;
    }

    /** A student in the StudentInvite / StSnap form (contact data stays out: resumes are not bought). */
    static Map<String, Object> snap(Req r, Object studentId) {
        Map<String, Object> st = r.store.byId("students", studentId);
        if (st == null) return null;
        Map<String, Object> res = resume(r, studentId);
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("studentId", st.get("id"));
        m.put("studentName", st.get("name"));
        m.put("sex", aaSex(st.get("sex")));
        m.put("school", st.get("schoolName"));
        m.put("schoolId", st.get("schoolId"));
        m.put("specialtyName", st.get("majorName"));
        m.put("specialtyId", st.get("specialtyId"));
        m.put("education", st.get("degreeName"));
        m.put("educationId", educationId(st.get("degreeName")));
        m.put("graduateTime", graduateTime(st));
        m.put("defaultResumeId", res.get("id"));
        m.put("intension", res.get("intention"));
        m.put("skill", res.get("skills"));
        m.put("addr", res.get("city"));
        m.put("identified", 0);
        m.put("isBindArchive", 0);
        m.put("buyId", null);
        return m;
    }

    private static void talents(Req r) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> st : r.store.table("students")) {
            if (matches(r, st)) rows.add(snap(r, st.get("id")));
        }
        r.json(grid(rows, r));
    }

    /**
     * The AA talent searches' filters: schoolId, specialtyId, educationId (that level or higher), sex, graduatYear,
     * experienceId (the dictionary's; 1 不限) and workAreaId (the region id of the resume's city).
     */
    public static boolean matches(Req r, Map<String, Object> st) {
        if (r.param("schoolId") != null && !Store.same(st.get("schoolId"), r.param("schoolId"))) return false;
        if (r.param("specialtyId") != null && !Store.same(st.get("specialtyId"), r.param("specialtyId"))) return false;
        if (r.param("sex") != null && !Store.same(aaSex(st.get("sex")), r.param("sex"))) return false;
        if (r.param("graduatYear") != null && !Store.same(st.get("graduateYear"), r.param("graduatYear"))) return false;
        if (r.param("educationId") != null && educationId(st.get("degreeName")) > num(r.param("educationId"))) return false;
        if (num(r.param("experienceId")) > 1 && !Store.same(st.get("experienceId"), r.param("experienceId"))) return false;
        return r.param("workAreaId") == null || Store.same(resume(r, st.get("id")).get("cityId"), r.param("workAreaId"));
    }

    // ---- posts

    /** A job post in the JobHurlInfo form, with its counts taken from messages and interviews. */
    private static Map<String, Object> hurl(Req r, Map<String, Object> job) {
        Map<String, Object> h = new LinkedHashMap<String, Object>();
        int delivered = 0, unread = 0, interviews = 0;
        for (Map<String, Object> m : r.store.where("messages", "dataId", job.get("id"))) {
            if (num(m.get("type")) != 1) continue;
            delivered++;
            if (!Boolean.TRUE.equals(m.get("read"))) unread++;
        }
        for (Map<String, Object> i : r.store.where("interviews", "jobId", job.get("id"))) interviews++;
        h.put("id", job.get("id"));
        h.put("companyId", job.get("companyId"));
        h.put("jobName", job.get("jobName"));
        h.put("takeNum", job.get("takeNum"));
        h.put("jobNature", job.get("jobNature") == null ? 1 : job.get("jobNature"));
        h.put("jobState", job.get("jobState"));
        h.put("startTime", job.get("createTime"));
        h.put("endTime", job.get("endTime"));
        h.put("refreshTime", job.get("refreshTime") == null ? job.get("createTime") : job.get("refreshTime"));
        h.put("deliverNum", delivered);
        h.put("newsDeliverNum", unread);
        h.put("browsedNum", delivered - unread);
        h.put("interviewNum", interviews);
        h.put("jobClickNum", num(job.get("jobClickNum")));
        h.put("choosedNum", 0);
        return h;
    }

    /** jobName (part of the name), jobState, currentpage, pageSize: the company's posts, newest first. */
    private static void postStats(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : newestFirst(r.store.where("jobPosts", "companyId", account.get("comId")), "createTime")) {
            if (r.param("jobName") != null && !Store.text(job.get("jobName")).contains(r.param("jobName"))) continue;
            if (r.param("jobState") != null && !Store.same(job.get("jobState"), r.param("jobState"))) continue;
            rows.add(hurl(r, job));
        }
        r.json(grid(rows, r));
    }

    /** ids (JSON list of post ids), operate publish | stopPublish. */
    @SuppressWarnings("unchecked")
    private static void operatePosts(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        int state;
        if ("publish".equals(r.param("operate"))) state = 1;
        else if ("stopPublish".equals(r.param("operate"))) state = 2;
        else if ("delete".equals(r.param("operate"))) state = 0;
        else {
            Aa.fail(r, null, "不支持的操作");
            return;
        }
        Object ids = r.param("ids") == null ? null : Json.parse(r.param("ids"));
        if (!(ids instanceof List) || ((List<Object>) ids).isEmpty()) {
            Aa.fail(r, null, "请选择职位");
            return;
        }
        int changed = 0;
        for (Object id : (List<Object>) ids) {
            Map<String, Object> job = r.store.byId("jobPosts", id);
            if (job == null || !Store.same(job.get("companyId"), account.get("comId"))) continue;
            if (state == 0) r.store.delete("jobPosts", job.get("id"));
            else job.put("jobState", state);
            if (state == 1) job.put("refreshTime", System.currentTimeMillis());
            changed++;
        }
        if (changed == 0) Aa.fail(r, "404", "职位不存在");
        else Aa.ok(r, state == 1 ? "发布成功" : state == 2 ? "已暂停发布" : "删除成功", changed);
    }

    /** jobId: {jobInfo, jobHurlInfo, count (the company's posts of that name)}. */
    private static void jobInfo(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> job = r.store.byId("jobPosts", r.param("jobId"));
        if (job == null || !Store.same(job.get("companyId"), account.get("comId"))) {
            Aa.fail(r, "404", "职位不存在");
            return;
        }
        int count = 0;
        for (Map<String, Object> j : r.store.where("jobPosts", "companyId", account.get("comId"))) {
            if (Store.same(j.get("jobName"), job.get("jobName"))) count++;
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("jobInfo", copy(job));
        reply.put("jobHurlInfo", hurl(r, job));
        reply.put("count", count);
        r.json(reply);
    }

    // ---- interviews and employment

    /** An interview in the Candidate form. */
    static Map<String, Object> candidate(Req r, Map<String, Object> iv) {
        Map<String, Object> c = copy(iv);
        Map<String, Object> st = r.store.byId("students", iv.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", iv.get("jobId"));
        if (st != null) {
            c.put("studentName", st.get("name"));
            c.put("schoolName", st.get("schoolName"));
            c.put("specialtyName", st.get("majorName"));
            c.put("education", st.get("degreeName"));
            c.put("sex", aaSex(st.get("sex")));
            c.put("intension", resume(r, st.get("id")).get("intention"));
        }
        c.put("resumeId", resume(r, iv.get("studentId")).get("id"));
        if (job != null) {
            c.put("jobName", job.get("jobName"));
            c.put("jobState", job.get("jobState"));
        }
        c.put("buyId", null);
        return c;
    }

    /** The company's interview of that id, or null after answering 404. */
    private static Map<String, Object> ownInterview(Req r, Map<String, Object> account, Object id) throws Exception {
        Map<String, Object> iv = r.store.byId("interviews", id);
        if (iv == null || !Store.same(iv.get("comId"), account.get("comId"))) {
            Aa.fail(r, "404", "面试不存在");
            return null;
        }
        return iv;
    }

    /** id (interview): {candidate, stSnap}. */
    private static void candidate(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> iv = ownInterview(r, account, r.param("id"));
        if (iv == null) return;
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("candidate", candidate(r, iv));
        reply.put("stSnap", snap(r, iv.get("studentId")));
        r.json(reply);
    }

    /** id (interview): marks it interviewed. */
    private static void markInterviewed(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> iv = ownInterview(r, account, r.param("id"));
        if (iv == null) return;
        iv.put("state", INTERVIEWED);
        Aa.ok(r, "已设置为已面试", null);
    }

    /** An employ notice in the Noticed form. */
    private static Map<String, Object> noticed(Req r, Map<String, Object> e) {
        Map<String, Object> n = copy(e);
        Map<String, Object> st = r.store.byId("students", e.get("studentId"));
        Map<String, Object> job = r.store.byId("jobPosts", e.get("jobId"));
        Map<String, Object> res = resume(r, e.get("studentId"));
        if (st != null) {
            n.put("studentName", st.get("name"));
            n.put("schoolName", st.get("schoolName"));
            n.put("specialtyName", st.get("majorName"));
            n.put("education", st.get("degreeName"));
            n.put("sex", aaSex(st.get("sex")));
        }
        n.put("jobName", job == null ? null : job.get("jobName"));
        n.put("resumeId", res.get("id"));
        n.put("skill", res.get("skills"));
        n.put("intension", res.get("intention"));
        return n;
    }

    /**
     * currentpage, pageSize and the talent searches' filters (see matches): interviewed candidates (interviews), or
     * the company's employ notices in the given EmployState states, newest first, in the EmployFindForm (Grid) form.
     */
    private static void employPage(Req r, boolean interviews, int... states) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        if (interviews) {
            for (Map<String, Object> iv : newestFirst(r.store.where("interviews", "comId", account.get("comId")), "interviewTime")) {
                if (!matches(r, r.store.byId("students", iv.get("studentId")))) continue;
                if (num(iv.get("state")) == INTERVIEWED) rows.add(candidate(r, iv));
            }
        } else {
            for (Map<String, Object> e : newestFirst(r.store.where("employs", "comId", account.get("comId")), "startTime")) {
                if (!matches(r, r.store.byId("students", e.get("studentId")))) continue;
                for (int s : states) if (num(e.get("state")) == s) rows.add(noticed(r, e));
            }
        }
        r.json(grid(rows, r));
    }

    static Long time(String text) {
        if (text == null) return null;
        for (String f : new String[] {"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // next form
            }
        }
        return null;
    }

    /** ids (interview ids, comma separated), startTime, endTime, entryAddr: sends the employ notices. */
    private static void sendEmploy(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Long start = time(r.param("startTime"));
        Long end = time(r.param("endTime"));
        if (start == null || end == null) {
            Aa.fail(r, null, "时间格式不正确");
            return;
        }
        if (end < start) {
            Aa.fail(r, null, "结束时间不能早于开始时间");
            return;
        }
        if (r.param("entryAddr") == null) {
            Aa.fail(r, null, "请填写入职地址");
            return;
        }
        List<Map<String, Object>> chosen = new ArrayList<Map<String, Object>>();
        for (String id : r.params("ids")) {
            Map<String, Object> iv = r.store.byId("interviews", id);
            if (iv != null && Store.same(iv.get("comId"), account.get("comId"))) chosen.add(iv);
        }
        if (chosen.isEmpty()) {
            Aa.fail(r, null, "请选择候选人");
            return;
        }
        for (Map<String, Object> iv : chosen) {
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("comId", account.get("comId"));
            e.put("interviewId", iv.get("id"));
            e.put("studentId", iv.get("studentId"));
            e.put("jobId", iv.get("jobId"));
            e.put("state", EMPLOY_SENT);
            e.put("startTime", start);
            e.put("endTime", end);
            e.put("entryAddr", r.param("entryAddr"));
            r.store.insert("employs", e);
            iv.put("state", EMPLOYED);
        }
        Aa.ok(r, "录用通知已发送", chosen.size());
    }

    /** idsJson (JSON list of employ ids): marks them entered. */
    @SuppressWarnings("unchecked")
    private static void doEntry(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Object ids = r.param("idsJson") == null ? null : Json.parse(r.param("idsJson"));
        int changed = 0;
        if (ids instanceof List) {
            for (Object id : (List<Object>) ids) {
                Map<String, Object> e = r.store.byId("employs", id);
                if (e == null || !Store.same(e.get("comId"), account.get("comId"))) continue;
                e.put("state", EMPLOY_ENTRY);
                changed++;
            }
        }
        if (changed == 0) Aa.fail(r, null, "请选择数据");
        else Aa.ok(r, "已设置为入职", changed);
    }

    /** employId: {noticed, stSnap}. */
    private static void employ(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> e = r.store.byId("employs", r.param("employId"));
        if (e == null || !Store.same(e.get("comId"), account.get("comId"))) {
            Aa.fail(r, "404", "录用信息不存在");
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("noticed", noticed(r, e));
        reply.put("stSnap", snap(r, e.get("studentId")));
        r.json(reply);
    }

    // ---- job fairs and talks

    /** A fair with both its field names (ScFair) and the snake_case ones the fair screens read. */
    static Map<String, Object> fair(Map<String, Object> f) {
        Map<String, Object> m = copy(f);
        m.put("start_time", f.get("startTime"));
        m.put("end_time", f.get("endTime"));
        m.put("ent_contact", f.get("entContact"));
        m.put("logo_url", f.get("logoUrl"));
        m.put("exhibit_img_url", f.get("exhibitImgUrl"));
        m.put("click_num", num(f.get("clickNum")));
        m.put("clickNum", num(f.get("clickNum")));
        return m;
    }

    /** currentpage, pageSize: {"total", key: fairs}, the soonest first; talks (kind 4 in mvphome's jobFairs) are no fairs. */
    private static void fairList(Req r, String table, String key) throws Exception {
        List<Map<String, Object>> rows = newestFirst(r.store.table(table), "startTime");
        rows.removeAll(r.store.where(table, "kind", 4));
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> f : Store.page(rows, r.intParam("currentpage", 1), r.intParam("pageSize", 10))) {
            out.add(fair(f));
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("total", rows.size());
        reply.put(key, out);
        r.json(reply);
    }

    private static Map<String, Object> ownFairEnt(Req r, Object comId, Object fairId) {
        for (Map<String, Object> e : r.store.where("fairEnts", "sc_fair_id", fairId)) {
            if (Store.same(e.get("comId"), comId)) return e;
        }
        return null;
    }

    /** fairId: the company's sign-up for the fair, or null. */
    private static void fairEnt(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        r.json(ownFairEnt(r, account.get("comId"), r.param("fairId")));
    }

    /** o[sc_fair_id], o[com_phone], o[position_count], o[position_tag], o[is_invite], o[com_remark], jobIds. */
    private static void signUp(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Object comId = account.get("comId");
        Map<String, Object> f = r.store.byId("jobFairs", r.param("o[sc_fair_id]"));
        if (f == null) {
            Aa.fail(r, "404", "招聘会不存在");
        } else if (ownFairEnt(r, comId, f.get("id")) != null) {
            Aa.fail(r, null, "已经报名该招聘会");
        } else if (f.get("startTime") != null && num(f.get("startTime")) < System.currentTimeMillis()) {
            Aa.fail(r, null, "招聘会已开始，不能报名");
        } else if (r.param("o[com_phone]") == null || r.param("jobIds") == null) {
            Aa.fail(r, null, "报名信息不完整");
        } else {
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("comId", comId);
            e.put("sc_fair_id", f.get("id"));
            e.put("com_phone", r.param("o[com_phone]"));
            e.put("position_count", r.param("o[position_count]"));
            e.put("position_tag", r.param("o[position_tag]"));
            e.put("com_remark", r.param("o[com_remark]"));
            e.put("is_invite", num(r.param("o[is_invite]")));
            e.put("jobIds", r.param("jobIds"));
            e.put("sign_time", null);
            e.put("create_time", System.currentTimeMillis());
            r.store.insert("fairEnts", e);
            Aa.ok(r, "报名成功", e);
        }
    }

    /** id (sign-up), fairId: signs in at the fair while it runs. */
    private static void signIn(Req r) throws Exception {
        Map<String, Object> account = Aa.account(r);
        if (account == null) return;
        Map<String, Object> e = r.store.byId("fairEnts", r.param("id"));
        Map<String, Object> f = r.store.byId("jobFairs", r.param("fairId"));
        long now = System.currentTimeMillis();
        if (e == null || f == null || !Store.same(e.get("comId"), account.get("comId"))
                || !Store.same(e.get("sc_fair_id"), f.get("id"))) {
            Aa.fail(r, "404", "没有报名该招聘会");
        } else if (e.get("sign_time") != null) {
            Aa.fail(r, null, "已经签到");
        } else if (f.get("endTime") != null && num(f.get("endTime")) < now) {
            Aa.fail(r, null, "招聘会已结束");
        } else if (f.get("startTime") != null && num(f.get("startTime")) > now) {
            Aa.fail(r, null, "招聘会尚未开始");
        } else {
            e.put("sign_time", now);
            Aa.ok(r, "签到成功", e);
        }
    }
}
