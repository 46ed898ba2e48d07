/*
 * Holds one school position record as a serializable bean: a numeric id, a title, start and end
 * periods split into separate year and month strings, a school code, free-text details and a
 * creation timestamp. State lives only in the private fields, read and written through paired
 * getters and setters with no checks, so any call order works and a fresh instance holds zero for
 * the id and null elsewhere.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

public class VtSchoolDuty implements Serializable
{

	/**
	 * Fixed stream version; changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2630666612924014903L;
	
	/**
	 * 主键  学生职称ID
	 */
	private long dutyId;
	/**
	 * 职务名称
	 */
	private String dutyName;
	/**
	 * 开始时间：年字段
	 */
	private String startYear;
	/**
	 * 开始时间：月字段
	 */
	private String startMonth;
	/**
	 * 结束时间：年字段
	 */
	private String endYear;
	/**
	 * 结束时间：月字段
	 */
	private String endMonth;
	/**
	 * 院系
	 */
	private String schoolCode;
	/**
	 * 详细说明
	 */
	private String details;
	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
	 * this record.
	 */
	public Date getCreateTime()
	{
		return createTime;
	}
	public String getDetails()
	{
		return details;
	}
	public long getDutyId()
	{
		return dutyId;
	}
	public String getDutyName()
	{
		return dutyName;
	}
	public String getEndMonth()
	{
		return endMonth;
	}
	public String getEndYear()
	{
		return endYear;
	}
	public String getSchoolCode()
	{
		return schoolCode;
	}
	public String getStartMonth()
	{
		return startMonth;
	}
	public String getStartYear()
	{
		return startYear;
	}
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}
	public void setDetails(String details)
	{
		this.details = details;
	}
	public void setDutyId(long dutyId)
	{
		this.dutyId = dutyId;
	}
	public void setDutyName(String dutyName)
	{
		this.dutyName = dutyName;
	}
	public void setEndMonth(String endMonth)
	{
		this.endMonth = endMonth;
	}
	public void setEndYear(String endYear)
	{
		this.endYear = endYear;
	}
	public void setSchoolCode(String schoolCode)
	{
		this.schoolCode = schoolCode;
	}
	/**
	 * Year and month are kept as raw strings; nothing here checks their format or that the end
	 * falls after the start.
	 */
	public void setStartMonth(String startMonth)
	{
		this.startMonth = startMonth;
	}
	public void setStartYear(String startYear)
	{
		this.startYear = startYear;
	}
	@Override
	public String toString()
	{
		return "VtSchoolDuty [dutyId=" + dutyId + ", dutyName=" + dutyName
				+ ", startYear=" + startYear + ", startMonth=" + startMonth
				+ ", endYear=" + endYear + ", endMonth=" + endMonth
				+ ", schoolCode=" + schoolCode + ", details=" + details
				+ ", createTime=" + createTime + "]";
	}
	
	
	
}
