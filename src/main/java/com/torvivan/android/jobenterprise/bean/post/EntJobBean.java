/*
 * Holds one job posting for the job-management page as plain private fields with matching getters
 * and setters. No method computes, converts or validates anything, so each setter stores exactly
 * what it is given and each getter returns it unchanged. Timestamps are longs, several optional or
 * dictionary-backed values are typed Object, and one boolean records whether the job is selected
 * in a list. Implementing Serializable lets a whole instance go through Java serialization.
 */
package com.torvivan.android.jobenterprise.bean.post;

import java.io.Serializable;

/**
 *
 * <p>
 * 职位名称: EntJobBean
 * <p>
 * 类描述: <职位管理页面实体类>
 */
@SuppressWarnings("all")
public class EntJobBean implements Serializable {


    /**
     * Every int field starts at 0 and every String or Object field at null until its setter runs,
     * so an id of 0 can simply mean the value was never set.
     */
    private int id;                 //职位id
    private int company_id;         //公司id
    private String company_name;    //公司名称
    private String job_name;        //招聘英文名称
    private int post_type_id;       //职位分类id
    private String post_type_name;  //职位分类名称
    /**
     * Typed Object, like the other dictionary-backed and optional fields here, so it holds
     * whatever value was set, including null, and a caller must check its runtime type before
     * casting it to a number or string.
     */
    private Object post_level_id;   //职位层次,字典:post_level
    private Object post_level_name; //底层名称
    private Object profession_id;   //专业id
    private Object profession_name; //专业名称
    /**
     * Only the dictionary id is kept and this class has no matching name field, so showing it as
     * text needs a lookup in that dictionary.
     */
    private int job_nature;         //招聘性质，字典:job_nature
    private String job_key;         //关键字
    /**
     * This and the other is_/if_ flags are ints, not booleans, so callers compare them
     * numerically; nothing here limits them to two values.
     */
    private int if_urgent;          //是否急招
    private int is_send_mail;       //是否将申请信息发送到邮箱
    /**
     * The dictionary id and salary_name are stored separately and no setter keeps them in step, so
     * updating one leaves the other as it was.
     */
    private int salary_type;        //薪资类型，存储get_salary_type_id字典id
    private String salary_name;     //薪资名称
    private int salary_id;          //薪资id
    /**
     * The four timestamps are longs stored as received; this class fixes no unit or time zone, so
     * code comparing them with the clock must use the same unit as the source of the data.
     */
    private long create_time;       //创建时间
    private long start_time;        //开始时间
    /**
     * A caller checking for expiry must test for 0 first, because comparing 0 with the current
     * time would make an open-ended job look closed.
     */
    private long end_time;          //关闭时间：0 则为长期开放
    private long refresh_time;      //刷新时间
    private int work_area_id;       //工作地点id
    private String work_area;       //工作地区名称
    private String work_place;      //工作详细地点
    private String min_education_name;  //最低学历
    private int min_education_id;   //最低学历id
    private int sex_require;        //性别要求
    /**
     * setJob_state stores any int without checking it against the listed codes, so an unknown code
     * passes through unchanged.
     */
    private int job_state;          //发布状态: 0 草稿 1 渠道审核   2 管理员确认  4 已发布 5驳回 6已关闭
    private Object custom_benefits; //自定义福利
    private String job_des_cn;      //岗位职责
    /**
     * A plain counter; nothing in this class increments it, so it changes only when
     * setJob_click_num is called.
     */
    private int job_click_num;      //职位点击次数
    private Object job_email;       //投递邮箱
    private Object work_des_cn;     //公司地址情况描述
    private String experience;      //工作经验
    private int experience_id;      //工作经验id
    private int create_user;        //求职者投递时保存该值
    /**
     * A String, so compare it with equals("W") rather than ==, and allow for null when the value
     * was never set.
     */
    private String flag;            //'W'表示为来源www
    /**
     * Counts submissions, while take_num counts the people to be hired; the two are independent
     * and no code here relates them.
     */
    private int deliver_num;        //提交该招聘职位简历的总人数
    private int take_num;           //招聘人数
    private int province_id;        //省份id
    /**
     * Both coordinates are Object, so a caller must convert each to a number before using them as
     * a position, and either may be null.
     */
    private Object lon;             //经纬度
    private Object lat;             //经纬度
    private int is_relate_school;   //是否仅向本校发布
    private int is_top;             //是否置顶
    private int fair_state;         //参会状态
    private int fravo_count;        //管理员收藏次数
    /**
     * Typed Object though it holds a comma-separated list, so a caller converts it to a String and
     * splits on commas; for example "3,7" gives the ids 3 and 7.
     */
    private Object promotion_id;    //推广id(逗号隔开)
    /**
     * Client-side selection state rather than posting data; it starts false for a new instance and
     * is kept through serialization like any other non-transient field.
     */
    private boolean isChecked;      //该岗位是否是被选中过的

    /**
     * The accessors are named isChecked/setChecked rather than after the field, so the bean
     * property is called checked even though the field is isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    /**
     * Returns the stored Object as is, with no conversion to a number; getLat behaves the same
     * way.
     */
    public Object getLon() {
        return lon;
    }

    public void setLon(Object lon) {
        this.lon = lon;
    }

    public Object getLat() {
        return lat;
    }

    public void setLat(Object lat) {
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

    public int getFair_state() {
        return fair_state;
    }

    public void setFair_state(int fair_state) {
        this.fair_state = fair_state;
    }

}
