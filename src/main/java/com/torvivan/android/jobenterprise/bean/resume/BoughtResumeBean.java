/*
 * Holds one resume the company has bought, together with the job seeker's summary details, as
 * private fields behind plain getters and setters that store and return values without checks.
 * Besides the record data it carries two client-side booleans: one for list selection and one for
 * whether the seeker's details may be shown. It is Serializable, so an instance goes through Java
 * serialization whole.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;

/**
 * 已购简历实体类
 */
@SuppressWarnings("all")
public class BoughtResumeBean implements Serializable{

    private int id;                 //登录用户id
    private int company_id;         //所属公司id
    private int student_id;         //求职者id
    private int resume_id;          //求职者发布的简历的id
    private int buy_user_id;        //购买用户的id
    /**
     * A long stored as given; this class sets no unit for it.
     */
    private long buy_time;         //购买的时间(long)
    /**
     * Only 0 and 1 are described, but the setter accepts any int, so code branching on this field
     * has to handle other values itself.
     */
    private int is_initiative;      //购买的类型 ：1为（matching 主动偷简历） 0为（invited 邀请求职者 或者 投递过来的求职者）
    /**
     * Codes include negatives, so a test such as state > 0 does not tell whether a state was set;
     * 0 is both the listed pending code and the default of an unset int, so the two cannot be told
     * apart.
     */
    private int state;              //自己面试中的状态：-1 未邀请 0待处理 1面试通过 2条件拒绝 -2简历邮箱 3面试失败 4已聊过 5已回复 6未观看 7教研部审核 8销售部审核
    /**
     * Unlike EntJobBean.end_time, 0 here marks a normal purchase rather than an open-ended one,
     * and any non-zero value is an expiry time, so check for 0 before comparing with the clock.
     */
    private long end_time;          //过期时间:  0 代表正常，非0 代表过期时间，会员简历会过期
    private int stu_interview_id;   //正在被面试的人的id
    private String student_name;    //求职者姓名
    private String intension;       //求职意向
    private String school_name;     //学校名称
    private String specialty_name;  //专业名称
    /**
     * Stored as an int code; a value other than 0 or 1 passes through the setter unchanged.
     */
    private int sex;                //性别 0：男 1: 女
    /**
     * Kept as a String, not a number, so sorting or comparing years needs parsing first.
     */
    private String graduate_year;   //毕业时间
    private String education;       //最终学历
    private String addr;            //地址
    private String experience;      //经验
    private String salary;          //期望薪资
    private int identified;         //是否证件认证
    private int is_bind_clazz;      //是否关联该公司用户

    /**
     * Starts false for each new instance; only setChecked changes it.
     */
    private boolean checked;        //是否被选中
    /**
     * Also starts false, so a record counts as not viewable until setCanSee(true) is called.
     */
    private boolean canSee;         //能不能查看求职者的信息

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getResume_id() {
        return resume_id;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

    public int getBuy_user_id() {
        return buy_user_id;
    }

    public void setBuy_user_id(int buy_user_id) {
        this.buy_user_id = buy_user_id;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

    public int getIs_initiative() {
        return is_initiative;
    }

    public void setIs_initiative(int is_initiative) {
        this.is_initiative = is_initiative;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStu_interview_id() {
        return stu_interview_id;
    }

    public void setStu_interview_id(int stu_interview_id) {
        this.stu_interview_id = stu_interview_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getIntension() {
        return intension;
    }

    public void setIntension(String intension) {
        this.intension = intension;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public void setSpecialty_name(String specialty_name) {
        this.specialty_name = specialty_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getGraduate_year() {
        return graduate_year;
    }

    public void setGraduate_year(String graduate_year) {
        this.graduate_year = graduate_year;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getIdentified() {
        return identified;
    }

    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public int getIs_bind_clazz() {
        return is_bind_clazz;
    }

    public void setIs_bind_clazz(int is_bind_clazz) {
        this.is_bind_clazz = is_bind_clazz;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
