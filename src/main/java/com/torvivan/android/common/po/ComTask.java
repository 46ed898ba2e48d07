/*
 * Bean for one scheduled event: name, company, address, time window, capacity and classification
 * ids, each a private field with a getter and setter and no checks. Nothing keeps endTime after
 * startTime or keeps professionalId in step with professionalName. The Date getters and setters
 * hand over the same instance, so changing a returned Date changes this object. Integer fields use
 * null for not set, while id is a primitive defaulting to 0.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 宣讲会. Sent as JSON in the "comTask" parameter and handed on in intents.
 */
public class ComTask implements Serializable {

	/**
	 * Primitive, so 0 when no id was set.
	 */
	private long id;
	private String name;
	private String comName;
	private String address;
	/**
	 * The Date reference is stored as given and is not copied.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * null means no limit was given, which is different from 0.
	 */
	private Integer maxNum; // 人数上限
	private Integer meetingType; // DTEnum.MeetingType id
	/**
	 * Id paired with professionalName; the setters keep the two apart.
	 */
	private Integer professionalId;
	private String professionalName;
	private Integer verifyState; // VerifyState id

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns the stored Date itself, so a caller's change to it reaches this object.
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

	public Integer getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}

	public Integer getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(Integer meetingType) {
		this.meetingType = meetingType;
	}

	public Integer getProfessionalId() {
		return professionalId;
	}

	public void setProfessionalId(Integer professionalId) {
		this.professionalId = professionalId;
	}

	public String getProfessionalName() {
		return professionalName;
	}

	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}

	public Integer getVerifyState() {
		return verifyState;
	}

	public void setVerifyState(Integer verifyState) {
		this.verifyState = verifyState;
	}
}
