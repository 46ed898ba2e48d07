/*
 * A certificate entry of a resume: a numeric certCode, a free-text otherCertificate value, a
 * creation time and the resumeId. Identity rests on certCode alone, because equals and hashCode
 * both read only that field, so in hash sets and maps two entries with the same code collapse into
 * one whatever their other fields hold.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * 证书信息表(VtCertificate)实体对象
 */
public class VtCertificate implements Serializable {

	private long resumeId;
	private long certCode;
	private String otherCertificate;
	private Date createTime;

	public VtCertificate() {
	}
	
	/**
	 * Leaves resumeId at 0, otherCertificate and createTime at null.
	 */
	public VtCertificate(long certCode) {
		this.certCode = certCode;
	}

	/**
	 * resumeId is not taken by any constructor; only setResumeId assigns it.
	 */
	public VtCertificate(long certCode, String otherCertificate, Date createTime) {
		this.certCode = certCode;
		this.otherCertificate = otherCertificate;
		this.createTime = createTime;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		VtCertificate other = (VtCertificate) obj;
		// Only certCode decides equality; resumeId, text and time are ignored.
		if (certCode != other.certCode) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit code into 32 bits by XORing its high half into the low half; for
		// certCode 5 this gives 5, so the hash is 31 * 1 + 5 = 36.
		result = prime * result + (int) (certCode ^ (certCode >>> 32));
		return result;
	}
	public long getCertCode() {
		return certCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getOtherCertificate() {
		return otherCertificate;
	}

	public long getResumeId() {
		return resumeId;
	}

	public void setCertCode(long certCode) {
		this.certCode = certCode;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setOtherCertificate(String otherCertificate) {
		this.otherCertificate = otherCertificate;
	}

	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}

}
