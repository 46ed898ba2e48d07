/*
 * Records one recommendation entry: a kind with its theme text, two string fields of ids, state,
 * author and creation time, set in full by one constructor or piecemeal through setters.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

public class StRecommend implements Serializable {

	private long id;
	/**
	 * kind and state are Integer, so unlike id they can be null, which is what the no-arg and
	 * id-only constructors leave them as.
	 */
	private Integer kind;
	/**
	 * Both id lists are kept as single Strings; this class does not split or parse them.
	 */
	private String detailIds;
	private String comIds;
	private Date createTime;
	private String createUser;
	private Integer state;
	private String kindTheme;
	
	public StRecommend(){
	
	}
	/**
	 * Only id is set; every reference field stays null.
	 */
	public StRecommend(long id){
		this.id = id;
	}
	public StRecommend(long id, Integer kind,String detailIds, String comIds, Date createTime, String createUser, Integer state, String kindTheme){
		this.id = id;
		this.kind = kind;
		this.detailIds = detailIds;
		this.comIds = comIds;
		this.createTime = createTime;
		this.createUser = createUser;
		this.state = state;
		this.kindTheme = kindTheme;
	}

	
	
	public String getComIds() {
		return comIds;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public String getDetailIds() {
		return detailIds;
	}
	public long getId() {
		return id;
	}
	public Integer getKind() {
		return kind;
	}
	public String getKindTheme() {
		return kindTheme;
	}
	public Integer getState() {
		return state;
	}
	public void setComIds(String comIds) {
		this.comIds = comIds;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setDetailIds(String detailIds) {
		this.detailIds = detailIds;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setKindTheme(String kindTheme) {
		this.kindTheme = kindTheme;
	}
	public void setState(Integer state) {
		this.state = state;
	}

}
