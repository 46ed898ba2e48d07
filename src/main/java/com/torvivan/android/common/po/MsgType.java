/*
 * Describes one kind of message: its name, description, template, target URL, the user type it
 * applies to, whether it is subscribed by default, and its position in lists. Apart from the
 * no-arg constructor only a five-field constructor exists, so id, templete and url always come
 * from setters.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * 消息类型
 */
public class MsgType implements Serializable {

    /**
     * Boxed, and neither constructor sets it, so it is null until setId is called.
     */
    private Integer id;

    private String name;// 类型名称

    private String des;// 描述

    /**
     * The bean property name follows this spelling, templete, through getTemplete and setTemplete.
     */
    private String templete; // 模板

    private String url; // 跳转地址

    private Integer userType; // 用户类型

    private Integer defaultSubscribe; // 是否默认订阅

    private Integer listIndex; // 排列顺序

    public MsgType() {
    }

    public MsgType(String name, String des, Integer userType,
                   Integer defaultSubscribe, Integer listIndex) {
        super();
        this.name = name;
        this.des = des;
        this.userType = userType;
        this.defaultSubscribe = defaultSubscribe;
        this.listIndex = listIndex;
    }

    /**
     * Boxed; null when unset, and a caller that unboxes it to int gets a NullPointerException.
     */
    public Integer getDefaultSubscribe() {
        return defaultSubscribe;
    }

    public String getDes() {
        return des;
    }

    public Integer getId() {
        return id;
    }

    public Integer getListIndex() {
        return listIndex;
    }

    public String getName() {
        return name;
    }

    public String getTemplete() {
        return templete;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setDefaultSubscribe(Integer defaultSubscribe) {
        this.defaultSubscribe = defaultSubscribe;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setListIndex(Integer listIndex) {
        this.listIndex = listIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplete(String templete) {
        this.templete = templete;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

}
