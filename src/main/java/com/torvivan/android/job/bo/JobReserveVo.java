package com.torvivan.android.job.bo;

import java.io.Serializable;

public class JobReserveVo implements Serializable {

	
	/*
	 * 简历预约历史详情
	 */

	private Long jobId;  //岗位ID
	private String jobName; //岗位名称
	/**
	 * The company id is named comId here rather than companyId as in the other job classes.
	 */
	private Long comId; //公司
	/**
	 * reserveNum is a Long and reads null, not 0, after the no-arg constructor.
	 */
	private Long reserveNum; //预约数量
	private Integer jobNature; //岗位性质
	/**
	 * salaryId, salaryName and salaryType are set independently, so nothing keeps the name
	 * matching the id.
	 */
	private Integer salaryId;  //薪资ID
	private String salaryName; //薪资
	private Integer salaryType; //薪资类型
	
	public JobReserveVo(){
		
	}
	
	/**
	 * Sets only the four listed fields; jobNature and the three salary fields stay null until
	 * their setters run.
	 */
	public JobReserveVo(Long jobId, String jobName, Long comId,
			Long reserveNum) {
		super();
		this.jobId = jobId;
		this.jobName = jobName;
		this.comId = comId;
		this.reserveNum = reserveNum;
	}

	/**
	 * @return the comId
	 */
	public Long getComId() {
		return comId;
	}
	/**
	 * @return the jobId
	 */
	public Long getJobId() {
		return jobId;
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
	 * @return the reserveNum
	 */
	public Long getReserveNum() {
		return reserveNum;
	}
	/**
	 * @return the salaryId
	 */
	public Integer getSalaryId() {
		return salaryId;
	}
	/**
	 * @return the salaryName
	 */
	public String getSalaryName() {
		return salaryName;
	}
	/**
	 * @return the salaryType
	 */
	public Integer getSalaryType() {
		return salaryType;
	}
	/**
	 * @param comId the comId to set
	 */
	public void setComId(Long comId) {
		this.comId = comId;
	}
	
	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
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
	 * @param reserveNum the reserveNum to set
	 */
	public void setReserveNum(Long reserveNum) {
		this.reserveNum = reserveNum;
	}
	/**
	 * @param salaryId the salaryId to set
	 */
	public void setSalaryId(Integer salaryId) {
		this.salaryId = salaryId;
	}
	/**
	 * @param salaryName the salaryName to set
	 */
	public void setSalaryName(String salaryName) {
		this.salaryName = salaryName;
	}
	/**
	 * @param salaryType the salaryType to set
	 */
	public void setSalaryType(Integer salaryType) {
		this.salaryType = salaryType;
	}
	
}
