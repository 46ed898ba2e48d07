/*
 * Describes one campus recruitment fair: host school, sponsor, place, time window, contacts,
 * creator, top flag, images, click count, state and map coordinates. Most fields are wrapper types
 * that can stay null, but the top flag is a primitive int exposed through Integer getters and
 * setters, so it is boxed on every read and unboxed on every write.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class ScFair implements Serializable {

	private Long id;
	private String name;//校招活动名称
	private Integer schoolId;//学校ID
	private String sponsor;//主办方
	private String addr;//地点
	private String description;//活动说明
	private Date startTime;//开始时间
	private Date endTime;//结束时间
	private String feature;
	private String target;//目标
	private String entContact;//企业用户联系方式
	private String studentContact;//学生用户联系方式
	private Long createUserId;//创建人ID
	private String createUser;//发布人
	private Date createTime;//创建时间
	/**
	 * Capitalised unlike the other fields; getState and setState are its only accessors, and no
	 * constructor sets it.
	 */
	private Integer State;
	/**
	 * Because this is int while its constructor parameter, getter and setter use Integer, passing
	 * null to the full constructor or to setIsTop throws NullPointerException on unboxing, and
	 * getIsTop never returns null.
	 */
	private int isTop;//是否置顶
	private String logoUrl;//校招活动logo图标
	private String exhibitImgUrl;//校招活动展览图
	private String fairQrcodeUrl;//校招二维码
	private Long clickNum;//点击次数
	/**
	 * lon and lat are left null by every constructor and are filled only through setLon and
	 * setLat.
	 */
	private Double lon;
	private Double lat;

	public ScFair(){

	}
	/**
	 * The long argument is autoboxed into the Long id; all other reference fields stay null and
	 * isTop stays 0.
	 */
	public ScFair(long fairId){
		this.id = fairId;
	}

	/**
	 * Fills every field except id, State, lon and lat, which stay null, so id remains null until
	 * setId is called.
	 */
	public ScFair(String name, Integer schoolId, String sponsor, String addr, String description, Date startTime, Date endTime, String feature, String target, String entContact, String studentContact, Long createUserId, String createUser, Date createTime, Integer isTop, String logoUrl, String exhibitImgUrl, String fairQrcodeUrl, Long clickNum) {
		this.name = name;
		this.schoolId = schoolId;
		this.sponsor = sponsor;
		this.addr = addr;
		this.description = description;
		this.startTime = startTime;
		this.endTime = endTime;
		this.feature = feature;
		this.target = target;
		this.entContact = entContact;
		this.studentContact = studentContact;
		this.createUserId = createUserId;
		this.createUser = createUser;
		this.createTime = createTime;
		this.isTop = isTop;
		this.logoUrl = logoUrl;
		this.exhibitImgUrl = exhibitImgUrl;
		this.fairQrcodeUrl = fairQrcodeUrl;
		this.clickNum = clickNum;
	}


	/**
	 * 地点
	 */
	public String getAddr() {
		return addr;
	}
	/**
	 * 点击次数
	 */
	public Long getClickNum() {
		return clickNum;
	}
	/**
	 * 创建时间
	 */
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * 发布人
	 */
	public String getCreateUser() {
		return createUser;
	}
	/**
	 * 创建人ID
	 */
	public Long getCreateUserId() {
		return createUserId;
	}
	/**
	 * 描述
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * The end time is held separately from startTime and is not checked against it anywhere in
	 * this class.
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * 企业用户联系方式
	 */
	public String getEntContact() {
		return entContact;
	}
	/**
	 * 展览图
	 */
	public String getExhibitImgUrl() {
		return exhibitImgUrl;
	}
	/**
	 * 二维码
	 */
	public String getFairQrcodeUrl() {
		return fairQrcodeUrl;
	}
	/**
	 * 特色
	 */
	public String getFeature() {
		return feature;
	}
	public Long getId() {
		return id;
	}
	/**
	 * 是否置顶
	 */
	public Integer getIsTop() {
		// Boxes the int field, so an unset flag reads as 0 rather than null.
		return isTop;
	}
	public Double getLat() {
		return lat;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public Double getLon() {
		return lon;
	}

	public String getName() {
		return name;
	}
	/**
	 * 活动所在学校
	 */
	public Integer getSchoolId() {
		return schoolId;
	}
	public String getSponsor() {
		return sponsor;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Integer getState() {
		return State;
	}
	
	/**
	 * 学生用户联系方式
	 */
	public String getStudentContact() {
		return studentContact;
	}
	public String getTarget() {
		return target;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	/**
	 * clickNum is set only by the full constructor and by this setter; this class never increments
	 * it.
	 */
	public void setClickNum(Long clickNum) {
		this.clickNum = clickNum;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setEntContact(String entContact) {
		this.entContact = entContact;
	}
	public void setExhibitImgUrl(String exhibitImgUrl) {
		this.exhibitImgUrl = exhibitImgUrl;
	}
	public void setFairQrcodeUrl(String fairQrcodeUrl) {
		this.fairQrcodeUrl = fairQrcodeUrl;
	}
	public void setFeature(String feature) {
		this.feature = feature;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsTop(Integer isTop) {
		this.isTop = isTop;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}
	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setState(Integer state) {
		// The parameter differs from the field only in case, so the bare name State refers to the
		// field and needs no this.
		State = state;
	}
	public void setStudentContact(String studentContact) {
		this.studentContact = studentContact;
	}
	public void setTarget(String target) {
		this.target = target;
	}

}
