/*
 * Mutable record of one job posting. It covers the company and job identity, type and level,
 * salary, education and experience, posting times, location with coordinates, counters and state
 * flags, plus an isSelect flag for choosing the item. Every property is a private field with a
 * matching getter and setter that store and return the value unchanged, with no validation or
 * derived values. Six properties are typed Object, so their contents can be of any type and
 * callers must check before casting.
 */
package com.torvivan.android.jobenterprise.bean.home;

/**
 * Does not implement Serializable, unlike Expectations and SimpleResume.
 */
public class PlatformJobListBean {

    /**
     * Ints and longs default to 0 and Strings to null; 0 is also a legal stored value, so an unset
     * field cannot be told apart from an explicit 0.
     */
    private int id;
    private int company_id;
    private String company_name;
    private String job_name;
    private int post_type_id;
    private String post_type_name;
    /**
     * Typed Object, like profession_id, sex_require, work_des_cn and promotion_id below, so the
     * stored value may be a String, a boxed number or null. A caller must use instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object post_level_id;
    private Object post_level_name;
    private Object profession_id;
    private String profession_name;
    /**
     * Stored as a raw int; the class defines no allowed values and accepts any number.
     */
    private int job_nature;
    private String job_key;
    /**
     * Yes/no-style properties here and below (if_urgent, is_send_mail, is_relate_school, is_top)
     * are ints, not booleans. Any int is accepted, so callers decide how values other than 0 and 1
     * are treated.
     */
    private int if_urgent;
    private int is_send_mail;
    /**
     * salary_type, salary_name and salary_id are independent fields; setting one does not update
     * the others.
     */
    private int salary_type;
    private String salary_name;
    private int salary_id;
    /**
     * The four timestamps are longs with no unit or ordering check; start_time may be stored after
     * end_time.
     */
    private long create_time;
    private long start_time;
    private long end_time;
    private long refresh_time;
    private int work_area_id;
    private String work_place;
    private String min_education_name;
    /**
     * Defaults to 0 here, while Expectations starts its min_education_id at -1, so a "not set"
     * test that suits one class does not suit the other.
     */
    private int min_education_id;
    private Object sex_require;
    private int job_state;
    private String custom_benefits;
    private String job_des_cn;
    /**
     * Counters such as job_click_num, deliver_num, take_num and fravo_count are plain ints;
     * nothing keeps them non-negative or stops them from wrapping past Integer.MAX_VALUE.
     */
    private int job_click_num;
    private String job_email;
    private Object work_des_cn;
    private String experience;
    private int experience_id;
    private int create_user;
    private String work_area;
    private String flag;
    private int province_id;
    private int deliver_num;
    private int take_num;
    /**
     * Coordinates default to 0.0, a valid point, so a posting without coordinates cannot be told
     * apart from one placed at 0,0.
     */
    private double lon;
    private double lat;
    private int is_relate_school;
    private int is_top;
    private int fravo_count;
    private Object promotion_id;
    private int accost_state;
    /**
     * The field name starts with "is" and its accessors are isSelect()/setSelect(), so under
     * JavaBeans naming the property is "select", not "isSelect". Tools that map by property name
     * and tools that map by field name will use different keys.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    /**
     * Hands back the Object as stored, without conversion.
     */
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

    /**
     * Declared Object even though profession_name beside it is a String, so the id may not be
     * numeric when read.
     */
    public Object getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(Object profession_id) {
        this.profession_id = profession_id;
    }

    public String getProfession_name() {
        return profession_name;
    }

    public void setProfession_name(String profession_name) {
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

    /**
     * Object-typed like the other loose fields; no value set is defined, and null is allowed.
     */
    public Object getSex_require() {
        return sex_require;
    }

    public void setSex_require(Object sex_require) {
        this.sex_require = sex_require;
    }

    public int getJob_state() {
        return job_state;
    }

    public void setJob_state(int job_state) {
        this.job_state = job_state;
    }

    public String getCustom_benefits() {
        return custom_benefits;
    }

    public void setCustom_benefits(String custom_benefits) {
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

    public String getJob_email() {
        return job_email;
    }

    public void setJob_email(String job_email) {
        this.job_email = job_email;
    }

    /**
     * Object, while job_des_cn above is a String; the two description fields are not
     * interchangeable without a type check.
     */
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

    /**
     * Stored as an arbitrary String; the class gives it no fixed set of values.
     */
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

    /**
     * Object-typed, so it may be null or any type; check with instanceof before use.
     */
    public Object getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(Object promotion_id) {
        this.promotion_id = promotion_id;
    }

    /**
     * Last field in the class, stored as a raw int with no range check.
     */
    public int getAccost_state() {
        return accost_state;
    }

    public void setAccost_state(int accost_state) {
        this.accost_state = accost_state;
    }
}
