/*
 * A value object, extending Grid, that holds a job post's title, work description, salary range,
 * education level, start and end dates, and work place. Only jobTitle and workDescription have
 * setters here. The other six fields can only be read through this class, and their getters return
 * null until a value is stored.
 */
package com.torvivan.android.jobenterprise.jobpost.po;

import com.torvivan.android.common.po.Grid;

import java.util.Date;

public final class JobPostInfo extends Grid{
	private String jobTitle;
	private String workDescription;
	/**
	 * The salary bounds and education level are boxed Integers, so null means no value. Nothing
	 * here checks that salaryMin does not exceed salaryMax.
	 */
	private Integer salaryMin;
	private Integer salaryMax;
	private Integer educateLevel;
	/**
	 * The getters return the stored Date objects themselves. A caller that mutates a returned Date
	 * changes this object's value.
	 */
	private Date startDate;
	private Date endDate;
	private String workPlace;

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getWorkDescription() {
		return workDescription;
	}

	public void setWorkDescription(String workDescription) {
		this.workDescription = workDescription;
	}

	public Integer getSalaryMin() {
		return salaryMin;
	}

	public Integer getSalaryMax() {
		return salaryMax;
	}

	public Integer getEducateLevel() {
		return educateLevel;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getWorkPlace() {
		return workPlace;
	}
}
