/*
 * Holds one newest-news item with name, content, author, creation time, top flag, count and image
 * URL, built through three overlapping constructors plus setters.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class ScNewest implements Serializable {

	private long id;
	private String name;
	private int isTop;//是否置顶
	private String newestContent;
	private Date createTime;
	private String createUser;
	private int num;
	private String imgUrl;
	
	
	public ScNewest(){
	
	}
	public ScNewest(long id){
		this.id = id;
	}
	/**
	 * Leaves num and isTop at 0 and imgUrl null.
	 */
	public ScNewest(long id, String name, String newestContent, Date createTime, String createUser){
		this.id = id;
		this.name = name;
		this.newestContent = newestContent;
		this.createTime = createTime;
		// The author goes through setCreateUser rather than a direct field write; since the class
		// is not final, a subclass overriding that setter would have its version run during
		// construction, before the subclass's own fields are initialised.
		this.setCreateUser(createUser);
	}

	/**
	 * The only constructor that sets num and isTop; it fills every field.
	 */
	public ScNewest(long id, String name, String newestContent, Date createTime, String createUser, int num, int isTop, String imgUrl){
		this.id = id;
		this.name = name;
		this.newestContent = newestContent;
		this.createTime = createTime;
		this.setCreateUser(createUser);
		this.num = num;
		this.isTop = isTop;
		this.imgUrl = imgUrl;
	}
	
	/**
	 * Same as the five-argument constructor plus imgUrl; num and isTop stay 0.
	 */
	public ScNewest(long id, String name, String newestContent, Date createTime, String createUser, String imgUrl){
		this.id = id;
		this.name = name;
		this.newestContent = newestContent;
		this.createTime = createTime;
		this.setCreateUser(createUser);
		this.imgUrl = imgUrl;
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
	public String getImgUrl() {
		return imgUrl;
	}
	public int getIsTop() {
		return isTop;
	}

	public String getName() {
		return name;
	}

	public String getNewestContent() {
		return newestContent;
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

	public void setId(long id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setNewestContent(String newestContent) {
		this.newestContent = newestContent;
	}
	public void setNum(int num) {
		this.num = num;
	}

}
