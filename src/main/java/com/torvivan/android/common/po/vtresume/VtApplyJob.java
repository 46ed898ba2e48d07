/*
 * Holds one job-intention record: a target start year and month, an int category, the hoped-for
 * company and post, and a creation timestamp. Plain getters and setters let other code fill and
 * read it; no field is checked, defaulted or derived.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * 求职意向（实体对象）
 */
public class VtApplyJob implements Serializable {

	private static final long serialVersionUID = 7023105805612903421L;
	/**
	 * 求职意向ID
	 */
	private long applyId;
	/**
	 * 希望入职年份
	 */
	private String applyYear;
	/**
	 * 希望入职月份
	 */
	private String applyMonth;
	/**
	 * 求职意向类别
	 */
	private int applyType;
	/**
	 * 期望公司名称
	 */
	private String company;
	/**
	 * 期望岗位名称
	 */
	private String postName;
	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * Stays 0 until setApplyId is called; no constructor assigns it.
	 */
	public long getApplyId() {
		return applyId;
	}

	public String getApplyMonth() {
		return applyMonth;
	}

	public int getApplyType() {
		return applyType;
	}

	/**
	 * Year and month are kept as strings, so nothing here checks their format, range or that they
	 * name a real month.
	 */
	public String getApplyYear() {
		return applyYear;
	}

	public String getCompany() {
		return company;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getPostName() {
		return postName;
	}

	public void setApplyId(long applyId) {
		this.applyId = applyId;
	}

	public void setApplyMonth(String applyMonth) {
		this.applyMonth = applyMonth;
	}

	public void setApplyType(int applyType) {
		this.applyType = applyType;
	}

	public void setApplyYear(String applyYear) {
		this.applyYear = applyYear;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * Stores the given Date reference itself, so a caller that later mutates that Date object
	 * changes this record as well.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	/**
	 * The Date is printed through Date.toString, so the timestamp shows in the default format and
	 * zone, or as "null" when unset.
	 */
	@Override
	public String toString() {
		return "VtApplyJob [applyId=" + applyId + ", applyYear=" + applyYear
				+ ", applyMonth=" + applyMonth + ", applyType=" + applyType
				+ ", company=" + company + ", postName=" + postName
				+ ", createTime=" + createTime + "]";
	}
}
