package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.MsgType;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 企业收件箱视图类
 */
public class MsgComSubscribe implements Serializable {

	/*
	 * 订阅方消息对象
	 */
	// Fields
	
	private Long id;
	
	private Integer msgTypeId;//收件箱类型Id
	
	private Integer receiveTypeId;//接收类型（学生或者企业）
	
	private Long userId;
	
	private Integer state; //状态
	
	private String typeName; //收件箱类型名称
	
	private Date createTime; //订阅方创建时间
	
	/**
	 * msgType and msgTypeId are set separately; neither setter updates the other, so the object
	 * and the id can disagree.
	 */
	private MsgType msgType; //收件箱类型对象
	
	/**
	 * unreadNum is stored as given, never derived from anything here, and reads null rather than 0
	 * when never set.
	 */
	private Integer unreadNum; //未读消息数量
	
	// Constructors

	/** default constructor */
	public MsgComSubscribe() {
	}

	/** minimal constructor */
	public MsgComSubscribe(long comMsgSubscribe) {
		// id is a Long, but both non-default constructors take a primitive long, so they never
		// leave it null; only the default constructor does.
		id = comMsgSubscribe;
	}

	public MsgComSubscribe(
			long comMsgSubscribe,
			Integer msgTypeId,
			Integer receiveTypeId,
			Long userId,
			Integer state,
			Date createTime
			) {

		this.id = comMsgSubscribe;
		this.msgTypeId=msgTypeId;
		this.receiveTypeId=receiveTypeId;
		this.userId=userId;
		this.state=state;
		// typeName, msgType and unreadNum have no constructor parameter and stay null until their
		// setters run.
		this.createTime=createTime;
	}
	// Property accessors

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}



	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * @return the msgType
	 */
	public MsgType getMsgType() {
		return msgType;
	}

	/**
	 * @return the msgTypeId
	 */
	public Integer getMsgTypeId() {
		return msgTypeId;
	}

	/**
	 * @return the receiveTypeId
	 */
	public Integer getReceiveTypeId() {
		return receiveTypeId;
	}

	/**
	 * @return the state
	 */
	public Integer getState() {
		return state;
	}

	/**
	 * @return the typeName
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * @return the unreadNum
	 */
	public Integer getUnreadNum() {
		return unreadNum;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}




	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}




	/**
	 * @param msgType the msgType to set
	 */
	public void setMsgType(MsgType msgType) {
		this.msgType = msgType;
	}




	/**
	 * @param msgTypeId the msgTypeId to set
	 */
	public void setMsgTypeId(Integer msgTypeId) {
		this.msgTypeId = msgTypeId;
	}


	/**
	 * @param receiveTypeId the receiveTypeId to set
	 */
	public void setReceiveTypeId(Integer receiveTypeId) {
		this.receiveTypeId = receiveTypeId;
	}


	/**
	 * @param state the state to set
	 */
	public void setState(Integer state) {
		this.state = state;
	}


	/**
	 * @param typeName the typeName to set
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}


	/**
	 * @param unreadNum the unreadNum to set
	 */
	public void setUnreadNum(Integer unreadNum) {
		this.unreadNum = unreadNum;
	}


	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}


}
