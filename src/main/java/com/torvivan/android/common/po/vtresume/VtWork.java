/*
 * Holds one work-history entry as a serializable bean: company, area, industry, position and level
 * ids, a position title, start and end periods as year and month strings, salary text, a
 * description, a creation time and a work type code. Alongside each of the four lookup ids sits a
 * display-name field; the class never derives one from the other, so whoever sets an id must also
 * set its name to keep the pair in step. Accessors do no validation, and any call order works.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * VtWork entity.
 */

public class VtWork implements Serializable
{

	private static final long serialVersionUID = -1572926253215259863L;
	
	// Fields

	private long id; // 主键 工作经历id
	private String comName; // 公司名称
	/**
	 * areaId and industryId are primitive ints that default to zero and can never be null, unlike
	 * the boxed postTypeId, levelId and workType, which read as null until set.
	 */
	private int areaId; // 地区ID
	private int industryId; // 行业ID
	private Integer postTypeId; // 职位ID
	private Integer levelId; // 职位等级ID
	private String postName; // 职位名
	private String startYear; // 开始日期，年
	private String startMonth; // 开始日期，月
	private String endYear; // 结束日期，年
	private String endMonth; // 结束日期，月
	/**
	 * Salary is free text, so no arithmetic, unit or range check applies to it here.
	 */
	private String salary; // 薪资
	private String des; // 工作描述
	private Date createTime; // 创建时间
	private Integer workType; // 工作性质

	/**
	 * These names are set separately from their ids; changing an id through its setter leaves the
	 * matching name untouched.
	 */
	private String areaName; // 地区名称
	private String industryName; // 行业名称
	private String postTypeName; // 职位名称
	private String levelName; // 职位等级名称

	public int getAreaId()
	{
		return this.areaId;
	}

	public String getAreaName()
	{
		return this.areaName;
	}

	public String getComName()
	{
		return this.comName;
	}

	/**
	 * Returns the stored Date reference itself, so mutating the result changes this entry.
	 */
	public Date getCreateTime()
	{
		return this.createTime;
	}

	public String getDes()
	{
		return this.des;
	}

	public String getEndMonth()
	{
		return this.endMonth;
	}

	public String getEndYear()
	{
		return this.endYear;
	}

	public long getId()
	{
		return this.id;
	}

	public int getIndustryId()
	{
		return this.industryId;
	}

	public String getIndustryName()
	{
		return this.industryName;
	}

	public Integer getLevelId()
	{
		return this.levelId;
	}

	public String getLevelName()
	{
		return this.levelName;
	}

	public String getPostName()
	{
		return this.postName;
	}

	public Integer getPostTypeId()
	{
		return this.postTypeId;
	}

	public String getPostTypeName()
	{
		return this.postTypeName;
	}

	public String getSalary()
	{
		return this.salary;
	}

	public String getStartMonth()
	{
		return this.startMonth;
	}

	public String getStartYear()
	{
		return this.startYear;
	}

	public Integer getWorkType()
	{
		return this.workType;
	}

	public void setAreaId(int areaId)
	{
		this.areaId = areaId;
	}

	public void setAreaName(String areaName)
	{
		this.areaName = areaName;
	}

	public void setComName(String comName)
	{
		this.comName = comName;
	}

	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public void setDes(String des)
	{
		this.des = des;
	}

	public void setEndMonth(String endMonth)
	{
		this.endMonth = endMonth;
	}

	public void setEndYear(String endYear)
	{
		this.endYear = endYear;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public void setIndustryId(int industryId)
	{
		this.industryId = industryId;
	}

	public void setIndustryName(String industryName)
	{
		this.industryName = industryName;
	}

	public void setLevelId(Integer levelId)
	{
		this.levelId = levelId;
	}

	public void setLevelName(String levelName)
	{
		this.levelName = levelName;
	}

	public void setPostName(String postName)
	{
		this.postName = postName;
	}

	public void setPostTypeId(Integer postTypeId)
	{
		this.postTypeId = postTypeId;
	}

	public void setPostTypeName(String postTypeName)
	{
		this.postTypeName = postTypeName;
	}

	public void setSalary(String salary)
	{
		this.salary = salary;
	}

	public void setStartMonth(String startMonth)
	{
		this.startMonth = startMonth;
	}

	public void setStartYear(String startYear)
	{
		this.startYear = startYear;
	}

	public void setWorkType(Integer workType)
	{
		this.workType = workType;
	}

	@Override
	public String toString()
	{
		// Groups each id next to its name instead of following declaration order, and prints null
		// for any unset reference field.
		return "VtWork [id=" + id + ", comName=" + comName + ", areaId="
				+ areaId + ", areaName=" + areaName + ", postName=" + postName
				+ ", postTypeId=" + postTypeId + ", postTypeName="
				+ postTypeName + ", levelId=" + levelId + ", levelName="
				+ levelName + ", industryId=" + industryId + ", industryName="
				+ industryName + ", startYear=" + startYear + ", startMonth="
				+ startMonth + ", endYear=" + endYear + ", endMonth="
				+ endMonth + ", salary=" + salary + ", des=" + des
				+ ", createTime=" + createTime + ", workType=" + workType
				+ "]";
	}
	
	
}
