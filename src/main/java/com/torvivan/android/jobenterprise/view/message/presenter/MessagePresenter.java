/*
 * Loads the latest messages of all categories, asks the server to mark messages read, and flags
 * listed messages read in memory. markAllRead shows a loading state until the server answers, then
 * reports the reply's status. updateReadState changes only the flags of the messages it is given
 * and reports success without any request.
 */
package com.torvivan.android.jobenterprise.view.message.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.message.contract.MessageContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 消息中心：最新消息（全部类别）
 */
public class MessagePresenter extends BasePresenter<MessageContract.MessageView> {

    private final ApiService apiService;

    @Inject
    MessagePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getMessageList(Map<String, Object> params) {
        addDisposable(apiService.getMessageList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<MessageTab>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<MessageTab>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<MessageTab>> result) throws Exception {
                        // A false status shows an empty list instead of an error.
                        view.showMessages(result.isStatus() ? result.getResult().getData() : new ArrayList<MessageTab>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 全部标为已读
     */
    public void markAllRead() {
        view.showLoading();
        // The empty map sends no entTab, unlike the per-category call in MessageListPresenter.
        addDisposable(apiService.markMessagesRead(new HashMap<String, Object>())
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        // Loading is hidden before the outcome is reported, and a reply with a
                        // false status still reaches onOperationResult, as false.
                        view.hideLoading();
                        view.onOperationResult(result.isStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 服务端已标为已读后，列表中的消息也标为已读
     */
    public void updateReadState(List<MessageTab> messages) {
        for (MessageTab message : messages) {
            // Sets the in-memory flag on each given message; an empty list just reports true.
            message.setIsRead(1);
        }
        view.onReadStateChanged(true);
    }
}
