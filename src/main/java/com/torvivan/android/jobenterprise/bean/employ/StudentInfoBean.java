/*
 * Getter-only record of one student: id, name and education text, plus ints for sex, job state,
 * years of work and today's delivery count. The int codes are stored as they are, and nothing here
 * maps them to labels.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;

/**
 * 现场投递的学生信息
 */
public class StudentInfoBean implements Serializable {

    private int student_id;
    private String student_name;
    private int sex;
    private int job_state;
    private String education;
    private int work_year;
    private int today_deliver_count;

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public int getSex() {
        return sex;
    }

    public int getJob_state() {
        return job_state;
    }

    public String getEducation() {
        return education;
    }

    public int getWork_year() {
        return work_year;
    }

    public int getToday_deliver_count() {
        return today_deliver_count;
    }
}
