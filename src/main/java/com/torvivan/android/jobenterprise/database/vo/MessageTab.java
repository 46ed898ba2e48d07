/*
 * Stores one message as an ActiveAndroid row in the message table. It extends Model directly
 * rather than BaseTab and does not implement BaseChoose, so it takes no part in the choose lists
 * the other tables feed. Every field is a plain column with no explicit name. The table declares
 * no id attribute, so the library's default id column is used. The class implements Serializable,
 * so instances can go through Java serialization. The constructor and setters only assign values;
 * nothing here validates or converts them.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "message")
public class MessageTab extends Model implements Serializable {
    /**
     * The annotation sets no unique rule. Unlike the dictionary tables, saving two new instances
     * with the same msgId stores two rows instead of replacing one.
     */
    @Column
    private long msgId;
    @Column
    private String content;
    /**
     * Kept as a String, unlike the numeric id fields, so it is stored and compared as text.
     */
    @Column
    private String dataId;
    @Column
    private int messageTypeId;
    @Column
    private int msgComCheck;
    @Column
    private int url;
    @Column
    private int comId;
    @Column
    private int isRead;
    /**
     * Stored as a long as given. This class does no unit conversion or formatting.
     */
    @Column
    private long sendTime;
    @Column
    private int userId;

    public MessageTab() {
    }

    /**
     * Assigns every persisted field in declaration order. Several neighbouring parameters are
     * plain ints (messageTypeId, msgComCheck, url, comId, isRead), so passing them in the wrong
     * order compiles without error and stores the values in the wrong columns.
     */
    public MessageTab(long msgId, String content, String dataId, int messageTypeId, int msgComCheck, int url, int comId, int isRead, long sendTime, int userId) {
        this.msgId = msgId;
        this.content = content;
        this.dataId = dataId;
        this.messageTypeId = messageTypeId;
        this.msgComCheck = msgComCheck;
        this.url = url;
        this.comId = comId;
        this.isRead = isRead;
        this.sendTime = sendTime;
        this.userId = userId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public int getMsgComCheck() {
        return msgComCheck;
    }

    public void setMsgComCheck(int msgComCheck) {
        this.msgComCheck = msgComCheck;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
