/*
 * ActiveAndroid row for table msg_com_mail, holding one stored message: its message id, user and
 * company ids, numeric type, text, send time, linked data id, URL and a read flag. Boxed fields
 * may be null, while isRead is a primitive and defaults to false.
 */
package com.torvivan.android.jobenterprise.msg.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * @Description: 创建消息表
 */
@Table(name = "msg_com_mail")
public class MsgTable extends Model implements Serializable{

	@Column(name = "MSGID")
	private Long msgId;             
	@Column(name = "USER_ID") 
	private Long userId;
	@Column(name = "COM_ID") 
	private Long comId;
	@Column(name = "MESSAGE_TYPE_ID") 
	private Integer messageTypeId;
	@Column(name = "CONTENT")
	private String content;
	@Column(name = "SEND_TIME") 
	private Long sendTime;
	@Column(name = "DATA_ID") 
	private String dataId;
	@Column(name = "URL") 
	private String url;
	@Column(name = "ISREAD") 
	private boolean isRead;

	/**
	 * Needed by ActiveAndroid, which creates instances through the no-argument constructor when
	 * loading rows.
	 */
	public MsgTable(){
		
	}
	/**
	 * The argument order differs from the field order: comId comes before userId and url before
	 * dataId, so callers must pass them in this order, not the column order.
	 */
	public MsgTable(Long msgId,Long comId,Long userId,Integer messageTypeId,String content,Long sendTime,
			        String url,String dataId,boolean isRead){
		this.msgId=msgId;
		this.userId=userId;
		this.comId=comId;
		this.messageTypeId=messageTypeId;
		this.content=content;
		this.sendTime=sendTime;
		this.dataId=dataId;
		this.url=url;
		this.isRead=isRead;
	}
	
	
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
	 * Returns a boxed Integer, so unboxing it where the type is unset throws NullPointerException.
	 */
	public Integer getMessageTypeId() {
		return messageTypeId;
	}
	public Long getMsgId() {
		return msgId;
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
	public boolean isRead() {
		return isRead;
	}
	public void setComId(Long comId) {
		this.comId = comId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	public void setMessageTypeId(Integer messageTypeId) {
		this.messageTypeId = messageTypeId;
	}
	public void setMsgId(Long msgId) {
		this.msgId = msgId;
	}
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
