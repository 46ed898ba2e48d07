/*
 * Holds one sign-up record as plain mutable state. The top-level object carries scalar fields plus
 * nested records: a fair (FairMapBean), a list of jobs (JobListBean), and two form objects whose
 * types are declared elsewhere. Every accessor only reads or writes its own field, with no
 * validation, copying or derived value, so exactly what was stored is returned. The outer class
 * and both nested classes implement Serializable, so a whole instance can go through Java
 * serialization, provided every object it references is serializable at runtime. JobListBean also
 * exposes its id and job name through the JobBean interface.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import com.torvivan.android.jobenterprise.view.fair.model.JobBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field reachable from here. The nested beans, the
 * two form objects and the concrete list held in jobList must therefore all be serializable when
 * written, or writeObject throws NotSerializableException.
 */
public class SignInfoBean implements Serializable {

    /**
     * Pins the stream version of the outer class. Changing this number makes previously serialized
     * instances fail to deserialize with InvalidClassException. The nested classes declare none,
     * so their version is computed from their members and shifts whenever those change.
     */
    private static final long serialVersionUID = -6592160051103635681L;
    /**
     * Primitive int fields default to 0, so a value never set cannot be told apart from an
     * explicit 0. The same holds for every int and long field in this file, while String and
     * object fields default to null.
     */
    private int id;
    /**
     * sc_fair_id and ent_id are plain int references; this class neither looks up nor checks the
     * records they point to.
     */
    private int sc_fair_id;
    private int ent_id;
    private String com_name;
    private String com_contact_user;
    private String com_phone;
    /**
     * create_time and sign_time are raw long values with no unit conversion or ordering check
     * applied here, so callers must interpret them consistently themselves.
     */
    private long create_time;
    /**
     * verify_state, is_invite and is_handwork are plain ints with no allowed range or constants
     * defined in this class, so the setters accept any int.
     */
    private int verify_state;
    private String verify_msg;
    /**
     * position_count and job_count are independent stored numbers. Nothing here keeps either in
     * step with each other or with the size of jobList, so they can disagree with the actual list.
     */
    private int position_count;
    private String position_tag;
    private String com_remark;
    private int is_invite;
    /**
     * Java serialization matches fields by name, so renaming contatc_email (or any field) silently
     * leaves it at its default when reading data written under the old name. The spelling also
     * runs through getContatc_email and setContatc_email.
     */
    private String contatc_email;
    private long sign_time;
    private int job_count;
    /**
     * The type is declared outside this file. Serializing this bean succeeds only if the
     * ExtraFormBean instance stored here is itself serializable.
     */
    private ExtraFormBean extraForm;
    private int is_handwork;
    /**
     * booth is an int, so an unset booth reads as 0, exactly like a booth explicitly set to 0.
     */
    private int booth;
    /**
     * A full FairMapBean kept alongside sc_fair_id. The two are never cross-checked, so
     * fairMap.getId() and sc_fair_id can differ if set separately.
     */
    private FairMapBean fairMap;
    private ExtraFormValueBean extraFormValue;
    /**
     * Null until setJobList is called. The list is stored and returned by reference, never copied.
     */
    private List<JobListBean> jobList;

    public ExtraFormValueBean getExtraFormValue() {
        return extraFormValue;
    }

    public void setExtraFormValue(ExtraFormValueBean extraFormValue) {
        this.extraFormValue = extraFormValue;
    }

    public ExtraFormBean getExtraForm() {
        return extraForm;
    }

