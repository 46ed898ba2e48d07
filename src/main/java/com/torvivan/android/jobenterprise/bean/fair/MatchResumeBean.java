/*
 * Record of one matched resume: id, name, school, major and education, an entry value held as a
 * long, a double matchs and ints score, sign and accost. accost is the only field with a setter,
 * so it is the only one that can change once the object is filled.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

/**
 * 智能匹配的简历
 */
public class MatchResumeBean implements Serializable {

    private int id;
    private String name;
    private String school;
    private String major;
    private String education;
    private long entry;
    private double matchs;
    private int score;
    private int sign;
    private int accost;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation() {
        return education;
    }

    public long getEntry() {
        return entry;
    }

    public double getMatchs() {
        return matchs;
    }

    public int getScore() {
        return score;
    }

    public int getSign() {
        return sign;
    }

    public int getAccost() {
        return accost;
    }

    public void setAccost(int accost) {
        this.accost = accost;
    }
}
