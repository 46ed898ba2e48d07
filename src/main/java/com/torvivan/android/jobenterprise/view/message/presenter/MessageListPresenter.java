/*
 * Loads one category's messages and, after a successful load, marks that category read on the
 * server. The category is taken from the entTab key of the same query map, so the caller has to
 * put it there. Messages can also be flagged read in memory on their own, without any request.
 */
package com.torvivan.android.jobenterprise.view.message.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.message.contract.view.MessageListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 按类别（entTab）的消息列表；打开即标为已读
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {

    private final ApiService apiService;

    @Inject
    MessageListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadMessages(final Map<String, Object> params) {
        addDisposable(apiService.getMessageList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<MessageTab>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<MessageTab>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<MessageTab>> result) throws Exception {
                        // A false status shows an empty list rather than an error, and it also
                        // skips the server read marking.
                        view.showMessages(result.isStatus() ? result.getResult().getData() : new ArrayList<MessageTab>());
                        if (result.isStatus()) {
                            // Chained inside the success callback, so read marking is requested
                            // only after the messages are shown; a missing entTab is passed on as
                            // null.
                            markRead(params.get("entTab"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 本类别的消息在服务端标为已读
     */
    private void markRead(Object entTab) {
        // A fresh map holds only entTab, so the paging keys of the list query are not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("entTab", entTab);
        addDisposable(apiService.markMessagesRead(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.onMarkReadResult(result.isStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void markMessagesRead(List<MessageTab> messages) {
        for (MessageTab message : messages) {
            // Only the in-memory flag of each given message is set; this method makes no request,
            // and the view always receives true.
            message.setIsRead(1);
        }
        view.onOperationResult(true);
    }
}
