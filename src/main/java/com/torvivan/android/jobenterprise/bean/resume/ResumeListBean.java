/*
 * One resume received for a job, held as a list row: the applicant's summary, the job it was sent
 * to, the delivery time and a few int codes. Only checked has a setter, so list screens can mark
 * rows while every other value stays as built. checked reads false until it is set.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;

/**
 * 岗位下收到的简历
 */
public class ResumeListBean implements Serializable {

    private int id;
    private int student_id;
    private String student_name;
    private String school_name;
    private int sex;
    private String addr;
    private String education;
    private String specialty_name;
    private int job_id;
    private String job_name;
    /**
     * Delivery time as a long; this class does not fix its unit.
     */
    private long deliver_time;
    private int num;
    /**
     * num, state and is_bind_archive are raw ints that this class does not interpret.
     */
    private int state;
    private int is_bind_archive;
    private boolean checked;

    public int getId() {
        return id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getSex() {
        return sex;
    }

    public String getAddr() {
        return addr;
    }

    public String getEducation() {
        return education;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public long getDeliver_time() {
        return deliver_time;
    }

    public int getNum() {
        return num;
    }

    public int getState() {
        return state;
    }

    public int getIs_bind_archive() {
        return is_bind_archive;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