    public void setExtraForm(ExtraFormBean extraForm) {
        this.extraForm = extraForm;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSc_fair_id() {
        return sc_fair_id;
    }

    public void setSc_fair_id(int sc_fair_id) {
        this.sc_fair_id = sc_fair_id;
    }

    public int getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(int ent_id) {
        this.ent_id = ent_id;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCom_contact_user() {
        return com_contact_user;
    }

    public void setCom_contact_user(String com_contact_user) {
        this.com_contact_user = com_contact_user;
    }

    public String getCom_phone() {
        return com_phone;
    }

    public void setCom_phone(String com_phone) {
        this.com_phone = com_phone;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public String getVerify_msg() {
        return verify_msg;
    }

    public void setVerify_msg(String verify_msg) {
        this.verify_msg = verify_msg;
    }

    public int getPosition_count() {
        return position_count;
    }

    public void setPosition_count(int position_count) {
        this.position_count = position_count;
    }

    public String getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(String position_tag) {
        this.position_tag = position_tag;
    }

    public String getCom_remark() {
        return com_remark;
    }

    public void setCom_remark(String com_remark) {
        this.com_remark = com_remark;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public long getSign_time() {
        return sign_time;
    }

    public void setSign_time(long sign_time) {
        this.sign_time = sign_time;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public String getContatc_email() {
        return contatc_email;
    }

    public void setContatc_email(String contatc_email) {
        this.contatc_email = contatc_email;
    }

    public int getIs_handwork() {
        return is_handwork;
    }

    public void setIs_handwork(int is_handwork) {
        this.is_handwork = is_handwork;
    }

    public int getBooth() {
        return booth;
    }

    public void setBooth(int booth) {
        this.booth = booth;
    }

    /**
     * Returns null when no fair record was set, so callers must check before reading its fields.
     */
    public FairMapBean getFairMap() {
        return fairMap;
    }

    public void setFairMap(FairMapBean fairMap) {
        this.fairMap = fairMap;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's job list and is seen by every other holder of that list.
     */
    public List<JobListBean> getJobList() {
        return jobList;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes the caller makes to that list show
     * through getJobList. Passing null is accepted and is what getJobList then returns.
     */
    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }


    /**
     * Static nested record of a fair, created independently of any SignInfoBean and holding no
     * reference back to one; all its accessors are plain field reads and writes.
     */
    public static class FairMapBean implements Serializable {
        private int id;
        private String name;
        private int school_id;
        private String sponsor;
        private String addr;
        private int area_id;
        private int city_id;
        private int province_id;
        private String region_splice;
        /**
         * lat and lon default to 0.0 when never set, which is itself a valid coordinate, so 0.0
         * cannot signal a missing location here.
         */
        private double lat;
        private double lon;
        private String description;
        /**
         * start_time and end_time are independent longs; nothing here enforces start_time <=
         * end_time or any unit.
         */
        private long start_time;
        private long end_time;
        private String feature;
        private String target;
        private String ent_contact;
        private String student_contact;
        private int create_user_id;
        private String create_user;
        private long create_time;
        /**
         * is_top, state, fair_type, is_online and type are plain ints with no range defined here;
         * 0 is both the default and an accepted value.
         */
        private int is_top;
        private String logo_url;
        private String exhibit_img_url;
        private String fair_qrcode_url;
        /**
         * Declared as Object, so any value can be stored. Callers must test for null and the
         * runtime type before casting. Serializing the enclosing bean succeeds only if the stored
         * value is itself Serializable.
         */
        private Object click_num;
        private int state;
        private int fair_type;
        private String ent_qrcode_url;
        private int is_online;
        private Object top_thumb_url;
        /**
         * Unlike the long start_time and end_time above, onsite_strat_time and onsite_end_time are
         * Object-typed. Their getters return whatever was stored, with no conversion to a time
         * value.
         */
        private Object onsite_strat_time;
        private Object onsite_end_time;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getRegion_splice() {
            return region_splice;
        }

        public void setRegion_splice(String region_splice) {
            this.region_splice = region_splice;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getEnt_contact() {
            return ent_contact;
        }

        public void setEnt_contact(String ent_contact) {
            this.ent_contact = ent_contact;
        }

        public String getStudent_contact() {
            return student_contact;
        }

        public void setStudent_contact(String student_contact) {
            this.student_contact = student_contact;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getExhibit_img_url() {
            return exhibit_img_url;
        }

        public void setExhibit_img_url(String exhibit_img_url) {
            this.exhibit_img_url = exhibit_img_url;
        }

        public String getFair_qrcode_url() {
            return fair_qrcode_url;
        }

        public void setFair_qrcode_url(String fair_qrcode_url) {
            this.fair_qrcode_url = fair_qrcode_url;
        }

        /**
         * Hands back the stored Object unchanged; a caller expecting a number must cast after an
         * instanceof check, or a ClassCastException follows.
         */
        public Object getClick_num() {
            return click_num;
        }

        public void setClick_num(Object click_num) {
            this.click_num = click_num;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getFair_type() {
            return fair_type;
        }

        public void setFair_type(int fair_type) {
            this.fair_type = fair_type;
        }

        public String getEnt_qrcode_url() {
            return ent_qrcode_url;
        }

        public void setEnt_qrcode_url(String ent_qrcode_url) {
            this.ent_qrcode_url = ent_qrcode_url;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public Object getTop_thumb_url() {
            return top_thumb_url;
        }

        public void setTop_thumb_url(Object top_thumb_url) {
            this.top_thumb_url = top_thumb_url;
        }

        public Object getOnsite_strat_time() {
            return onsite_strat_time;
        }

        public void setOnsite_strat_time(Object onsite_strat_time) {
            this.onsite_strat_time = onsite_strat_time;
        }

        public Object getOnsite_end_time() {
            return onsite_end_time;
        }

        public void setOnsite_end_time(Object onsite_end_time) {
            this.onsite_end_time = onsite_end_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Implements JobBean as well as Serializable, so it can be passed to code that needs only a
     * job's id and name. Like FairMapBean, it is static and holds no link back to a SignInfoBean.
     */
    public static class JobListBean implements JobBean,Serializable{
        private int id;
        /**
         * take_num, job_click_num, deliver_num and fravo_count are plain int counters set from
         * outside. Nothing here increments them or checks that they are non-negative.
         */
        private int take_num;
        private int company_id;
        private String company_name;
        private String job_name;
        private int post_type_id;
        private String post_type_name;
        /**
         * post_level_id, post_level_name, profession_id and profession_name are Object-typed, even
         * though the sibling post_type_id is an int and post_type_name is a String. Callers must
         * test null and runtime type before use.
         */
        private Object post_level_id;
        private Object post_level_name;
        private Object profession_id;
        private Object profession_name;
        private int job_nature;
        private String job_key;
        private int if_urgent;
        private int is_send_mail;
        /**
         * salary_type, salary_name and salary_id are stored separately; setting one never updates
         * the others, so they can fall out of step.
         */
        private int salary_type;
        private String salary_name;
        private int salary_id;
        /**
         * create_time, start_time, end_time and refresh_time are raw longs with no ordering check
         * between them; each defaults to 0 when unset.
         */
        private long create_time;
        private long start_time;
        private long end_time;
        private long refresh_time;
        private int work_area_id;
        private String work_place;
        /**
         * min_education_name and min_education_id, like experience and experience_id below, are
         * independent fields, so changing the id leaves the name as it was.
         */
        private String min_education_name;
        private int min_education_id;
        private int sex_require;
        private int job_state;
        private Object custom_benefits;
        private String job_des_cn;
        private int job_click_num;
        private Object job_email;
        private Object work_des_cn;
        private String experience;
        private int experience_id;
        /**
         * create_user is an int here but a String in FairMapBean, so a value cannot be moved
         * between the two without conversion.
         */
        private int create_user;
        private String work_area;
        private String flag;
        private int province_id;
        private int deliver_num;
        /**
         * lon is declared before lat here, the reverse of FairMapBean. Callers go through the
         * named getters, so field order has no effect, and both default to 0.0.
         */
        private double lon;
        private double lat;
        private int is_relate_school;
        private int is_top;
        private int fravo_count;
        /**
         * Object-typed like the other loosely typed fields; getPromotion_id returns it as stored,
         * null when never set.
         */
        private Object promotion_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTake_num() {
            return take_num;
        }

        public void setTake_num(int take_num) {
            this.take_num = take_num;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public int getPost_type_id() {
            return post_type_id;
        }

        public void setPost_type_id(int post_type_id) {
            this.post_type_id = post_type_id;
        }

        public String getPost_type_name() {
            return post_type_name;
        }

        public void setPost_type_name(String post_type_name) {
            this.post_type_name = post_type_name;
        }

        public Object getPost_level_id() {
            return post_level_id;
        }

        public void setPost_level_id(Object post_level_id) {
            this.post_level_id = post_level_id;
        }

        public Object getPost_level_name() {
            return post_level_name;
        }

        public void setPost_level_name(Object post_level_name) {
            this.post_level_name = post_level_name;
        }

        public Object getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(Object profession_id) {
            this.profession_id = profession_id;
        }

        public Object getProfession_name() {
            return profession_name;
        }

        public void setProfession_name(Object profession_name) {
            this.profession_name = profession_name;
        }

        public int getJob_nature() {
            return job_nature;
        }

        public void setJob_nature(int job_nature) {
            this.job_nature = job_nature;
        }

        public String getJob_key() {
            return job_key;
        }

        public void setJob_key(String job_key) {
            this.job_key = job_key;
        }

        public int getIf_urgent() {
            return if_urgent;
        }

        public void setIf_urgent(int if_urgent) {
            this.if_urgent = if_urgent;
        }

        public int getIs_send_mail() {
            return is_send_mail;
        }

        public void setIs_send_mail(int is_send_mail) {
            this.is_send_mail = is_send_mail;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public String getSalary_name() {
            return salary_name;
        }

        public void setSalary_name(String salary_name) {
            this.salary_name = salary_name;
        }

        public int getSalary_id() {
            return salary_id;
        }

        public void setSalary_id(int salary_id) {
            this.salary_id = salary_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(long refresh_time) {
            this.refresh_time = refresh_time;
        }

        public int getWork_area_id() {
            return work_area_id;
        }

        public void setWork_area_id(int work_area_id) {
            this.work_area_id = work_area_id;
        }

        public String getWork_place() {
            return work_place;
        }

        public void setWork_place(String work_place) {
            this.work_place = work_place;
        }

        public String getMin_education_name() {
            return min_education_name;
        }

        public void setMin_education_name(String min_education_name) {
            this.min_education_name = min_education_name;
        }

        public int getMin_education_id() {
            return min_education_id;
        }

        public void setMin_education_id(int min_education_id) {
            this.min_education_id = min_education_id;
        }

        public int getSex_require() {
            return sex_require;
        }

        public void setSex_require(int sex_require) {
            this.sex_require = sex_require;
        }

        public int getJob_state() {
            return job_state;
        }

        public void setJob_state(int job_state) {
            this.job_state = job_state;
        }

        public Object getCustom_benefits() {
            return custom_benefits;
        }

        public void setCustom_benefits(Object custom_benefits) {
            this.custom_benefits = custom_benefits;
        }

        public String getJob_des_cn() {
            return job_des_cn;
        }

        public void setJob_des_cn(String job_des_cn) {
            this.job_des_cn = job_des_cn;
        }

        public int getJob_click_num() {
            return job_click_num;
        }

        public void setJob_click_num(int job_click_num) {
            this.job_click_num = job_click_num;
        }

        public Object getJob_email() {
            return job_email;
        }

        public void setJob_email(Object job_email) {
            this.job_email = job_email;
        }

        public Object getWork_des_cn() {
            return work_des_cn;
        }

        public void setWork_des_cn(Object work_des_cn) {
            this.work_des_cn = work_des_cn;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public int getExperience_id() {
            return experience_id;
        }

        public void setExperience_id(int experience_id) {
            this.experience_id = experience_id;
        }

        public int getCreate_user() {
            return create_user;
        }

        public void setCreate_user(int create_user) {
            this.create_user = create_user;
        }

        public String getWork_area() {
            return work_area;
        }

        public void setWork_area(String work_area) {
            this.work_area = work_area;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getDeliver_num() {
            return deliver_num;
        }

        public void setDeliver_num(int deliver_num) {
            this.deliver_num = deliver_num;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getIs_relate_school() {
            return is_relate_school;
        }

        public void setIs_relate_school(int is_relate_school) {
            this.is_relate_school = is_relate_school;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getFravo_count() {
            return fravo_count;
        }

        public void setFravo_count(int fravo_count) {
            this.fravo_count = fravo_count;
        }

        public Object getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(Object promotion_id) {
            this.promotion_id = promotion_id;
        }

        /**
         * JobBean view of the same id field that getId reads, so setId changes what interface
         * callers see; after setId(42), both getId() and getJobId() return 42.
         */
        @Override
        public int getJobId() {
            return id;
        }

        /**
         * Returns job_name directly, the same value as getJob_name, including null when no name
         * was set.
         */
        @Override
        public String getJobName() {
            return job_name;
        }
    }
}
