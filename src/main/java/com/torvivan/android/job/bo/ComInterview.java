/*
 * Carries one company interview arrangement: name, time window, place, interviewer and contact
 * phone, state, update time, counts of selected and agreeing candidates, interview type and job.
 * It is Serializable, and it is filled through one of four constructors or through setters. No
 * constructor takes a job id, so jobId stays null until setJobId is called.
 */
package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 面试安排 
 */
public class ComInterview implements Serializable{
	private long id;
	/**公司id */
	private Long companyId;
	/**名称 */
	private String name;
	/**开始时间 */
	private Date interviewTime;
	/**addr 面试地点 */
	private String addr;
	/**interviewer面试人 */
	private String interviewer;
	/**phone 联系电话 */
	private String phone;
	/**state 状态 */
	private Integer state;
	/**updateTime 更新时间 */
	private Date updateTime;
	/**candidateNum被选人数 */
	private Integer candidateNum;
	/**agreeNum 同意人数 */
	private Integer agreeNum;
	/**interviewType 面试类型 */
	private Integer interviewType;
	/**结束时间 */
	private Date endTime;
	/**岗位 */
	private Long jobId;
	/**
	 * 面试安排 
	 */
		public ComInterview() {
		// Leaves every object field null and id at 0.
		super();
	}
		/**
		 * 面试安排 
		 */
	public ComInterview(long id) {
		super();
		// Sets only id; every other field stays null.
		this.id = id;
	}
	/**
	 * 面试安排 
	 */
	public ComInterview(long id, Long companyId, String name,
			Date interviewTime, String addr, String interviewer, String phone,
			Integer state, Date updateTime) {
		super();
		// Sets the basic fields; candidateNum, agreeNum, interviewType, endTime and jobId stay
		// null.
		this.id = id;
		this.companyId = companyId;
		this.name = name;
		this.interviewTime = interviewTime;
		this.addr = addr;
		this.interviewer = interviewer;
		this.phone = phone;
		this.state = state;
		this.updateTime = updateTime;
	}
	/**
	 * 面试安排 
	 */
	public ComInterview(long id, Long companyId, String name,
			Date interviewTime, String addr, String interviewer, String phone,
			Integer state, Date updateTime, Integer candidateNum,
			Integer agreeNum, Integer interviewType, Date endTime) {
		super();
		// Adds the candidate and agree counts, interview type and end time to the nine-argument
		// form; jobId still stays null.
		this.id = id;
		this.companyId = companyId;
		this.name = name;
		this.interviewTime = interviewTime;
		this.addr = addr;
		this.interviewer = interviewer;
		this.phone = phone;
		this.state = state;
		this.updateTime = updateTime;
		this.candidateNum = candidateNum;
		this.agreeNum = agreeNum;
		this.interviewType = interviewType;
		this.endTime = endTime;
	}
	public String getAddr() {
		return addr;
	}
	/**
	 * Neither count is computed here; both come only from the thirteen-argument constructor or
	 * from setters.
	 */
	public Integer getAgreeNum() {
		return agreeNum;
	}
	public Integer getCandidateNum() {
		return candidateNum;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public Date getEndTime() {
		return endTime;
	}
	public long getId() {
		return id;
	}
	public Date getInterviewTime() {
		return interviewTime;
	}
	public Integer getInterviewType() {
		return interviewType;
	}
	public String getInterviewer() {
		return interviewer;
	}
	/**
	 * Null unless setJobId has run.
	 */
	public Long getJobId() {
		return jobId;
	}
	public String getName() {
		return name;
	}
	public String getPhone() {
		return phone;
	}
	public Integer getState() {
		return state;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setAgreeNum(Integer agreeNum) {
		this.agreeNum = agreeNum;
	}
	public void setCandidateNum(Integer candidateNum) {
		this.candidateNum = candidateNum;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setInterviewTime(Date interviewTime) {
		this.interviewTime = interviewTime;
	}
	public void setInterviewType(Integer interviewType) {
		this.interviewType = interviewType;
	}
	public void setInterviewer(String interviewer) {
		this.interviewer = interviewer;
	}
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
