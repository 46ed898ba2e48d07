/*
 * Holds one push entry's id, type, name, optional image bytes, image URL, link URL and creation
 * time as a serializable bean with plain getters and setters.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class PushTop implements Serializable {

	private long pushId;
	private int pushType;
	private byte[] pushImg;
	private String pushName;
	private String imgUrl;//图片Url
	private String url;
	private Date createTime;
	
	public PushTop(){
	
	}
	
	/**
	 * Leaves pushImg, imgUrl and url null; those are filled later through the setters.
	 */
	public PushTop(long pushId, int pushType, String pushName,  Date createTime){
		this.pushId = pushId;
		this.pushType = pushType;
		this.pushName = pushName;
		this.createTime = createTime;
	}
	public PushTop(long pushId, int pushType, String pushName,  byte[] pushImg, Date createTime){
		this.pushId = pushId;
		this.pushType = pushType;
		this.pushName = pushName;
		// The array reference is kept as given, not copied, so later changes to the caller's array
		// show through getPushImg.
		this.pushImg = pushImg; 
		this.createTime = createTime;
	}
	
	
	
	public Date getCreateTime() {
		return createTime;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public long getPushId() {
		return pushId;
	}
	public byte[] getPushImg() {
		return pushImg;
	}
	public String getPushName() {
		return pushName;
	}
	
	
	
	public int getPushType() {
		return pushType;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * No constructor takes imgUrl or url, so setImgUrl and setUrl are the only ways to fill them.
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setPushId(long pushId) {
		this.pushId = pushId;
	}
	public void setPushImg(byte[] pushImg) {
		this.pushImg = pushImg;
	}
	public void setPushName(String pushName) {
		this.pushName = pushName;
	}

	
	public void setPushType(int pushType) {
		this.pushType = pushType;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	

}
