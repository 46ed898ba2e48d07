/*
 * Serializable bean for one job on the interview screens. It carries the job's id, name and salary
 * fields, a student list and several count fields. It has no logic and no constructor taking
 * values, so every field starts null and is filled only through its setter.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.vo;

import java.io.Serializable;
import java.util.List;

public class JobInterviewVo implements Serializable{
    
    private Long jobId;
    
    private String jobName;
    
    private Integer jobNature;
    
    private Integer salaryId;
    
    private String salaryName;
    
    private Integer salaryType;
    
    private Integer takeNum;
    
    /**
     * A raw List, so element types are not checked. For Java serialization of this object to
     * succeed, the list and every element in it must be Serializable.
     */
    private List studentList;
    
    /**
     * Every numeric field is boxed and stays null until set. Unboxing an unset count, e.g. adding
     * getStuCount() to a long, throws NullPointerException.
     */
    private Long stuCount;
    
    private Long interviewedCount;
    
    private Long agreeCount;
    
    private Long discardCount;
    
    private Long interviewId;
    
    /**
     * deliverNum and takeNum are Integer while the other counts are Long, so combining them needs
     * conversion.
     */
    private Integer deliverNum;
    
    private Long waitCount;
    
    private Long employedCount;
    
    public Long getAgreeCount() {
        return agreeCount;
    }
    
    public Integer getDeliverNum() {
        return deliverNum;
    }
    
    public Long getDiscardCount() {
        return discardCount;
    }
    
    public Long getEmployedCount() {
        return employedCount;
    }

    public Long getInterviewId() {
        return interviewId;
    }

    public Long getInterviewedCount() {
        return interviewedCount;
    }
    
    public Long getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public Integer getJobNature() {
        return jobNature;
    }

    public Integer getSalaryId() {
        return salaryId;
    }
    
    public String getSalaryName() {
        return salaryName;
    }
    
    public Integer getSalaryType() {
        return salaryType;
    }
    
    public Long getStuCount() {
        return stuCount;
    }
    
    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List getStudentList() {
        return studentList;
    }
    
    public Integer getTakeNum() {
        return takeNum;
    }

    public Long getWaitCount() {
        return waitCount;
    }

    public void setAgreeCount(Long agreeCount) {
        this.agreeCount = agreeCount;
    }

    public void setDeliverNum(Integer deliverNum) {
        this.deliverNum = deliverNum;
    }

    public void setDiscardCount(Long discardCount) {
        this.discardCount = discardCount;
    }

    public void setEmployedCount(Long employedCount) {
        this.employedCount = employedCount;
    }

    public void setInterviewId(Long interviewId) {
        this.interviewId = interviewId;
    }

    public void setInterviewedCount(Long interviewedCount) {
        this.interviewedCount = interviewedCount;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobNature(Integer jobNature) {
        this.jobNature = jobNature;
    }

    public void setSalaryId(Integer salaryId) {
        this.salaryId = salaryId;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
    }
    
    public void setSalaryType(Integer salaryType) {
        this.salaryType = salaryType;
    }

    public void setStuCount(Long stuCount) {
        this.stuCount = stuCount;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
     */
    public void setStudentList(List studentList) {
        this.studentList = studentList;
    }

    public void setTakeNum(Integer takeNum) {
        this.takeNum = takeNum;
    }

    public void setWaitCount(Long waitCount) {
        this.waitCount = waitCount;
    }

}
