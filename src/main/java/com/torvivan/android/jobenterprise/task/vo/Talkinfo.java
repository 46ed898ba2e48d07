/*
 * Serializable value for one talk session. NewAddTaskUpdateHandler builds it from a feedback vo by
 * a JSON round trip and broadcasts it as the "task" extra. It carries both siteId and a nested
 * ScTalkSite, and nothing here keeps the two in step.
 */
package com.torvivan.android.jobenterprise.task.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 宣讲会信息
 */
public class Talkinfo implements Serializable {

	/**
	 * Fixed at 1; Java serialization checks it when the object is read back, for example from an
	 * Intent extra.
	 */
	private static final long serialVersionUID = 1L;

	/** 宣讲会id */
	private Long id;
	/** 宣讲会名称 */
	private String name;
	/** 开始时间 */
	private Date startTime;
	/** 结束时间 */
	private Date endTime;
	/** 学校id */
	private Long schoolId;
	/** 学校名称 */
	private String schoolName;
	/** 场地id */
	private Long siteId;
	/** 场地 */
	private ScTalkSite scTalkSite;
	/** 举办形式 0现场演讲 1视频直播 */
	private Integer meetingType;
	/** 需求专业 */
	private String professionalName;
	/** 说明 */
	private String des;
	/** 流程(html) */
	private String process;
	/** 报名人数 */
	private Integer num;
	/** 审核状态 0审核中 1通过 2拒绝 */
	private Integer state;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this object; the
	 * same holds for getEndTime.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Long getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public Long getSiteId() {
		return siteId;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public ScTalkSite getScTalkSite() {
		return scTalkSite;
	}

	public void setScTalkSite(ScTalkSite scTalkSite) {
		this.scTalkSite = scTalkSite;
	}

	/**
	 * Only 0 and 1 are documented, but any Integer or null is stored, so readers need a default
	 * case.
	 */
	public Integer getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(Integer meetingType) {
		this.meetingType = meetingType;
	}

	public String getProfessionalName() {
		return professionalName;
	}

	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	/**
	 * Any integer or null is kept; code that maps it to the three documented states must handle
	 * the rest.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}
}
