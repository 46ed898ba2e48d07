/*
 * View callbacks for one category's message list, with the server-side read marking and the local
 * read flag update reported separately.
 */
package com.torvivan.android.jobenterprise.view.message.contract.view;

import com.torvivan.android.jobenterprise.database.vo.MessageTab;

import java.util.List;

/**
 * 按类别的消息列表
 */
public interface MessageListView {
    void showMessages(List<MessageTab> messages);
    /** 服务端标记已读的结果 */
    void onMarkReadResult(boolean success);
    /** 本地已读状态更新的结果 */
    void onOperationResult(boolean success);
    void showError(Throwable throwable);
}
