/*
 * Read-only recommended resume summary whose fields match GraduateBean's, minus stu_id. Nothing
 * ties the two classes together and they share no common interface, so code handling both must
 * read each type separately.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;

/**
 * 推荐简历
 */
public class RecommendResumeBean implements Serializable {

    private int student_id;
    private String student_name;
    private String school;
    private String sex;
    private String addr;
    private String education;
    /**
     * salary is a String, so comparing or sorting by it needs parsing outside this class.
     */
    private String salary;
    private String specialty_name;
    private String intension;
    /**
     * identified and is_bind_clazz are ints with no mapping here, and unfilled values read as 0.
     */
    private int identified;
    private int is_bind_clazz;

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getSchool() {
        return school;
    }

    public String getSex() {
        return sex;
    }

    public String getAddr() {
        return addr;
    }

    public String getEducation() {
        return education;
    }

    public String getSalary() {
        return salary;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public String getIntension() {
        return intension;
    }

    public int getIdentified() {
        return identified;
    }

    public int getIs_bind_clazz() {
        return is_bind_clazz;
    }
}
