package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A job row plus its delivery list. The constructor takes the same ten values in the same order as
 * JobHurlInfo's, which carries period counts instead of a list.
 */
public class JobAndDeliverListVo implements Serializable{

	/*
	 * 招聘会和简历投递数据持久类
	 */
	
	private long id;
	/**
	 * takeNum is separate from id, which is the primitive long key and reads 0 when unset.
	 */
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
	 * Raw List: the element type is not checked, so readers must cast each element to whatever
	 * type the filler stored.
	 */
	private List deliverList;
	/**
	 * listSize is set on its own; setDeliverList never updates it, so the two can disagree and a
	 * null list can sit beside a nonzero size.
	 */
	private int listSize;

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
	 */
	public JobAndDeliverListVo(long id, Integer takeNum, Long companyId,
			String jobName, Integer deliverNum, Integer jobClickNum,
			Date startTime, Date endTime, Date refreshTime, Integer jobNature) {

		// jobState, deliverList and listSize are not constructor parameters; after this they are
		// null, null and 0 until their setters run.
		super();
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

	}
	
	/**
	 * 无参构造器
	 */
	public JobAndDeliverListVo() {
		
	}
	
	/**
	 * @return the companyId
	 */
	public Long getCompanyId() {
		return companyId;
	}
	/**
	 * @return the deliverList
	 */
	public List getDeliverList() {
		return deliverList;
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
	 * @return the listSize
	 */
	public int getListSize() {
		return listSize;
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
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	/**
	 * @param deliverList the deliverList to set
	 */
	public void setDeliverList(List deliverList) {
		this.deliverList = deliverList;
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
	 * @param listSize the listSize to set
	 */
	public void setListSize(int listSize) {
		this.listSize = listSize;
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
