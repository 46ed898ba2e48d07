/*
 * Composite key pairing a long vtcertId with an int dtcertId; equals and hashCode both use exactly
 * these two fields. Because the setters change both results, set the fields before the key goes
 * into a hash-based collection and leave them alone afterwards.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

/**
 * 证书信息关联表(VtCertificateRefId)实体对象
 */
public class VtCertificateRefId implements Serializable{

	private long vtcertId;
	private int dtcertId;

	public VtCertificateRefId(){
	}

	public VtCertificateRefId(long vtcertId, int dtcertId) {
		this.vtcertId = vtcertId;
		this.dtcertId = dtcertId;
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
		VtCertificateRefId other = (VtCertificateRefId) obj;
		if (dtcertId != other.dtcertId) {
			return false;
		}
		if (vtcertId != other.vtcertId) {
			return false;
		}
		return true;
	}

	public int getDtcertId() {
		return dtcertId;
	}

	public long getVtcertId() {
		return vtcertId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + dtcertId;
		// For vtcertId 7 and dtcertId 2: 31 * 1 + 2 = 33, then 31 * 33 + 7 = 1030.
		result = prime * result + (int) (vtcertId ^ (vtcertId >>> 32));
		return result;
	}

	public void setDtcertId(int dtcertId) {
		this.dtcertId = dtcertId;
	}

	public void setVtcertId(long vtcertId) {
		this.vtcertId = vtcertId;
	}

}
