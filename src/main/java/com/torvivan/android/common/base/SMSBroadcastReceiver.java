/*
 * Joins the message bodies of all PDUs in each incoming SMS broadcast. When the text contains a
 * fixed marker, it is handed to the MessageListener. Register the listener with
 * setOnReceivedMessageListener before messages arrive; until then, matching messages are ignored
 * and left for other receivers.
 */
package com.torvivan.android.common.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SMSBroadcastReceiver extends BroadcastReceiver {
	private final String TAG = "SMSBroadcastReceiver";

	public SMSBroadcastReceiver() {
	}

	/**
	 * Stays null until setOnReceivedMessageListener is called, and onReceive checks for that
	 * before use.
	 */
	private MessageListener mMessageListener = null;

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Other actions are ignored. A null action or missing extras throws, and the catch
			// below absorbs it, so no failure escapes onReceive.
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				// 接收由SMS传过来的数据
				Bundle bundle = intent.getExtras();
				// 通过pdus可以获得接收到的所有短信消息
				Object[] objArray = (Object[]) bundle.get("pdus");
				// One broadcast can carry several PDUs, such as the parts of a long message, and
				// their bodies are joined before the check.
				StringBuilder bodyBuilder = new StringBuilder();
				for (Object obj : objArray) {
					SmsMessage message = SmsMessage.createFromPdu((byte[]) obj);
					// 获取短信的发送者
					String address = message.getDisplayOriginatingAddress();
					bodyBuilder.append(message.getDisplayMessageBody());
					long millis = message.getTimestampMillis();
					// 短信日期对象
					Date date = new Date(millis);
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					dateFormat.format(date);
				}
				String fullMessage = bodyBuilder.toString();
				// The listener is called and the ordered broadcast is kept from later receivers
				// only when the marker matches and a listener is set.
				if (fullMessage.contains("示例应用")) {
					if (mMessageListener != null) {

						mMessageListener.onReceived(fullMessage);
						this.abortBroadcast();
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * Callback that gets the full joined message body.
	 */
	public interface MessageListener {
		public void onReceived(String message);
	}

	public void setOnReceivedMessageListener(MessageListener messageListener) {
		this.mMessageListener = messageListener;
	}
}
