package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Same job fields and the same first ten constructor parameters as JobAndDeliverListVo, with four
 * period counts in place of the delivery list.
 */
public class JobHurlInfo implements Serializable {

	/*
	 * 招聘会职位简历投递统计
	 */

	private long id;
	private Integer takeNum;		// 岗位编号
	private Long companyId; //公司Id
	private String jobName; //岗位名称
	private Integer deliverNum; // 投递人数
	private Integer jobClickNum; // 点击率（浏览）
	private Date startTime; //开始时间
	private Date endTime; //截止时间
	private Date refreshTime; //刷新时间
	private Integer jobNature; //岗位性质ID
	private Integer jobState;//岗位状态
	
	/**
	 * The four period counts are stored as supplied; nothing here keeps them consistent with
	 * deliverNum or jobClickNum.
	 */
	private Integer newsDeliverNum; //新增投递（天数间隔）
	private Integer browsedNum; //新增浏览（天数间隔）
	private Integer choosedNum; //后选（天数间隔）
	private Integer interviewNum; //面试总量（天数间隔）
	/**
	 * 投递列表构造器
	 * @param id
	 * @param takeNum
	 * @param companyId
	 * @param jobName
	 * @param deliverNum
	 * @param jobClickNum
	 * @param startTime
	 * @param endTime
	 * @param refreshTime
	 * @param jobNature
	 * @param newsDeliver
	 * @param browsed
	 * @param choosed
	 * @param interviewNumber
	 */
	public JobHurlInfo(
			long id,
			Integer takeNum,
			Long companyId, 
			String jobName, 
			Integer deliverNum, 
			Integer jobClickNum,
			Date startTime, 
			Date endTime, 
			Date refreshTime, 
			Integer jobNature,
			Integer newsDeliver, 
			Integer browsed, 
			Integer choosed, 
			Integer interviewNumber) {
		// Runs of same-typed parameters, such as the three Dates and the five trailing Integers,
		// let two neighbours be swapped without a compile error; callers must keep this order.
		super();
		// jobState has no parameter here and stays null until setJobState runs.
		this.id = id;
		this.takeNum = takeNum;
		this.companyId = companyId;
		this.jobName = jobName;
		this.deliverNum = deliverNum;
		this.jobClickNum = jobClickNum;
		this.startTime = startTime;
		this.endTime = endTime;
		this.refreshTime = refreshTime;
		this.jobNature = jobNature;
		// The last four parameters are named differently from the fields they fill: newsDeliver,
		// browsed, choosed and interviewNumber map to newsDeliverNum, browsedNum, choosedNum and
		// interviewNum.
		this.newsDeliverNum = newsDeliver;
		this.browsedNum = browsed;
		this.choosedNum = choosed;
		this.interviewNum = interviewNumber;
	}
	
	/**
	 * Leaves id at 0 and every boxed field null; the four period counts then read null, not 0, so
	 * summing them needs a null check.
	 */
	public JobHurlInfo() {
		
	}
	/**
	 * @return the browsedNum
	 */
	public Integer getBrowsedNum() {
		return browsedNum;
	}
	/**
	 * @return the choosedNum
	 */
	public Integer getChoosedNum() {
		return choosedNum;
	}
	/**
	 * @return the companyId
	 */
	public Long getCompanyId() {
		return companyId;
	}
	/**
	 * @return the deliverNum
	 */
	public Integer getDeliverNum() {
		return deliverNum;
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
	 * @return the interviewNum
	 */
	public Integer getInterviewNum() {
		return interviewNum;
	}
	/**
	 * @return the jobClickNum
	 */
	public Integer getJobClickNum() {
		return jobClickNum;
	}
	/**
	 * @return the jobName
	 */
	public String getJobName() {
		return jobName;
	}
	/**
	 * @return the jobNature
	 */
	public Integer getJobNature() {
		return jobNature;
	}
	/**
	 * @return the jobState
	 */
	public Integer getJobState() {
		return jobState;
	}
	/**
	 * @return the newsDeliverNum
	 */
	public Integer getNewsDeliverNum() {
		return newsDeliverNum;
	}
	/**
	 * @return the refreshTime
	 */
	public Date getRefreshTime() {
		return refreshTime;
	}
	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * @return the takeNum
	 */
	public Integer getTakeNum() {
		return takeNum;
	}
	/**
	 * @param browsedNum the browsedNum to set
	 */
	public void setBrowsedNum(Integer browsedNum) {
		this.browsedNum = browsedNum;
	}
	/**
	 * @param choosedNum the choosedNum to set
	 */
	public void setChoosedNum(Integer choosedNum) {
		this.choosedNum = choosedNum;
	}
	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	/**
	 * @param deliverNum the deliverNum to set
	 */
	public void setDeliverNum(Integer deliverNum) {
		this.deliverNum = deliverNum;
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
	 * @param interviewNum the interviewNum to set
	 */
	public void setInterviewNum(Integer interviewNum) {
		this.interviewNum = interviewNum;
	}
	/**
	 * @param jobClickNum the jobClickNum to set
	 */
	public void setJobClickNum(Integer jobClickNum) {
		this.jobClickNum = jobClickNum;
	}
	/**
	 * @param jobName the jobName to set
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * @param jobNature the jobNature to set
	 */
	public void setJobNature(Integer jobNature) {
		this.jobNature = jobNature;
	}
	/**
	 * @param jobState the jobState to set
	 */
	public void setJobState(Integer jobState) {
		this.jobState = jobState;
	}
	/**
	 * @param newsDeliverNum the newsDeliverNum to set
	 */
	public void setNewsDeliverNum(Integer newsDeliverNum) {
		this.newsDeliverNum = newsDeliverNum;
	}
	/**
	 * @param refreshTime the refreshTime to set
	 */
	public void setRefreshTime(Date refreshTime) {
		this.refreshTime = refreshTime;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	/**
	 * @param takeNum the takeNum to set
	 */
	public void setTakeNum(Integer takeNum) {
		this.takeNum = takeNum;
	}
}
