/*
 * ActiveAndroid model for the job_add_workplace table, holding a remembered work place per user
 * and city. The user_id, cityId and work_place columns together identify a row for
 * JobAddWorkPlaceDao's duplicate check.
 */
package com.torvivan.android.jobenterprise.jobpost.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * 职位发布上班地点
 */
@Table(name = "job_add_workplace")
public class JobAddWorkPlace extends Model implements Serializable {
	@Column(name = "user_id")
	private Long userId;   //用户ID
	
	@Column(name = "work_place")
	private String  workPlace;//上班地点
	
	@Column(name = "cityId")
	private Long cityId;//城市ID
	
	/**
	 * This is the sort key for the newest-first reads. JobAddWorkPlaceDao overwrites it with the
	 * current epoch milliseconds when a matching row already exists.
	 */
	@Column(name = "time")
    private Long time;//修改时间

	/**
	 * ActiveAndroid builds loaded rows through this no-argument constructor.
	 */
	public JobAddWorkPlace() {

	}

	public JobAddWorkPlace(Long userId) {
		super();
		this.userId = userId;
	}

	public JobAddWorkPlace(Long userId, String workPlace,
			Long cityId, Long time) {
		super();
		this.userId = userId;
		this.workPlace = workPlace;
		this.cityId = cityId;
		this.time = time;
	}

	public Long getCityId() {
		return cityId;
	}

	public Long getTime() {
		return time;
	}

	public Long getUserId() {
		return userId;
	}

	public String getWorkPlace() {
		return workPlace;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setWorkPlace(String workPlace) {
		this.workPlace = workPlace;
	}
	
}
