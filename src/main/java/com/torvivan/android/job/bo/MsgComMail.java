package com.torvivan.android.job.bo;

import java.io.Serializable;

/**
 * 企业通知消息
 * 
 */
public class MsgComMail implements Serializable {

	/**
	 * @param id
	 */
	public MsgComMail(long id) {
		// Only id is set; every other field is null until its setter runs.
		this.id = id;
	}

	public MsgComMail() {

	}

	/**
	 * 消息ID
	 */
	private long id;

	/**
	 * Parameter order differs from field order: userId and messageTypeId come before content, and
	 * comId after sendTime, so arguments must be matched by position with care.
	 */
	public MsgComMail(long id, Long userId, Integer messageTypeId,
			String content, Long sendTime, Long comId, String url,
			String dataId) {
		this.id = id;
		this.userId = userId;
		this.messageTypeId = messageTypeId;
		this.content = content;
		// sendTime stays a raw Long, unlike the Date fields of the other classes here; no
		// conversion happens on the way in.
		this.sendTime = sendTime;
		this.comId = comId;
		this.url = url;
		// dataId is a String, not a numeric id, so it is copied without parsing.
		this.dataId = dataId;
	}

	/** 发送时间 */
	private Long sendTime;
	/** 公司ID */
	private Long comId;
	/** 内容 */
	private String content;
	// 跳转url
	private String url;
	// 数据id
	private String dataId;

	/** 接收用户 */
	private Long userId;
	/** 消息类型 */
	private Integer messageTypeId;

	public Long getComId() {
		return comId;
	}

	public String getContent() {
		return content;
	}

	public String getDataId() {
		return dataId;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}


	public Integer getMessageTypeId() {
		return messageTypeId;
	}

	public Long getSendTime() {
		return sendTime;
	}

	public String getUrl() {
		return url;
	}

	public Long getUserId() {
		return userId;
	}

	/**
	 * @param comId
	 *            the comId to set
	 */
	public void setComId(Long comId) {
		this.comId = comId;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param dataId
	 *            the dataId to set
	 */
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param messageTypeId
	 *            the messageTypeId to set
	 */
	public void setMessageTypeId(Integer messageTypeId) {
		this.messageTypeId = messageTypeId;
	}

	/**
	 * @param sendTime
	 *            the sendTime to set
	 */
	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
