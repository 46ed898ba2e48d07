package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serial form is derived from the class shape; adding,
 * removing or retyping a field makes previously serialized copies unreadable.
 */
public class InterviewInfoVo implements Serializable{
	/**
	 * id is a primitive long, so an unset id reads as 0, while every other field here is boxed and
	 * reads as null.
	 */
	private long id;
	private String name;
	private Long companyId;
	/**
	 * interviewTime and endTime are independent; no check keeps endTime after interviewTime.
	 */
	private Date interviewTime;
	private Date endTime;
	private String addr;
	private String phone;
	/**
	 * agreeNum and candidateNum are stored as given; nothing ties one to the other or keeps either
	 * non-negative.
	 */
	private Integer agreeNum;
	private Integer candidateNum;
	private String interviewer;
	private Integer interviewType;
	private Integer state;
	private Long createUserId;
	private Date updateTime;
	/**
	 * jobCount is a Long while the other counts are Integer, so code copying between them must
	 * convert.
	 */
	private Long jobCount;
	/**
	 * @return the addr
	 */
	public String getAddr() {
		return addr;
	}
	/**
	 * @return the agreeNum
	 */
	public Integer getAgreeNum() {
		return agreeNum;
	}
	/**
	 * @return the candidateNum
	 */
	public Integer getCandidateNum() {
		return candidateNum;
	}
	/**
	 * @return the companyId
	 */
	public Long getCompanyId() {
		return companyId;
	}
	
	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @return the interviewTime
	 */
	public Date getInterviewTime() {
		return interviewTime;
	}
	/**
	 * @return the interviewType
	 */
	public Integer getInterviewType() {
		return interviewType;
	}
	
	
	/**
	 * @return the interviewer
	 */
	public String getInterviewer() {
		return interviewer;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * @return the state
	 */
	public Integer getState() {
		return state;
	}
	
	
	
	/**
	 * @param addr the addr to set
	 */
	public void setAddr(String addr) {
		this.addr = addr;
	}
	/**
	 * @param agreeNum the agreeNum to set
	 */
	public void setAgreeNum(Integer agreeNum) {
		this.agreeNum = agreeNum;
	}
	/**
	 * @param candidateNum the candidateNum to set
	 */
	public void setCandidateNum(Integer candidateNum) {
		this.candidateNum = candidateNum;
	}
	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param interviewTime the interviewTime to set
	 */
	public void setInterviewTime(Date interviewTime) {
		this.interviewTime = interviewTime;
	}
	/**
	 * @param interviewType the interviewType to set
	 */
	public void setInterviewType(Integer interviewType) {
		this.interviewType = interviewType;
	}
	
	/**
	 * @param interviewer the interviewer to set
	 */
	public void setInterviewer(String interviewer) {
		this.interviewer = interviewer;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(Integer state) {
		this.state = state;
	}
	
	
	public Long getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public Long getJobCount() {
		return jobCount;
	}
	public void setJobCount(Long jobCount) {
		this.jobCount = jobCount;
	}
	
	
	
}
