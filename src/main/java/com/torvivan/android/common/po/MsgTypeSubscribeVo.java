/*
 * Flat holder pairing a subscription id with a message type's id, name, description and user type,
 * whose Java types match MsgType's id, name, des and userType. It has only the implicit no-arg
 * constructor, so every field starts null.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * 消息类型订阅
 */
public class MsgTypeSubscribeVo implements Serializable {

    private Long    subscribeId;

    private String  typeDes;

    private Integer typeId;

    private String  typeName;

    private Integer userType;

    public Long getSubscribeId() {
        return subscribeId;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setSubscribeId(Long subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

}
