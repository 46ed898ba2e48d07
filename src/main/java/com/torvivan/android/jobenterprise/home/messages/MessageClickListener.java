/*
 * Opens the screen that matches a message's type, then marks the message read both on the server
 * and in the local table. Type 1 opens the talent detail screen, type 2 interview feedback and
 * type 3 employment feedback; any other type opens nothing but is still marked read. If the local
 * table shows the message as unread, a setMsgRead request is posted through the adapter's shared
 * handler. Afterwards the local flag is set, the unread marker is hidden and a list-update
 * broadcast is sent.
 */
package com.torvivan.android.jobenterprise.home.messages;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.employ.ctrl.EmployFeedbackActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.InterviewFeedbackActivity_;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.HashMap;
import java.util.Map;

final class MessageClickListener implements View.OnClickListener {
    MsgTable message;

    MessageViewHolder holder;

    final MessageAdapter adapter;

    public MessageClickListener(MessageAdapter adapter, MsgTable message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            Integer type = message.getMessageTypeId();
            String dataId = message.getDataId();
            String content = message.getContent();
            String[] arry = null;
            // If the content is empty, _stId stays "" and is passed to StringUtils.toLong with a
            // default of 0L.
            String _stId = "";
            if (!StringUtils.isEmpty(content)) {
                arry = content.split(";");
                if (arry != null && arry.length > 0) {
                    _stId = arry[0];
                }
            }
            if (type != null && type.intValue() == 1) {// 消息类型为收到了的简历的跳到人才库
                String department = "";
                // The department is the part of the third field after the first "位". Example:
                // "abc位Engineer" gives "Engineer". If that character is missing, indexOf returns
                // -1 and the whole field is kept.
                if (arry != null && arry.length >= 3) {
                    department=arry[2] == null ? "" : arry[2];
                    department=department.substring(department.indexOf("位")+1);
                }
                Intent position = new Intent(adapter.context,
                        TalentPersonDetailActivity_.class);
                position.putExtra("isMsg", true);
                position.putExtra("stId", StringUtils.toLong(_stId, 0L));
                position.putExtra("jobId", StringUtils.toLong(dataId, 0L));
                position.putExtra("kind", 0);
                position.putExtra("jobName", department);
                position.putExtra("from", "fromDeliver");
                adapter.context.startActivity(position);

            }
            if (type != null && type.intValue() == 2) {// 面试反馈
                Intent intent = new Intent(adapter.context,
                        InterviewFeedbackActivity_.class);
                intent.putExtra("isMsg", true);
                // The whole MsgTable is passed as the extra, which compiles only because MsgTable
                // is Serializable or Parcelable.
                intent.putExtra("content", message);
                adapter.context.startActivity(intent);
            }
            if (type != null && type.intValue() == 3) {// 录用反馈
                Intent intent = new Intent(adapter.context,
                        EmployFeedbackActivity_.class);
                intent.putExtra("isMsg", true);
                intent.putExtra("content", message);
                adapter.context.startActivity(intent);
            }

            // The request is sent only while the local table still shows the message as unread, so
            // clicking a message that is already read posts nothing.
            boolean isRead = adapter.msgDao.queryIsRead(message.getMsgId(),
                    type, LoginCmd.comId);
            if (!isRead) {
                try {
                    if (adapter.httpHandler == null) {
                        adapter.httpHandler = new com.torvivan.android.jobenterprise.home.messages.ReadCallback(adapter, adapter.context);
                    }
                    // The session-error listener is replaced on every click, so on a session error
                    // the re-login retries this message's id and type even though the handler is
                    // shared.
                    adapter.httpHandler.setSessionErrorListener(new com.torvivan.android.jobenterprise.home.messages.ReadStatusCallback(adapter, message
                            .getMsgId(), type));
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("id", message.getMsgId());
                    params.put("type", type);
                    HttpRequests.post(Config.getUrl("setMsgRead_url"), params, adapter.httpHandler, "");
                } catch (Exception e) {
                    LogUtil.logError(adapter.getClass(), e);
                }
            }
            // The local flag is set whether the request failed or was skipped; if this update
            // returns false, the marker and the broadcast are left alone.
            boolean isSuccess = adapter.msgDao.updateRead(true,
            		message.getMsgId(), LoginCmd.comId);
            if (isSuccess) {
                holder.tips.setVisibility(View.INVISIBLE);
                adapter.broadcastManager.sendBroadcast(new Intent(
                        "com.torvivan.ent.update.msg_list"));
            }
        } catch (Exception e) {
            LogUtil.logError(this.getClass(), e);
        }

    }
}
