/*
 * Bundles one certificate entity with the id of the resume it belongs to and two plain strings,
 * dtCertificateIds and dtCertificateNames, into a single serializable command; it has field access
 * only, with no checks or derived values.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

public class CertificateCmd implements Serializable {

	private static final long serialVersionUID = -5606183782538149534L;

	long resumeId;
	/**
	 * The nested certificate's equals and hashCode use only its certCode, so two commands can hold
	 * "equal" certificates whose other fields differ.
	 */
	VtCertificate certificate;
	String dtCertificateIds;
	String dtCertificateNames;
	
	public VtCertificate getCertificate() {
		return certificate;
	}

	public String getDtCertificateIds() {
		return dtCertificateIds;
	}

	public String getDtCertificateNames() {
		return dtCertificateNames;
	}

	public long getResumeId() {
		return resumeId;
	}

	public void setCertificate(VtCertificate certificate) {
		this.certificate = certificate;
	}

	public void setDtCertificateIds(String dtCertificateIds) {
		this.dtCertificateIds = dtCertificateIds;
	}

	public void setDtCertificateNames(String dtCertificateNames) {
		this.dtCertificateNames = dtCertificateNames;
	}

	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}

}
