/*
 * Serializable holder for the company profile fields edited on the company-info screen. Each field
 * has a plain getter and setter pair, and the class has no validation or logic of its own.
 */
package com.torvivan.android.jobenterprise.entinfo.form;

import java.io.Serializable;

/**
 * 企业信息form表单
 */
public class ComInfoForm implements Serializable {
	
	/**
	 * This is a primitive long, so an unset id reads as 0 rather than null, unlike the boxed
	 * Integer and Double fields below.
	 */
	private long id;
	private String companyName;
	private String companyShort;
	/**
	 * Each id and its name field (nature, industry, scale) are set separately. No setter updates
	 * the other half of the pair, so changing one leaves the other as it was.
	 */
	private Integer enterpriseNatureId;
	private String enterpriseNatureName;
	private Integer industryId;
	private String industryName;
	private Integer companyScaleId;
	private String companyScale;
	private String province;
	private String city;
	private String addr;
	/**
	 * lon and lat are boxed Doubles and stay null until set. Nothing here checks their range.
	 */
	private Double lon;
	private Double lat;
	private String companyCall;
	private String companyManager;
	private String companyPhone;
	private String companyEmail;
	private String companyWeb;
	private String comSignNum;
	private String companyBrief;
	
	public String getAddr() {
		return addr;
	}
	public String getCity() {
		return city;
	}
	public String getComSignNum() {
		return comSignNum;
	}
	public String getCompanyBrief() {
		return companyBrief;
	}
	public String getCompanyCall() {
		return companyCall;
	}
	public String getCompanyEmail() {
		return companyEmail;
	}
	public String getCompanyManager() {
		return companyManager;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCompanyPhone() {
		return companyPhone;
	}
	public String getCompanyScale() {
		return companyScale;
	}
	public Integer getCompanyScaleId() {
		return companyScaleId;
	}
	public String getCompanyShort() {
		return companyShort;
	}
	public String getCompanyWeb() {
		return companyWeb;
	}
	public Integer getEnterpriseNatureId() {
		return enterpriseNatureId;
	}
	public String getEnterpriseNatureName() {
		return enterpriseNatureName;
	}
	/**
	 * Returns 0 for a form whose id was never set.
	 */
	public long getId() {
		return id;
	}
	public Integer getIndustryId() {
		return industryId;
	}
	public String getIndustryName() {
		return industryName;
	}
	public Double getLat() {
		return lat;
	}
	public Double getLon() {
		return lon;
	}
	public String getProvince() {
		return province;
	}
	/**
	 * Setters store the value exactly as given, including null or empty strings. No trimming or
	 * checks are done here.
	 */
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setComSignNum(String comSignNum) {
		this.comSignNum = comSignNum;
	}
	public void setCompanyBrief(String companyBrief) {
		this.companyBrief = companyBrief;
	}
	public void setCompanyCall(String companyCall) {
		this.companyCall = companyCall;
	}
	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}
	public void setCompanyManager(String companyManager) {
		this.companyManager = companyManager;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}
	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}
	public void setCompanyScaleId(Integer companyScaleId) {
		this.companyScaleId = companyScaleId;
	}
	public void setCompanyShort(String companyShort) {
		this.companyShort = companyShort;
	}
	public void setCompanyWeb(String companyWeb) {
		this.companyWeb = companyWeb;
	}
	public void setEnterpriseNatureId(Integer enterpriseNatureId) {
		this.enterpriseNatureId = enterpriseNatureId;
	}
	public void setEnterpriseNatureName(String enterpriseNatureName) {
		this.enterpriseNatureName = enterpriseNatureName;
	}
	/**
	 * setId takes a primitive long, so a null id cannot be stored. Passing a null Long would throw
	 * NullPointerException at the call site when it is unboxed.
	 */
	public void setId(long id) {
		this.id = id;
	}
	public void setIndustryId(Integer industryId) {
		this.industryId = industryId;
	}
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}
	public void setLon(Double lon) {
		this.lon = lon;
	}
	public void setProvince(String province) {
		this.province = province;
	}
}
