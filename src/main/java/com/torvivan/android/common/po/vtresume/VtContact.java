/*
 * Contact details of one resume keyed by resumeId: mobile, email, area code and telephone, qq,
 * mailing address and postcode, all held as strings. No equals or hashCode is defined, so
 * instances compare by identity, and toString prints every field.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

public class VtContact implements Serializable {

	private static final long serialVersionUID = -5140817784119055549L;
	private long resumeId;
	/**
	 * Phone numbers and postcodes are strings, which keeps any leading zeros that a numeric type
	 * would drop; no format is checked.
	 */
	private String mobile;
	private String email;
	/**
	 * areaCode and telephone are held apart; nothing in this class joins them into one number.
	 */
	private String areaCode;
	private String telephone;
	private String qq;
	private String mailAddress;
	private String postCode;

	public String getAreaCode() {
		return areaCode;
	}

	public String getEmail() {
		return email;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getQq() {
		return qq;
	}

	public long getResumeId() {
		return resumeId;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * Includes every contact field, so any log line built from it carries the full contact
	 * details.
	 */
	@Override
	public String toString() {
		return "VtContact [resumeId=" + resumeId + ", mobile=" + mobile
				+ ", email=" + email + ", areaCode=" + areaCode
				+ ", telephone=" + telephone + ", qq=" + qq + ", mailAddress="
				+ mailAddress + ", postCode=" + postCode + "]";
	}

}
