/*
 * Bean for one company's profile: a private field with a getter and setter for each, and no logic.
 * Several values come as an id plus a display text (enterpriseNatureId/enterpriseNatureName,
 * industryId/industryName, companyScaleId/companyScale), and nothing keeps a pair consistent when
 * only one half is set. Every numeric field except id uses a wrapper type, so null means not
 * given, while id defaults to 0. There is no declared serialVersionUID, so Java computes one from
 * the class shape. Adding or removing fields then changes it, and a copy serialized before such a
 * change fails to deserialize afterwards.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * 企业信息. Read from getComInfo_url and handed on in intents, so it is Serializable.
 */
public class ComInfo implements Serializable {

	/**
	 * Primitive, so it is 0 when the source gave no id.
	 */
	private long id;
	private String companyName; // 公司名
	private String companyShort; // 公司简称
	private String comSignNum; // 企业注册号
	/**
	 * Integer, so null means no nature was chosen; the text form is in enterpriseNatureName.
	 */
	private Integer enterpriseNatureId;
	private String enterpriseNatureName; // 公司性质
	/**
	 * Id paired with industryName; null when not set.
	 */
	private Integer industryId;
	private String industryName; // 所属行业
	/**
	 * Id paired with companyScale, which holds the text; null when not set.
	 */
	private Integer companyScaleId;
	private String companyScale; // 公司规模
	/**
	 * Province and city are kept as plain text, apart from addr.
	 */
	private String province;
	private String city;
	private String addr; // 公司联系地址
	/**
	 * lon and lat are Double, so null means no coordinates were given; they are set separately and
	 * may be only half filled.
	 */
	private Double lon;
	private Double lat;
	private String companyCall;
	private String companyManager; // 负责人姓名
	private String companyPhone; // 负责人电话
	private String companyEmail; // 企业邮箱
	private String companyWeb; // 公司网址
	private String companyBrief; // 公司简介

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyShort() {
		return companyShort;
	}

	public void setCompanyShort(String companyShort) {
		this.companyShort = companyShort;
	}

	public String getComSignNum() {
		return comSignNum;
	}

	public void setComSignNum(String comSignNum) {
		this.comSignNum = comSignNum;
	}

	public Integer getEnterpriseNatureId() {
		return enterpriseNatureId;
	}

	public void setEnterpriseNatureId(Integer enterpriseNatureId) {
		this.enterpriseNatureId = enterpriseNatureId;
	}

	public String getEnterpriseNatureName() {
		return enterpriseNatureName;
	}

	public void setEnterpriseNatureName(String enterpriseNatureName) {
		this.enterpriseNatureName = enterpriseNatureName;
	}

	public Integer getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Integer industryId) {
		this.industryId = industryId;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public Integer getCompanyScaleId() {
		return companyScaleId;
	}

	public void setCompanyScaleId(Integer companyScaleId) {
		this.companyScaleId = companyScaleId;
	}

	public String getCompanyScale() {
		return companyScale;
	}

	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public Double getLon() {
		return lon;
	}

	/**
	 * Setting lon leaves lat unchanged; callers set both for a complete point.
	 */
	public void setLon(Double lon) {
		this.lon = lon;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public String getCompanyCall() {
		return companyCall;
	}

	public void setCompanyCall(String companyCall) {
		this.companyCall = companyCall;
	}

	public String getCompanyManager() {
		return companyManager;
	}

	public void setCompanyManager(String companyManager) {
		this.companyManager = companyManager;
	}

	public String getCompanyPhone() {
		return companyPhone;
	}

	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	public String getCompanyEmail() {
		return companyEmail;
	}

	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}

	public String getCompanyWeb() {
		return companyWeb;
	}

	public void setCompanyWeb(String companyWeb) {
		this.companyWeb = companyWeb;
	}

	public String getCompanyBrief() {
		return companyBrief;
	}

	public void setCompanyBrief(String companyBrief) {
		this.companyBrief = companyBrief;
	}
}
