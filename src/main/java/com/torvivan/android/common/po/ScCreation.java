/*
 * Carries one creation entry (name, content, author, creation time, kind, top flag, count and
 * optional image bytes) and adds getCreateTimeStr, which renders the stored time as text through
 * DateUtil.
 */
package com.torvivan.android.common.po;

import com.torvivan.android.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class ScCreation implements Serializable {

	private long id;
	private String name;
	/**
	 * Stays 0 unless setIsTop is called, since no constructor takes it; num behaves the same way.
	 */
	private int isTop;//是否置顶
	private String creationContent;
	private Date createTime;
	private String createUser;
	private int num;
	private int kind;
	private byte[] img;
	
	public ScCreation(){
	
	}
	public ScCreation(long id){
		this.id = id;
	}
	
	/**
	 * Sets kind but leaves img null, while the image constructor below sets img and leaves kind at
	 * 0, so a caller needing both must use a setter afterwards.
	 */
	public ScCreation(long id, String name, String creationContent, Date createTime, String createUser, int kind){
		this.id = id;
		this.name = name;
		this.creationContent = creationContent;
		this.createTime = createTime;
		this.createUser = createUser;
		this.kind = kind;
	}
	
	public ScCreation(long id, String name, String creationContent, Date createTime, String createUser, byte[] img){
		this.id = id;
		this.name = name;
		this.creationContent = creationContent;
		this.createTime = createTime;
		this.createUser = createUser;
		this.img = img;
	}
	
	
	
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * Returns null when no time is set instead of calling DateUtil; otherwise it passes the fixed
	 * pattern yyyy-MM-dd HH:mm:ss, so the layout of the text is decided here, not by the caller.
	 */
	public String getCreateTimeStr() {
		return createTime != null ? DateUtil.formatDate(createTime, "yyyy-MM-dd HH:mm:ss") : null;
	}
	public String getCreateUser() {
		return createUser;
	}
	public String getCreationContent() {
		return creationContent;
	}
	public long getId() {
		return id;
	}
	public byte[] getImg() {
		return img;
	}
	/**
	 * 是否置顶
	 */
	public int getIsTop() {
		return isTop;
	}
	public int getKind() {
		return kind;
	}
	public String getName() {
		return name;
	}
	public int getNum() {
		return num;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCreationContent(String creationContent) {
		this.creationContent = creationContent;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setImg(byte[] img) {
		this.img = img;
	}
	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}
	public void setKind(int kind) {
		this.kind = kind;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNum(int num) {
		this.num = num;
	}

}
