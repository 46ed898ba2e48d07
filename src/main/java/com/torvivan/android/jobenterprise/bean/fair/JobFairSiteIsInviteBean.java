/*
 * Holds one student's sign-in record at a fair, together with the job and invite state, as a plain
 * Serializable data object whose getters and setters only read and write private fields. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or removing a
 * field makes earlier serialized copies fail to load with InvalidClassException.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

/**
 * Description: 学生签到信息以及是否邀请面试
 */
public class JobFairSiteIsInviteBean implements Serializable{
    /**
     * id : 13245
     * com_id : 1215
     * student_id : 6846
     * fair_id : 47
     * job_id : 16100
     * state : 1
     * accost_obj_type : 2
     * update_time : 1490087559318
     * ctime : 1490087559152
     * student_name : 学生一
     * intension : 第一志愿
     * education : 本科
     * job_name : 面试职位名称0325
     * sign_time : null
     */

    private int id;
    /**
     * These ids tie the record to a company, student, fair and job; in the sample fair_id 47 is
     * the same fair as in the site detail bean.
     */
    private int com_id;
    private int student_id;
    private int fair_id;
    private int job_id;
    private int state;
    private int accost_obj_type;
    /**
     * update_time and ctime are long because the sample values have 13 digits, past the int
     * maximum.
     */
    private long update_time;
    private long ctime;
    private String student_name;
    private String intension;
    private String education;
    /**
     * Not in the sample block; null until set.
     */
    private String school;
    private String job_name;
    /**
     * When the bean is serialized, whatever this holds must itself be Serializable or null, or
     * writeObject throws NotSerializableException.
     */
    private Object sign_time;

    /**
     * Not in the sample block; a primitive int, so it reads 0 when never set.
     */
    private int complete_score;

    public int getComplete_score() {
        return complete_score;
    }

    public void setComplete_score(int complete_score) {
        this.complete_score = complete_score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCom_id() {
        return com_id;
    }

    public void setCom_id(int com_id) {
        this.com_id = com_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getFair_id() {
        return fair_id;
    }

    public void setFair_id(int fair_id) {
        this.fair_id = fair_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAccost_obj_type() {
        return accost_obj_type;
    }

    public void setAccost_obj_type(int accost_obj_type) {
        this.accost_obj_type = accost_obj_type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public Object getSign_time() {
        return sign_time;
    }

    public void setSign_time(Object sign_time) {
        this.sign_time = sign_time;
    }
}
