/*
 * One resume found by a search. Its fields are camelCase where the other resume beans use
 * underscores, and sex is held as a string rather than an int. accostState is the only field with
 * a setter, so a caller can change it on an existing row without rebuilding the bean.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;

/**
 * 搜索到的简历
 */
public class SearchResumeBean implements Serializable {

    private int studentId;
    private String studentName;
    private String school;
    private String sex;
    private String addr;
    private String education;
    private String salary;
    private String specialtyName;
    private String intension;
    private long updateTime;
    /**
     * completeScore, accostState, identified and isBindClazz are raw ints that are not mapped to
     * text here.
     */
    private int completeScore;
    private int accostState;
    private int identified;
    private int isBindClazz;

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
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

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getIntension() {
        return intension;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getCompleteScore() {
        return completeScore;
    }

    public int getAccostState() {
        return accostState;
    }

    public void setAccostState(int accostState) {
        this.accostState = accostState;
    }

    public int getIdentified() {
        return identified;
    }

    public int getIsBindClazz() {
        return isBindClazz;
    }
}
