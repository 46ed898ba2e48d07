/*
 * Carries metadata about an app update: a name, a version code kept as text, a description, a full
 * file length and an optional patch length. It has only plain getters and setters and no checks.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

public class UpdateAppInfoVo implements Serializable{

	private Integer id;
	
	private String appName;
	
	private String versionCode;
	
	/**
	 * Primitive long, so it reads 0 when never set, whereas patchLength is a Long and stays null
	 * when no patch size is given.
	 */
	private long fileLength;
	
	private Long patchLength;
	
	private String versionDesc;

	public String getAppName() {
		return appName;
	}

	public long getFileLength() {
		return fileLength;
	}

	public Integer getId() {
		return id;
	}

	public Long getPatchLength() {
		return patchLength;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionDesc() {
		return versionDesc;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setPatchLength(Long patchLength) {
		this.patchLength = patchLength;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

}
