// Server stand-in: endpoints of the MVP resumes (received, bought, recommended, previews), favorites and albums.
package com.torvivan.android.stubserver.mvppost;

import com.torvivan.android.stubserver.Mvp;
import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;
import com.torvivan.android.stubserver.mvpfair.MvpFairEndpoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.DAY;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.company;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.contains;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.num;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.own;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.posts;
import static com.torvivan.android.stubserver.mvppost.MvpPostEndpoints.sorted;

/**
 * Tables (stubs/server/mvppost/data.json): albums(studentId,imageId); favoriteFolders(comId,name,type,isDefault);
 * favorites(comId,favoritesId,studentId,resumeId,createTime) (MvpAccountEndpoints counts them as collections);
 * resumeBuys(comId,studentId,resumeId,buyTime,endTime,state) = downloaded resumes; resumeLimits(resumeLimit,accostLimit)
 * = daily limits per resume; delivers (mvphome) get state (3 invited, 4 ignored); students and resumes get the preview fields,
 * with the dictionary's ids of experience (students) and of salary and city (resumes).
 * Count "resumeDownloads": resumes the company may download (0 unless a test sets it); the downloads made are subtracted.
 */
final class MvpResumeEndpoints {
    private static final int VERIFIED = 24; // DTEnum.VerifyState.pass

    void register(StubServer s) {
        s.on("api/getStudentAlbums", r -> {
            if (Mvp.account(r) != null) Mvp.page(r, albums(r, r.param("id")));
        });
        s.on("api/getDeliverPosts", MvpResumeEndpoints::deliverPosts);
        s.on("api/getJobResumes", MvpResumeEndpoints::jobResumes);
        s.on("api/getBoughtResumes", MvpResumeEndpoints::boughtResumes);
        s.on("api/getRecommendResumes", MvpResumeEndpoints::recommendResumes);
        s.on("api/getGroupResumes", MvpResumeEndpoints::groupResumes);
        s.on("api/getFavorites", MvpResumeEndpoints::favorites);
        s.on("api/saveFavorite", MvpResumeEndpoints::saveFavorite);
        s.on("api/deleteFavorite", MvpResumeEndpoints::deleteFavorite);
        s.on("api/getFavoriteResumes", MvpResumeEndpoints::favoriteResumes);
        s.on("api/reserveResume", MvpResumeEndpoints::reserve);
        s.on("api/getResumeDetail", r -> resume(r, false));
        s.on("api/getPreviewResume", r -> resume(r, true));
        s.on("api/getResumeTips", MvpResumeEndpoints::tips);
        s.on("api/getResumeBuyCount", r -> {
            Map<String, Object> c = company(r);
            if (c != null) Mvp.ok(r, downloadsLeft(r.store, c.get("id")));
        });
        s.on("api/buyResume", MvpResumeEndpoints::buy);
        s.on("api/getFairJobs", MvpResumeEndpoints::fairJobs);
    }

    // ---- students

