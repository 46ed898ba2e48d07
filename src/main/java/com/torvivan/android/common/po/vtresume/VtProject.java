/*
 * One project entry: its name, team size as an id plus a name, intro, role, start and end year and
 * month strings, achievement text and creation time. It carries no resumeId of its own, unlike
 * VtContact and VtCertificate, so the link to a resume lies outside this object. Every field has a
 * plain getter and setter and nothing is validated or derived.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

public class VtProject implements Serializable {

	private static final long serialVersionUID = 6690041847677516452L;

	private long projectId;
	private String projectName;
	/**
	 * teamSizeId and teamSizeName are set independently; nothing here keeps them matched.
	 */
	private int teamSizeId;
	private String teamSizeName;
	private String projectIntro;
	private String projectRole;
	/**
	 * Year and month are strings, so nothing checks that the end comes after the start, and
	 * comparing them as text sorts "9" after "10".
	 */
	private String startYear;
	private String startMonth;
	private String endYear;
	private String endMonth;
	private String achievement;
	/**
	 * The setter stores the caller's Date reference itself, so later changes to that Date show up
	 * here.
	 */
	private Date createTime;

	public String getAchievement() {
		return achievement;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getEndMonth() {
		return endMonth;
	}

	public String getEndYear() {
		return endYear;
	}

	public long getProjectId() {
		return projectId;
	}

	public String getProjectIntro() {
		return projectIntro;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getProjectRole() {
		return projectRole;
	}

	public String getStartMonth() {
		return startMonth;
	}

	public String getStartYear() {
		return startYear;
	}

	public int getTeamSizeId() {
		return teamSizeId;
	}

	public String getTeamSizeName() {
		return teamSizeName;
	}

	public void setAchievement(String achievement) {
		this.achievement = achievement;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}

	public void setEndYear(String endYear) {
		this.endYear = endYear;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	public void setProjectIntro(String projectIntro) {
		this.projectIntro = projectIntro;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setProjectRole(String projectRole) {
		this.projectRole = projectRole;
	}

	public void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}

	public void setStartYear(String startYear) {
		this.startYear = startYear;
	}

	public void setTeamSizeId(int teamSizeId) {
		this.teamSizeId = teamSizeId;
	}

	public void setTeamSizeName(String teamSizeName) {
		this.teamSizeName = teamSizeName;
	}

	/**
	 * Prints every field in full, including the long intro and achievement texts, and shows unset
	 * fields as "null".
	 */
	@Override
	public String toString() {
		return "VtProject [projectId=" + projectId + ", projectName="
				+ projectName + ", teamSizeId=" + teamSizeId
				+ ", teamSizeName=" + teamSizeName + ", projectIntro="
				+ projectIntro + ", projectRole=" + projectRole
				+ ", startYear=" + startYear + ", startMonth=" + startMonth
				+ ", endYear=" + endYear + ", endMonth=" + endMonth
				+ ", achievement=" + achievement + ", createTime=" + createTime
				+ "]";
	}
}
