/*
 * Handles the poll reply. It parses the JSON into a message list and a news summary, clears the
 * service's check flags for certain message types, stores the messages, and announces a successful
 * store with a local broadcast.
 */
package com.torvivan.android.jobenterprise.msg.service;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScNewest;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.MsgComMail;
import com.torvivan.android.job.util.LoginCmd;

import java.util.List;
import java.util.Map;

final class MsgListHandler extends StringRequestHandler<String> {
	final GetMsgCountService service;
	MsgListHandler(GetMsgCountService service, Context context) {
		super(context);
		this.service = service;
	}
	@Override
	public final void onRawResponse(String result) {

		try {
			List<MsgComMail> list=null;
			ScNewest msgCount=null;
			Map<String, Object> dataMap = JsonHelper.fromJson(result, Map.class);
			// Both sections are optional; without a list key the reply does nothing, and without
			// news the broadcast carries a null news extra.
			if(dataMap.containsKey("list")){
				String json = JsonHelper.toJson(dataMap.get("list"));
				list = JsonHelper.parseList(json, MsgComMail.class);// 获取的消息

			}
			if(dataMap.containsKey("news")){
				String json = JsonHelper.toJson(dataMap.get("news"));
				msgCount = JsonHelper.fromJson(json, ScNewest.class);
			}
				if(list!=null&&list.size()>0){
					for (int i = 0; i < list.size(); i++) {
						// Only the first message of type 8 is used: its dataId is recorded and the
						// loop stops.
						if(list.get(i).getMessageTypeId()==8){
							service.isCheckDao.updateIsCheckSee(LoginCmd.userId, false);
							service.studentIsCheckDao.insertIsCheck(LoginCmd.userId, list.get(i).getDataId(), false);
							break;
						}
					}
					for (int i = 0; i < list.size(); i++) {
						int temp=list.get(i).getMessageTypeId();
						// One message of type 7, 5 or 4 is enough to clear the verify flag, and it
						// is cleared only once.
						if(temp==7||temp==5||temp==4){
							service.isCheckDao.updateIsCheckVerify(LoginCmd.userId, false);
							break;
						}
					}
					// The broadcast goes out only when insertList reports true.
					if(service.msgDao.insertList(list)){
						Intent intent = new Intent("com.torvivan.ent.update.msg_list");
						intent.putExtra("news", msgCount);
						intent.putExtra("isFromService",true);
						service.broadcastManager.sendBroadcast(intent);
					}
				}
		} catch (Exception ex) {
			LogUtil.logException("GetMsgCountService",ex);
		}

		
	}
};
