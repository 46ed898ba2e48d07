/*
 * A student invited by the platform to deliver a resume for one job, with a profile summary, the
 * job, an update time and a completeness score. state is the only field with a setter, so it can
 * be changed locally without rebuilding the object.
 */
package com.torvivan.android.jobenterprise.bean.platform;

import java.io.Serializable;

/**
 * 平台邀请投递
 */
public class InviteDeliveryBean implements Serializable {

    private int id;
    private int student_id;
    private String student_name;
    private String school;
    private String education;
    private String intension;
    private int job_id;
    private String job_name;
    private long update_time;
    /**
     * complete_score is an int with no range enforced here.
     */
    private int complete_score;
    private int state;

    public int getId() {
        return id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getSchool() {
        return school;
    }

    public String getEducation() {
        return education;
    }

    public String getIntension() {
        return intension;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getComplete_score() {
        return complete_score;
    }

    public int getState() {
        return state;
    }

    /**
     * Changes only this local object; nothing here sends the new state anywhere.
     */
    public void setState(int state) {
        this.state = state;
    }
}
