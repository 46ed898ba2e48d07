/*
 * View callbacks for the message center: the message list, the loading state, errors, and two
 * separate outcomes, one for the server call that marks all messages read and one for the local
 * read flag update.
 */
package com.torvivan.android.jobenterprise.view.message.contract;

import com.torvivan.android.jobenterprise.database.vo.MessageTab;

import java.util.List;

/**
 * 消息中心
 */
public interface MessageContract {
    interface MessageView {
        void showMessages(List<MessageTab> list);
        /** 全部标为已读的结果 */
        void onOperationResult(boolean succeed);
        /** 本地已读状态更新的结果 */
        void onReadStateChanged(boolean succeed);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
