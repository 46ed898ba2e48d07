/*
 * Carries one skill entity together with the owning resume id and two strings, dtSkillIds and
 * dtSkillNames, as one serializable unit; every field is read and written only through its
 * accessor, and nothing is validated.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

public class SkillCmd implements Serializable {
	private static final long serialVersionUID = -3159206397903376162L;
	private long resumeId;
	private VtSkill skill;
	private String dtSkillIds;
	private String dtSkillNames;

	public String getDtSkillIds() {
		return dtSkillIds;
	}

	public String getDtSkillNames() {
		return dtSkillNames;
	}

	public long getResumeId() {
		return resumeId;
	}

	public VtSkill getSkill() {
		return skill;
	}

	public void setDtSkillIds(String dtSkillIds) {
		this.dtSkillIds = dtSkillIds;
	}

	public void setDtSkillNames(String dtSkillNames) {
		this.dtSkillNames = dtSkillNames;
	}

	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}

	public void setSkill(VtSkill skill) {
		this.skill = skill;
	}

	/**
	 * Prints all four fields; the skill is rendered through its own toString, and any unset string
	 * or object field appears as the text "null".
	 */
	@Override
	public String toString() {
		return "SkillCmd [resumeId=" + resumeId + ", skill=" + skill
				+ ", dtSkillIds=" + dtSkillIds + ", dtSkillNames="
				+ dtSkillNames + "]";
	}

}
