/*
 * Serializable holder for one talk venue, nested in Talkinfo. Every field is a nullable wrapper or
 * string, and nothing is validated.
 */
package com.torvivan.android.jobenterprise.task.vo;

import java.io.Serializable;

/**
 * 学校宣讲场地
 */
public class ScTalkSite implements Serializable {

	/**
	 * Fixed at 1; Java serialization compares it when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	/** 场地id */
	private Long id;
	/** 教室 */
	private String classroom;
	/** 容纳人数 */
	private Integer num;
	/** 开放开始时间 */
	private String startTimeStr;
	/** 开放结束时间 */
	private String endTimeStr;
	/** 地址 */
	private String addr;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getClassroom() {
		return classroom;
	}

	public void setClassroom(String classroom) {
		this.classroom = classroom;
	}

	/**
	 * Boxed, so null means no capacity was given; unboxing it without a check throws.
	 */
	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	/**
	 * Open times stay as unparsed strings, so their format is whatever the sender supplied.
	 */
	public String getStartTimeStr() {
		return startTimeStr;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}
}
