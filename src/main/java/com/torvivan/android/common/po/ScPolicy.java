/*
 * Holds one policy entry with name, content, author, creation time, count, top flag and optional
 * image bytes, using plain field access only.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class ScPolicy implements Serializable {

	private long id;
	private String name;
	private String policyContent;
	/**
	 * num and isTop have no constructor parameter, so they stay 0 until setNum or setIsTop is
	 * called.
	 */
	private int num;
	private int isTop;
	private Date createTime;
	private String createUser;
	private byte[] img;
	
	
	public ScPolicy(){
		
	}
	
	public ScPolicy(long id){
		this.id = id;
	}
	
	/**
	 * Leaves img null; the next constructor is identical except that it also stores the image
	 * bytes.
	 */
	public ScPolicy(long id, String name, String policyContent, Date createTime, String createUser){
		this.id = id;
		this.name = name;
		this.policyContent = policyContent;
		this.createTime = createTime;
		this.createUser = createUser;
	}
	
	public ScPolicy(long id, String name, String policyContent, Date createTime, String createUser, byte[] img){
		this.id = id;
		this.name = name;
		this.policyContent = policyContent;
		this.createTime = createTime;
		this.createUser = createUser;
		// The array is stored by reference, not copied, so getImg hands back the same array the
		// caller passed in.
		this.img = img;
	}
	
	
	
	public Date getCreateTime() {
		return createTime;
	}
	
	public String getCreateUser() {
		return createUser;
	}
	public long getId() {
		return id;
	}
	public byte[] getImg() {
		return img;
	}
	public int getIsTop() {
		return isTop;
	}
	public String getName() {
		return name;
	}
	public int getNum() {
		return num;
	}
	
	public String getPolicyContent() {
		return policyContent;
	}
	
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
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
	public void setName(String name) {
		this.name = name;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setPolicyContent(String policyContent) {
		this.policyContent = policyContent;
	}
	
}
