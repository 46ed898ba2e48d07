package com.torvivan.android.jobenterprise.bean.msg;

import java.io.Serializable;

/**
 * 推送消息
 */
public class PushMsgBean implements Serializable {
}
