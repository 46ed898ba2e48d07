/*
 * Holds a few int counters with paired limit fields (accost with accostLimit, resume with
 * resumeLimit), two int status codes and a long date in a Serializable holder whose accessors only
 * store and return values.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;

public class ResumeTipsBean implements Serializable{

    private int accost;
    /**
     * Nothing here compares a count with its limit, so a count above its limit is stored as given;
     * for example, accost 5 with accostLimit 3 is kept unchanged.
     */
    private int accostLimit;
    /**
     * Stored as a long with no unit conversion; it defaults to 0 until set.
     */
    private long date;
    private int interviewStatus;
    private int jobInviteStatus;
    private int resume;
    private int resumeLimit;

    public int getAccost() {
        return accost;
    }

    public void setAccost(int accost) {
        this.accost = accost;
    }

    public int getAccostLimit() {
        return accostLimit;
    }

    public void setAccostLimit(int accostLimit) {
        this.accostLimit = accostLimit;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getInterviewStatus() {
        return interviewStatus;
    }

    public void setInterviewStatus(int interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    public int getJobInviteStatus() {
        return jobInviteStatus;
    }

    public void setJobInviteStatus(int jobInviteStatus) {
        this.jobInviteStatus = jobInviteStatus;
    }

    public int getResume() {
        return resume;
    }

    public void setResume(int resume) {
        this.resume = resume;
    }

    public int getResumeLimit() {
        return resumeLimit;
    }

    public void setResumeLimit(int resumeLimit) {
        this.resumeLimit = resumeLimit;
    }
}
