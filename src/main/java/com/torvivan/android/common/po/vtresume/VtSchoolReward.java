/*
 * Holds one award or penalty entry as a serializable bean with a numeric id, a name, a single year
 * and month as strings, a school code, a description and a creation timestamp. Fields are set and
 * read only through plain accessors with no validation; unset strings stay null and the id stays
 * zero.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

public class VtSchoolReward implements Serializable
{

	/**
	 * Pins the serialized form; altering it rejects streams written with the old value.
	 */
	private static final long serialVersionUID = -7619947625297506691L;
	
	/**
	 * 学生在校信息私有主键
	 */
	private long rewardId;
	/**
	 * 奖惩名称
	 */
	private String rewardName;
	/**
	 * 年份
	 */
	private String rewardYear;
	/**
	 * 月份
	 */
	private String rewardMonth;
	/**
	 * 学校编码
	 */
	private String schoolCode;
	/**
	 * 获得奖励说明
	 */
	private String rewardDetails;
	/**
	 * 创建时间
	 */
	private Date createTime;
	public Date getCreateTime()
	{
		return createTime;
	}
	public String getRewardDetails()
	{
		return rewardDetails;
	}
	public long getRewardId()
	{
		return rewardId;
	}
	public String getRewardMonth()
	{
		return rewardMonth;
	}
	public String getRewardName()
	{
		return rewardName;
	}
	public String getRewardYear()
	{
		return rewardYear;
	}
	public String getSchoolCode()
	{
		return schoolCode;
	}
	/**
	 * Stores the caller's Date reference as is, so later changes to that object show through here.
	 */
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}
	public void setRewardDetails(String rewardDetails)
	{
		this.rewardDetails = rewardDetails;
	}
	public void setRewardId(long rewardId)
	{
		this.rewardId = rewardId;
	}
	public void setRewardMonth(String rewardMonth)
	{
		this.rewardMonth = rewardMonth;
	}
	public void setRewardName(String rewardName)
	{
		this.rewardName = rewardName;
	}
	public void setRewardYear(String rewardYear)
	{
		this.rewardYear = rewardYear;
	}
	public void setSchoolCode(String schoolCode)
	{
		this.schoolCode = schoolCode;
	}
	/**
	 * Lists every field in declaration order; unset reference fields appear as the text null.
	 */
	@Override
	public String toString()
	{
		return "VtSchoolReward [rewardId=" + rewardId + ", rewardName="
				+ rewardName + ", rewardYear=" + rewardYear + ", rewardMonth="
				+ rewardMonth + ", schoolCode=" + schoolCode
				+ ", rewardDetails=" + rewardDetails + ", createTime="
				+ createTime + "]";
	}

	
	
	
}
