/*
 * Serializable bean for one skill entry: an id, a creation time, free text for another skill and a
 * grade, each reached through a plain getter and setter.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * VtSkill entity.
 */

public class VtSkill implements Serializable {

	private static final long serialVersionUID = 7456511778999834011L;

	// Fields

	private long skillId;
	private Date createTime;
	private String otherSkill;
	/**
	 * Boxed Integer, so an unset grade is null rather than zero, and unboxing it into an int would
	 * throw NullPointerException.
	 */
	private Integer grade;

	// Constructors

	/** default constructor */
	public VtSkill() {
	}

	// Property accessors

	public long getSkillId() {
		return this.skillId;
	}

	public void setSkillId(long skillId) {
		this.skillId = skillId;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getOtherSkill() {
		return this.otherSkill;
	}

	public void setOtherSkill(String otherSkill) {
		this.otherSkill = otherSkill;
	}

	public Integer getGrade() {
		return this.grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	@Override
	public String toString() {
		return "VtSkill [skillId=" + skillId + ", createTime=" + createTime
				+ ", otherSkill=" + otherSkill + ", grade=" + grade + "]";
	}

}
