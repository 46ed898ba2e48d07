/*
 * Holds one entry linking a fair (sc_fair_id) with a student (stu_id), plus that student's profile
 * strings, several counters and a list of job-id holders, each reached through a getter and a
 * setter. Identity comes only from id and stu_id: equals and hashCode both use exactly these two
 * fields, so they agree with each other. No serialVersionUID is declared, so Java serialization
 * computes one from the class shape.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

public class JobFairSiteForInviteBean implements Serializable{

    private int id;
    private int sc_fair_id;
    private int stu_id;
    private long create_time;
    /**
     * Typed as Object, so any value or null may be stored. Callers have to check its runtime type
     * before using it, and it must be Serializable for the bean to serialize.
     */
    private Object sign_time;
    private int sign_type;
    private int accost_count;
    private int deliver_count;
    private int interview_count;
    private long utime;
    private String student_name;
    private int sex;
    private String school;
    private String specialty_name;
    private String addr;
    private String education;
    private String intension;
    private int you_accost_size;
    /**
     * Stores whatever list reference is set, null included. The getter hands back that same
     * reference.
     */
    private List<AccostJobListBean> accostJobList;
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

    public int getSc_fair_id() {
        return sc_fair_id;
    }

    public void setSc_fair_id(int sc_fair_id) {
        this.sc_fair_id = sc_fair_id;
    }

    public int getStu_id() {
        return stu_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public Object getSign_time() {
        return sign_time;
    }

    public void setSign_time(Object sign_time) {
        this.sign_time = sign_time;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public int getAccost_count() {
        return accost_count;
    }

    public void setAccost_count(int accost_count) {
        this.accost_count = accost_count;
    }

    public int getDeliver_count() {
        return deliver_count;
    }

    public void setDeliver_count(int deliver_count) {
        this.deliver_count = deliver_count;
    }

    public int getInterview_count() {
        return interview_count;
    }

    public void setInterview_count(int interview_count) {
        this.interview_count = interview_count;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public void setSpecialty_name(String specialty_name) {
        this.specialty_name = specialty_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIntension() {
        return intension;
    }

    public void setIntension(String intension) {
        this.intension = intension;
    }

    public int getYou_accost_size() {
        return you_accost_size;
    }

    public void setYou_accost_size(int you_accost_size) {
        this.you_accost_size = you_accost_size;
    }

    public List<AccostJobListBean> getAccostJobList() {
        return accostJobList;
    }

    public void setAccostJobList(List<AccostJobListBean> accostJobList) {
        this.accostJobList = accostJobList;
    }

    /**
     * Has only a one-argument constructor and no no-argument one, so code creating an entry must
     * always supply a job id.
     */
    public static class AccostJobListBean implements Serializable{

        public AccostJobListBean(int job_id) {
            this.job_id = job_id;
        }

        private int job_id;

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        /**
         * Example: job_id 5 produces the string AccostJobListBean{job_id=5}.
         */
        @Override
        public String toString() {
            return "AccostJobListBean{" +
                    "job_id=" + job_id +
                    '}';
        }
    }

    // Two entries are the same when both the record id and the student id match.
    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false. An instance of a subclass passes the
        // check and is compared by id and stu_id.
        if (o instanceof JobFairSiteForInviteBean) {
            JobFairSiteForInviteBean beanOther = (JobFairSiteForInviteBean) o;
            // Both id and stu_id have setters. Changing either field after the object is placed in
            // a HashSet or used as a HashMap key leaves it under its old hash, so later lookups
            // miss it.
            if (id == beanOther.getId() && stu_id == beanOther.getStu_id()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Example: id 3 and stu_id 7 give 31 * 3 + 7 = 100. Different pairs can share a hash, such as
     * id 0 with stu_id 31 and id 1 with stu_id 0, which both give 31; equals still separates them.
     * Large ids wrap around silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        return 31 * id + stu_id;
    }
}
