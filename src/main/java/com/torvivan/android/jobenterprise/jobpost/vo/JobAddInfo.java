/*
 * ActiveAndroid model for the job_add_info table, with one row per submitted job post; each
 * annotated field maps to the named column. JobAddInfoDao saves instances and queries them by
 * user_id ordered by create_time. Nothing here fills in any field, so every value, including the
 * sort key, is exactly what callers set.
 */
package com.torvivan.android.jobenterprise.jobpost.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * 发布过的职位信息
 */
@Table(name = "job_add_info")
public class JobAddInfo extends Model implements Serializable {
	@Column(name = "user_id")
	private Long userId;   //用户ID
	
	@Column(name = "work_place")
	private String  workPlace;//上班地点
	 
	/**
	 * This is an Integer and may be null; JobAddInfoDao.getListByType unboxes it for type 2.
	 */
	@Column(name = "vilid_day") 
	private Integer vilidDay;//有效天数
	
	@Column(name = "job_email")
	private String jobEmail;//接收邮箱
	
	@Column(name = "job_des_cn")
	private String jobDesCn;//职位描述
	
	@Column(name = "work_des_cn")
	private String workDesCn;//工作描述
	
	/**
	 * JobAddInfoDao sorts on this column for its newest-first queries; rows where it is null sort
	 * by SQLite's null ordering.
	 */
	@Column(name = "create_time")
    private Long createTime;

	/**
	 * ActiveAndroid needs a no-argument constructor to build instances from query rows.
	 */
	public JobAddInfo() {

	}

	public JobAddInfo(Long userId) {
		super();
		this.userId = userId;
	}

	/**
	 * This overload leaves workPlace null, which getListByType type 1 would then return as a null
	 * entry.
	 */
	public JobAddInfo(Long userId, Integer vilidDay, String jobEmail,
			String jobDesCn, String workDesCn,
			Long createTime) {
		super();
		this.userId = userId;
		this.vilidDay = vilidDay;
		this.jobEmail = jobEmail;
		this.jobDesCn = jobDesCn;
		this.workDesCn = workDesCn;
		this.createTime = createTime;
	}

	public JobAddInfo(Long userId, String workPlace, Integer vilidDay,
			String jobEmail, String jobDesCn, String workDesCn,
			Long createTime) {
		super();
		this.userId = userId;
		this.workPlace = workPlace;
		this.vilidDay = vilidDay;
		this.jobEmail = jobEmail;
		this.jobDesCn = jobDesCn;
		this.workDesCn = workDesCn;
		this.createTime = createTime;
	}




	public Long getCreateTime() {
		return createTime;
	}


	public String getJobDesCn() {
		return jobDesCn;
	}


	public String getJobEmail() {
		return jobEmail;
	}


	public Long getUserId() {
		return userId;
	}


	public Integer getVilidDay() {
		return vilidDay;
	}


	public String getWorkDesCn() {
		return workDesCn;
	}


	public String getWorkPlace() {
		return workPlace;
	}


	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}


	public void setJobDesCn(String jobDesCn) {
		this.jobDesCn = jobDesCn;
	}


	public void setJobEmail(String jobEmail) {
		this.jobEmail = jobEmail;
	}


	public void setUserId(Long userId) {
		this.userId = userId;
	}


	public void setVilidDay(Integer vilidDay) {
		this.vilidDay = vilidDay;
	}


	public void setWorkDesCn(String workDesCn) {
		this.workDesCn = workDesCn;
	}


	public void setWorkPlace(String workPlace) {
		this.workPlace = workPlace;
	}
}
