/*
 * Links a certificate through a composite key object and keeps a name string alongside it. equals
 * is not overridden, so two refs compare equal only when they are the same instance, even if their
 * keys are equal.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

/**
 * 证书信息关联表(VtCertificateRef)实体对象
 */
public class VtCertificateRef implements Serializable{

	private VtCertificateRefId id;
	private String dtcertName;

	public VtCertificateRef() {
	}

	/**
	 * Both constructors assign through the setters rather than the fields directly.
	 */
	public VtCertificateRef(VtCertificateRefId id){
		this.setId(id);
	}

	public VtCertificateRef(VtCertificateRefId id, String dtcertName) {
		this.setId(id);
		this.setDtcertName(dtcertName);
	}

	public String getDtcertName() {
		return dtcertName;
	}

	public VtCertificateRefId getId() {
		return id;
	}

	public void setDtcertName(String dtcertName) {
		this.dtcertName = dtcertName;
	}

	public void setId(VtCertificateRefId id) {
		this.id = id;
	}


}
