/*
 * Records one delivery of a student's resume to a job: the record id, the job, student and company
 * ids, the resume code used, a state, and the delivery and update times. It can also carry a
 * JobInfo, an StSnap and its own jobName and companyName fields. The class has no logic; every
 * value comes in through a constructor or a setter.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class JobDeliver implements Serializable {

    //企业主键
    private long comId;
    //公司名称
    private String companyName;
    //投递时间
    private Date deliverTime;
    //记录主键
    private long id;
    //职位info
    private JobInfo jobInfo;
    //职位主键
    private long jobId;
    //投递时的简历编码
    private long resumeCode;
    //简历快照
    private StSnap stSnap;
    //状态
    private int state;
    //修改时间
    private Date updateTime;
    //学生主键
    private long studentId;

    /**
     * Kept separately from jobInfo, so nothing here keeps it, or companyName, in step with
     * jobInfo's own jobName and companyName.
     */
    private String jobName;

    public JobDeliver () {
    }

    /**
     * Sets only the four ids; comId and state stay 0, and the dates, names, jobInfo and stSnap
     * stay null.
     */
    public JobDeliver ( long id, long resumeCode, long jobId, long studentId) {
        super();
        this.id = id;
        this.resumeCode = resumeCode;
        this.jobId = jobId;
        this.studentId = studentId;
    }

    /**
     * Same as the four-id constructor plus deliverTime; updateTime still stays null.
     */
    public JobDeliver ( long id, long resumeCode, long jobId, long studentId, Date deliverTime) {
        super();
        this.id = id;
        this.resumeCode = resumeCode;
        this.jobId = jobId;
        this.studentId = studentId;
        this.deliverTime = deliverTime;
    }
    /**
     * comId is a primitive long, so an unset company reads as 0 rather than null.
     */
    public long getComId () {
        return comId;
    }
    public String getCompanyName() { return companyName;  }

    public Date getDeliverTime () {
        return deliverTime;
    }
    public long getId () {
        return id;
    }
    public long getJobId () {
        return jobId;
    }
    public JobInfo getJobInfo () {
        return jobInfo;
    }

    public String getJobName() {
        return jobName;
    }

    public long getResumeCode () {
        return resumeCode;
    }

    public StSnap getStSnap () {
        return stSnap;
    }
    public int getState () {
        return state;
    }
    public long getStudentId () {
        return studentId;
    }
    public Date getUpdateTime () {
        return updateTime;
    }
    public void setComId ( long comId) {
        this.comId = comId;
    }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public void setDeliverTime ( Date deliverTime) {
        this.deliverTime = deliverTime;
    }
    public void setId ( long id) {
        this.id = id;
    }
    public void setJobId ( long jobId) {
        this.jobId = jobId;
    }
    public void setJobInfo ( JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setResumeCode ( long resumeCode) {
        this.resumeCode = resumeCode;
    }

    public void setStSnap ( StSnap stSnap) {
        this.stSnap = stSnap;
    }

    public void setState ( int state) {
        this.state = state;
    }
    public void setStudentId ( long studentId) {
        this.studentId = studentId;
    }
    public void setUpdateTime ( Date updateTime) {
        this.updateTime = updateTime;
    }

}