    /** A student's album photos as {pic_url} (images of kind 1 at AccountEndpoints' app/commonImagePath). */
    static List<Map<String, Object>> albums(Req r, Object studentId) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : r.store.where("albums", "studentId", studentId)) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("pic_url", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/app/commonImagePath?id=" + a.get("imageId") + "&kind=1");
            list.add(m);
        }
        return list;
    }

    static int downloadsLeft(Store store, Object comId) {
        return Math.max(0, store.count("resumeDownloads") - store.where("resumeBuys", "comId", comId).size());
    }

    private static Map<String, Object> validBuy(Store store, Object comId, Object studentId) {
        for (Map<String, Object> b : store.where("resumeBuys", "comId", comId)) {
            if (Store.same(b.get("studentId"), studentId) && num(b.get("endTime")) > System.currentTimeMillis()) return b;
        }
        return null;
    }

    /** The company sees the contact data of a student who delivered to it or whose resume it downloaded. */
    private static boolean canSee(Store store, Object comId, Object studentId) {
        for (Map<String, Object> d : store.where("delivers", "comId", comId)) {
            if (Store.same(d.get("studentId"), studentId)) return true;
        }
        return validBuy(store, comId, studentId) != null;
    }

    private static boolean reserved(Store store, Object comId, Object studentId) {
        for (Map<String, Object> f : store.where("favorites", "comId", comId)) {
            if (Store.same(f.get("studentId"), studentId)) return true;
        }
        return false;
    }

    private static Map<String, Object> resumeOf(Store store, Object studentId) {
        Map<String, Object> resume = store.first("resumes", "studentId", studentId);
        return resume == null ? new LinkedHashMap<String, Object>() : resume;
    }

    /** Filters of the resume lists: the on-site lists' (school, education, city...), professionId, sex, bind. */
    private static boolean matches(Req r, Map<String, Object> st) {
        if (st == null || !MvpFairEndpoints.matches(r, st, resumeOf(r.store, st.get("id")))) return false;
        if (r.param("professionId") != null && !Store.same(st.get("specialtyId"), r.param("professionId"))) return false;
        if (r.param("sex") != null && num(r.param("sex")) >= 0 && Store.appSex(st.get("sex")) != num(r.param("sex"))) return false;
        String bind = r.param("bind", r.param("bindType"));
        return bind == null || num(bind) < 0 || num(st.get("identified")) == num(bind);
    }

    /** The list fields every resume row shares (snake_case as the beans name them). */
    private static Map<String, Object> studentRow(Store store, Map<String, Object> st) {
        Map<String, Object> resume = resumeOf(store, st.get("id"));
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("student_id", st.get("id"));
        b.put("student_name", st.get("name"));
        b.put("school_name", st.get("schoolName"));
        b.put("school", st.get("schoolName"));
        b.put("specialty_name", st.get("majorName"));
        b.put("education", st.get("degreeName"));
        b.put("sex", Store.appSex(st.get("sex")));
        b.put("addr", resume.get("city"));
        b.put("intension", resume.get("intention"));
        b.put("salary", resume.get("salaryName"));
        b.put("identified", num(st.get("identified")));
        b.put("is_bind_clazz", num(st.get("identified")));
        b.put("is_bind_archive", num(st.get("identified")));
        b.put("resume_id", resume.get("id"));
        return b;
    }

    // ---- received and bought resumes

    private static void deliverPosts(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : posts(r, c)) {
            if (!contains(job.get("jobName"), r.param("keyword"))) continue;
            List<Map<String, Object>> delivers = sorted(r.store.where("delivers", "jobId", job.get("id")), "deliverTime", true);
            int fair = 0;
            List<Map<String, Object>> logos = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> d : delivers) {
                if (d.get("fairId") != null) fair++;
                Map<String, Object> l = new LinkedHashMap<String, Object>();
                l.put("student_id", d.get("studentId"));
                logos.add(l);
            }
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("id", job.get("id"));
            b.put("job_name", job.get("jobName"));
            b.put("job_nature", num(job.get("jobNature")));
            b.put("job_state", num(job.get("jobState")));
            b.put("work_area", job.get("workArea"));
            b.put("salary_name", job.get("salaryName"));
            b.put("take_num", num(job.get("takeNum")));
            b.put("start_time", num(job.get("startTime")));
            b.put("end_time", num(job.get("endTime")));
            b.put("deliver_num", delivers.size());
            b.put("fair_deliver_num", fair);
            b.put("www_deliver_num", delivers.size() - fair);
            b.put("deliverList", logos);
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    private static void jobResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> job = own(r, "jobPosts", r.param("jobId"), c);
        if (job == null) {
            Mvp.fail(r, "职位不存在");
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        String state = r.param("state");
        for (Map<String, Object> d : sorted(r.store.where("delivers", "jobId", job.get("id")), "deliverTime", true)) {
            Map<String, Object> st = r.store.byId("students", d.get("studentId"));
            if (!matches(r, st) || num(d.get("deliverTime")) < Store.since(r.intParam("timeType", 0))) continue;
            if (r.param("fairId") != null && !Store.same(d.get("fairId"), r.param("fairId"))) continue;
            if (state != null && num(state) >= 0 && (num(state) == 0 ? num(d.get("state")) >= 3 : num(d.get("state")) != (num(state) == 1 ? 3 : num(state)))) continue;
            int num = 0;
            for (Map<String, Object> other : r.store.where("delivers", "comId", c.get("id"))) {
                if (Store.same(other.get("studentId"), d.get("studentId"))) num++;
            }
            Map<String, Object> b = studentRow(r.store, st);
            b.put("id", d.get("id"));
            b.put("job_id", job.get("id"));
            b.put("job_name", job.get("jobName"));
            b.put("deliver_time", num(d.get("deliverTime")));
            b.put("num", num);
            b.put("state", num(d.get("state")));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    private static void boughtResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> buy : sorted(r.store.where("resumeBuys", "comId", c.get("id")), "buyTime", true)) {
            Map<String, Object> st = r.store.byId("students", buy.get("studentId"));
            if (!matches(r, st) || num(buy.get("buyTime")) < Store.since(r.intParam("timeType", 0))) continue;
            boolean valid = num(buy.get("endTime")) > now;
            if (r.param("isOut") != null && num(r.param("isOut")) >= 0 && (num(r.param("isOut")) == 1) == valid) continue;
            if (r.param("state") != null && num(r.param("state")) >= 0 && num(buy.get("state")) != num(r.param("state"))) continue;
            Map<String, Object> b = studentRow(r.store, st);
            b.put("id", buy.get("id"));
            b.put("company_id", c.get("id"));
            b.put("buy_time", num(buy.get("buyTime")));
            b.put("end_time", num(buy.get("endTime")));
            b.put("state", num(buy.get("state")));
            b.put("canSee", valid);
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    private static void recommendResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> resume : sorted(r.store.table("resumes"), "score", true)) {
            Map<String, Object> st = r.store.byId("students", resume.get("studentId"));
            if (!matches(r, st)) continue;
            Map<String, Object> b = studentRow(r.store, st);
            b.put("sex", String.valueOf(Store.appSex(st.get("sex"))));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    /** The resumes of a search group: students whose major or intention is named in the group's theme. */
    private static void groupResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> group = r.store.byId("searchGroups", r.param("groupId"));
        if (group == null) {
            Mvp.fail(r, "搜索组合不存在");
            return;
        }
        String theme = String.valueOf(group.get("theme"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> resume : sorted(r.store.table("resumes"), "updateTime", true)) {
            Map<String, Object> st = r.store.byId("students", resume.get("studentId"));
            if (st == null) continue;
            boolean hit = (st.get("majorName") != null && theme.contains(st.get("majorName").toString()))
                    || (resume.get("intention") != null && theme.contains(resume.get("intention").toString()));
            if (!hit) continue;
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("studentId", st.get("id"));
            b.put("studentName", st.get("name"));
            b.put("school", st.get("schoolName"));
            b.put("sex", Store.appSex(st.get("sex")));
            b.put("education", st.get("degreeName"));
            b.put("specialtyName", st.get("majorName"));
            b.put("addr", resume.get("city"));
            b.put("intension", resume.get("intention"));
            b.put("salary", resume.get("salaryName"));
            b.put("identified", num(st.get("identified")));
            b.put("updateTime", num(resume.get("updateTime")));
            b.put("completeScore", num(resume.get("score")));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    // ---- favorites

    /** The company's folders; the default folder is made on first use and comes first. */
    private static List<Map<String, Object>> folders(Store store, Object comId) {
        List<Map<String, Object>> list = store.where("favoriteFolders", "comId", comId);
        if (list.isEmpty()) {
            Map<String, Object> f = new LinkedHashMap<String, Object>();
            f.put("comId", comId);
            f.put("name", "默认收藏夹");
            f.put("type", 1);
            f.put("isDefault", 1);
            store.insert("favoriteFolders", f);
            list = store.where("favoriteFolders", "comId", comId);
        }
        return sorted(list, "isDefault", true);
    }

    private static void favorites(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> f : folders(r.store, c.get("id"))) {
            Map<String, Object> b = Store.pick(f, "id", "name");
            b.put("num", r.store.where("favorites", "favoritesId", f.get("id")).size());
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    private static void saveFavorite(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        String name = r.param("name");
        if (name == null) {
            Mvp.fail(r, "请输入收藏夹名称");
            return;
        }
        for (Map<String, Object> f : folders(r.store, c.get("id"))) {
            if (name.equals(f.get("name")) && !Store.same(f.get("id"), r.param("id"))) {
                Mvp.fail(r, "已有同名的收藏夹");
                return;
            }
        }
        if (r.param("id") != null) {
            Map<String, Object> f = own(r, "favoriteFolders", r.param("id"), c);
            if (f == null || num(f.get("isDefault")) == 1) {
                Mvp.fail(r, "该收藏夹不能修改");
                return;
            }
            f.put("name", name);
            Mvp.ok(r, "修改成功", null);
            return;
        }
        Map<String, Object> f = new LinkedHashMap<String, Object>();
        f.put("comId", c.get("id"));
        f.put("name", name);
        f.put("type", num(r.param("type", "1")));
        r.store.insert("favoriteFolders", f);
        Mvp.ok(r, "创建成功", null);
    }

    private static void deleteFavorite(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> f = own(r, "favoriteFolders", r.param("id"), c);
        if (f == null || num(f.get("isDefault")) == 1) {
            Mvp.fail(r, "该收藏夹不能删除");
            return;
        }
        for (Map<String, Object> fav : r.store.where("favorites", "favoritesId", f.get("id"))) r.store.delete("favorites", fav.get("id"));
        r.store.delete("favoriteFolders", f.get("id"));
        Mvp.ok(r, "删除成功", null);
    }

    private static void favoriteResumes(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> folder = own(r, "favoriteFolders", r.param("favoritesId"), c);
        if (folder == null) {
            Mvp.fail(r, "收藏夹不存在");
            return;
        }
        long since = Store.since(r.intParam("timeType", 0));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> fav : sorted(r.store.where("favorites", "favoritesId", folder.get("id")), "createTime", true)) {
            Map<String, Object> st = r.store.byId("students", fav.get("studentId"));
            if (!matches(r, st) || num(fav.get("createTime")) < since) continue;
            Map<String, Object> b = studentRow(r.store, st);
            b.put("id", fav.get("id"));
            b.put("com_id", c.get("id"));
            b.put("favorites_id", folder.get("id"));
            b.put("create_time", num(fav.get("createTime")));
            b.put("resume_id", fav.get("resumeId") != null ? fav.get("resumeId") : b.get("resume_id"));
            b.put("default_resume_id", b.get("resume_id"));
            b.put("graduate_year", num(st.get("graduateYear")));
            b.put("canSee", canSee(r.store, c.get("id"), st.get("id")));
            rows.add(b);
        }
        Mvp.page(r, rows);
    }

    /** isReserve 1 puts the students (stuIds, with resumeIds) into folder favoritesId; 0 takes them out of every folder. */
    private static void reserve(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<String> students = r.params("stuIds"), resumes = r.params("resumeIds");
        if (students.isEmpty()) {
            Mvp.fail(r, "请至少选择一项");
            return;
        }
        if (num(r.param("isReserve")) == 0) {
            int n = 0;
            for (Map<String, Object> fav : r.store.where("favorites", "comId", c.get("id"))) {
                if (students.contains(Store.text(fav.get("studentId")))) {
                    r.store.delete("favorites", fav.get("id"));
                    n++;
                }
            }
            if (n == 0) Mvp.fail(r, "简历未收藏");
            else Mvp.ok(r, "已取消收藏", null);
            return;
        }
        Map<String, Object> folder = own(r, "favoriteFolders", r.param("favoritesId"), c);
        if (folder == null) {
            Mvp.fail(r, "请选择收藏夹");
            return;
        }
        for (int i = 0; i < students.size(); i++) {
            if (r.store.byId("students", students.get(i)) == null || reserved(r.store, c.get("id"), students.get(i))) continue;
            Map<String, Object> fav = new LinkedHashMap<String, Object>();
            fav.put("comId", c.get("id"));
            fav.put("favoritesId", folder.get("id"));
            fav.put("studentId", Long.valueOf(students.get(i)));
            fav.put("resumeId", i < resumes.size() ? resumes.get(i) : null);
            fav.put("createTime", System.currentTimeMillis());
            r.store.insert("favorites", fav);
        }
        Mvp.ok(r, "收藏成功", null);
    }

    // ---- resume detail / preview

    /** The student of the request: studentId, or the id in stuQrcodeInfo (scanned student QR code text). */
    private static Map<String, Object> student(Req r) {
        String id = r.param("studentId");
        String qr = r.param("stuQrcodeInfo");
        if ((id == null || num(id) <= 0) && qr != null) id = qr.replaceAll("\\D+", " ").trim().split(" ")[0];
        return id == null ? null : r.store.byId("students", id);
    }

    private static List<Map<String, Object>> named(String field, Object text) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (text == null) return list;
        for (String s : text.toString().split("[,，;；]")) {
            if (s.trim().isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put(field, s.trim());
            list.add(m);
        }
        return list;
    }

    private static void resume(Req r, boolean preview) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> st = student(r);
        if (st == null) {
            Mvp.fail(r, "简历不存在");
            return;
        }
        Map<String, Object> resume = resumeOf(r.store, st.get("id"));
        boolean see = canSee(r.store, c.get("id"), st.get("id"));
        String hidden = "下载简历后可见";
        Map<String, Object> base = new LinkedHashMap<String, Object>();
        base.put("student_id", st.get("id"));
        base.put("student_name", st.get("name"));
        base.put("sex", Store.appSex(st.get("sex")));
        base.put("birthday", st.get("birthday"));
        base.put("school", st.get("schoolName"));
        base.put("specialty_name", st.get("majorName"));
        base.put("job_state", num(st.get("jobState")));
        base.put("addr", resume.get("city"));
        base.put("mobile", see ? st.get("mobile") : hidden);
        base.put("email", see ? st.get("email") : hidden);
        base.put("identified", num(st.get("identified")));
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("canSee", see);
        boolean inReserve = reserved(r.store, c.get("id"), st.get("id"));
        List<Map<String, Object>> albums = albums(r, st.get("id"));
        if (preview) {
            base.put("education", st.get("degreeName"));
            base.put("work_year", num(st.get("graduateYear")));
            base.put("height", st.get("height") == null ? null : Store.text(st.get("height")));
            base.put("weight", st.get("weight") == null ? null : Store.text(st.get("weight")));
            base.put("household_name", st.get("household"));
            base.put("marriage_name", st.get("marriage"));
            base.put("is_shut", num(st.get("isShut")));
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("id", resume.get("id"));
            map.put("user_id", st.get("id"));
            map.put("advantage", resume.get("selfIntro"));
            map.put("skill", resume.get("skills"));
            map.put("school_post", resume.get("schoolPost"));
            map.put("project", resume.get("project"));
            map.put("work", resume.get("work"));
            Map<String, Object> intent = new LinkedHashMap<String, Object>();
            intent.put("salary_name", resume.get("salaryName"));
            intent.put("itnCityList", named("city_name", resume.get("city")));
            intent.put("itnPostList", named("post_name", resume.get("intention")));
            intent.put("itnIndustryList", named("industry_name", resume.get("industry")));
            List<Map<String, Object>> education = new ArrayList<Map<String, Object>>();
            if (st.get("graduateYear") != null) {
                Map<String, Object> e = new LinkedHashMap<String, Object>();
                e.put("start_year", String.valueOf(num(st.get("graduateYear")) - 4));
                e.put("start_month", "9");
                e.put("end_year", String.valueOf(num(st.get("graduateYear"))));
                e.put("end_month", "6");
                e.put("school_name", st.get("schoolName"));
                e.put("profession_name", st.get("majorName"));
                education.add(e);
            }
            List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> a : albums) {
                Map<String, Object> p = new LinkedHashMap<String, Object>();
                p.put("file_url", a.get("pic_url"));
                photos.add(p);
            }
            result.put("baseInfo", base);
            result.put("resumeMap", map);
            result.put("intensionMap", intent);
            result.put("educationList", education);
            result.put("albums", photos);
            result.put("video", new ArrayList<Object>());
            result.put("inComReserve", inReserve);
        } else {
            base.put("experience", st.get("experience"));
            base.put("graduate_time", st.get("graduateYear") == null ? null : Store.text(st.get("graduateYear")));
            base.put("height", st.get("height") == null ? 0 : Double.valueOf(Store.text(st.get("height"))));
            base.put("weight", st.get("weight") == null ? 0 : Double.valueOf(Store.text(st.get("weight"))));
            base.put("update_time", num(resume.get("updateTime")));
            base.put("is_bind_clazz", num(st.get("identified")));
            Map<String, Object> res = new LinkedHashMap<String, Object>();
            res.put("id", resume.get("id"));
            res.put("user_id", st.get("id"));
            res.put("advantage", resume.get("selfIntro"));
            Map<String, Object> inten = new LinkedHashMap<String, Object>();
            inten.put("salary_name", resume.get("salaryName"));
            List<Map<String, Object>> skills = named("dtskill_name", resume.get("skills"));
            List<Map<String, Object>> edu = new ArrayList<Map<String, Object>>();
            if (st.get("graduateYear") != null) {
                Map<String, Object> e = new LinkedHashMap<String, Object>();
                e.put("school_name", st.get("schoolName"));
                e.put("profession_name", st.get("majorName"));
                e.put("major", st.get("majorName"));
                e.put("education_id", num(st.get("educationId")));
                e.put("start_year", num(st.get("graduateYear")) - 4);
                e.put("start_month", 9);
                e.put("end_year", num(st.get("graduateYear")));
                e.put("end_month", 6);
                edu.add(e);
            }
            result.put("baseInfo", base);
            result.put("resume", res);
            result.put("isInComReserve", inReserve);
            result.put("inten", inten);
            result.put("intenCitys", named("city_name", resume.get("city")));
            result.put("intenPosts", named("post_name", resume.get("intention")));
            result.put("intenIndustrys", named("industry_name", resume.get("industry")));
            result.put("skillRefs", skills);
            result.put("eduBgGroup", edu);
            result.put("workGroup", new ArrayList<Object>());
            result.put("languageGroup", new ArrayList<Object>());
            result.put("certificates", new ArrayList<Object>());
        }
        Mvp.ok(r, result);
    }

    /** Today's downloads and invitations of the student's resume against the daily limits, and this company's state. */
    private static void tips(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Object studentId = r.param("studentId");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        int downloads = 0, accosts = 0, accostThisJob = 0;
        for (Map<String, Object> b : r.store.where("resumeBuys", "studentId", studentId)) {
            if (num(b.get("buyTime")) >= today) downloads++;
        }
        for (Map<String, Object> a : r.store.where("accosts", "studentId", studentId)) {
            if (num(a.get("createTime")) >= today) accosts++;
            if (Store.same(a.get("comId"), c.get("id")) && (r.param("jobId") == null || Store.same(a.get("jobId"), r.param("jobId")))) accostThisJob = 1;
        }
        int interview = 0;
        for (Map<String, Object> i : r.store.where("interviews", "comId", c.get("id"))) {
            if (Store.same(i.get("studentId"), studentId) && (r.param("jobId") == null || Store.same(i.get("jobId"), r.param("jobId")))) interview = 1;
        }
        Map<String, Object> limits = r.store.table("resumeLimits").isEmpty() ? new LinkedHashMap<String, Object>() : r.store.table("resumeLimits").get(0);
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("resume", downloads);
        t.put("resumeLimit", num(limits.get("resumeLimit")));
        t.put("accost", accosts);
        t.put("accostLimit", num(limits.get("accostLimit")));
        t.put("interviewStatus", interview);
        t.put("jobInviteStatus", accostThisJob);
        t.put("date", System.currentTimeMillis());
        Mvp.ok(r, t);
    }

    /** Downloads a resume: the company must be verified and have downloads left; the resume stays visible 30 days. */
    private static void buy(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        Map<String, Object> st = student(r);
        if (st == null) {
            Mvp.fail(r, "简历不存在");
            return;
        }
        if (num(c.get("auditState")) != VERIFIED) {
            Mvp.fail(r, "企业认证通过后才能下载简历");
            return;
        }
        if (validBuy(r.store, c.get("id"), st.get("id")) != null) {
            Mvp.fail(r, "您已下载过该简历");
            return;
        }
        if (downloadsLeft(r.store, c.get("id")) <= 0) {
            Mvp.fail(r, "您的简历下载数已用完，请购买简历套餐");
            return;
        }
        long now = System.currentTimeMillis();
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("comId", c.get("id"));
        b.put("studentId", st.get("id"));
        b.put("resumeId", resumeOf(r.store, st.get("id")).get("id"));
        b.put("buyTime", now);
        b.put("endTime", now + 30 * DAY);
        b.put("state", 0);
        r.store.insert("resumeBuys", b);
        Mvp.ok(r, "下载成功", null);
    }

    /** The company's posts at a fair (fairId), marked isAccost "1" when the student (stuId) was invited to it. */
    private static void fairJobs(Req r) throws Exception {
        Map<String, Object> c = company(r);
        if (c == null) return;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> job : r.store.where("jobPosts", "companyId", c.get("id"))) {
            if (num(job.get("jobState")) != 1) continue;
            if (!Store.same(job.get("fairId"), r.param("fairId")) && num(job.get("fairState")) != 1) continue;
            boolean invited = false;
            for (Map<String, Object> a : r.store.where("accosts", "jobId", job.get("id"))) {
                if (Store.same(a.get("studentId"), r.param("stuId"))) invited = true;
            }
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            b.put("id", job.get("id"));
            b.put("com_id", c.get("id"));
            b.put("company_name", c.get("companyName"));
            b.put("job_name", job.get("jobName"));
            b.put("salary_name", job.get("salaryName"));
            b.put("work_area", job.get("workArea"));
            b.put("take_num", num(job.get("takeNum")));
            b.put("isAccost", invited ? "1" : "0");
            rows.add(b);
        }
        Mvp.page(r, rows);
    }
}
