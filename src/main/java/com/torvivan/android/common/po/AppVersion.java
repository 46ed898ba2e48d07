/*
 * Holds one app version record as a serializable bean: version code, app name, description,
 * creator, creation time, and an install package kept as a byte array with a separately stored
 * length. Constructors fill subsets of these fields, and everything else comes in through setters.
 */
package com.torvivan.android.common.po;

import com.torvivan.android.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

/** 
 * 说明：app应用版本
 */
public class AppVersion implements Serializable {
	/**
	 * Left null by every constructor; only setId fills it.
	 */
	private Integer id;
	/**
	 * 版本号
	 */
	private String versionCode;
	
	/**
	 * 应用名称
	 */
	private String appName;
	
	/**
	 * 版本描述
	 */
	private String versionDesc;

	private Date createTime;
	
	/**
	 * 创建人
	 */
	private String createUser;
	
	/**
	 * 安装包
	 */
	private byte[] file;
	
	/**
	 * Not derived from the file array: no constructor sets it, so it stays 0 until setFileLength
	 * is called.
	 */
	private long fileLength;

	public AppVersion() {}

	public AppVersion(String versionCode) {
		this.versionCode = versionCode;
	}
	
	public AppVersion(String versionCode, String appName, String versionDesc,
			Date createTime) {
		this.versionCode = versionCode;
		this.appName = appName;
		this.versionDesc = versionDesc;
		this.createTime = createTime;
	}

	
	public AppVersion(String versionCode, String appName, String versionDesc,
			Date createTime, String createUser, byte[] file) {
		this.versionCode = versionCode;
		this.appName = appName;
		this.versionDesc = versionDesc;
		this.createTime = createTime;
		this.createUser = createUser;
		this.file = file;
	}

	public String getAppName() {
		return appName;
	}

	public Date getCreateTime() {
		return createTime;
	}
	
	public String getCreateTimeStr() {
		// Returns null when createTime is unset instead of calling DateUtil; otherwise the text
		// follows the fixed pattern given here.
		return null != this.createTime ? DateUtil.formatDate(this.createTime, "yyyy-MM-dd HH:mm:ss") : null;
	}

	public String getCreateUser() {
		return createUser;
	}

	public byte[] getFile() {
		// Hands back the stored array itself, so edits made by the caller change this object's
		// package bytes.
		return file;
	}

	public long getFileLength() {
		return fileLength;
	}

	public Integer getId() {
		return id;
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

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

}
