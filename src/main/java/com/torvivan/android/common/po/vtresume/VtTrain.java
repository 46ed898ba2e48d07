/*
 * Holds one training course entry as a serializable bean: id, course name, organization, start and
 * end periods as separate year and month strings, a description and a creation timestamp. Every
 * field is private and reachable only through its getter and setter, none of which validate, so
 * the bean accepts any strings in any call order; a new instance has a zero id and null elsewhere.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * VtTrain entity.
 */

public class VtTrain implements Serializable {

	private static final long serialVersionUID = 4664878185623971528L;

	// Fields

	private long trainId;
	private String trainName;
	private String trainOrganization;
	/**
	 * Year and month are separate strings; nothing here parses them or checks that the end period
	 * comes after the start.
	 */
	private String startYear;
	private String startMonth;
	private String endYear;
	private String endMonth;
	private String trainInfo;
	private Date createTime;

	// Constructors

	/** default constructor */
	public VtTrain() {
	}

	// Property accessors

	public long getTrainId() {
		return this.trainId;
	}

	public void setTrainId(long trainId) {
		this.trainId = trainId;
	}

	public String getTrainName() {
		return this.trainName;
	}

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	public String getTrainOrganization() {
		return this.trainOrganization;
	}

	public void setTrainOrganization(String trainOrganization) {
		this.trainOrganization = trainOrganization;
	}

	public String getStartYear() {
		return this.startYear;
	}

	public void setStartYear(String startYear) {
		this.startYear = startYear;
	}

	public String getStartMonth() {
		return this.startMonth;
	}

	public void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}

	public String getEndYear() {
		return this.endYear;
	}

	public void setEndYear(String endYear) {
		this.endYear = endYear;
	}

	public String getEndMonth() {
		return this.endMonth;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}

	public String getTrainInfo() {
		return this.trainInfo;
	}

	public void setTrainInfo(String trainInfo) {
		this.trainInfo = trainInfo;
	}

	/**
	 * Returns the stored Date reference itself, not a copy, so changes a caller makes to it affect
	 * this entry.
	 */
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		return "VtTrain [trainId=" + trainId + ", trainName=" + trainName
				+ ", trainOrganization=" + trainOrganization + ", startYear="
				+ startYear + ", startMonth=" + startMonth + ", endYear="
				+ endYear + ", endMonth=" + endMonth + ", trainInfo="
				+ trainInfo + ", createTime=" + createTime + "]";
	}

}
