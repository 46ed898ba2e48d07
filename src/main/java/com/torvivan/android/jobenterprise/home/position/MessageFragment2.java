/*
 * Drives the enterprise message screen: a local message list paged from the message table, a
 * latest-verify-message panel, a who-saw-me panel, a footer list, and a talent page request over
 * HTTP. Nothing loads until initViews has set dataReady and the fragment is visible.
 * setUserVisibleHint then does a one-time setup: it registers the update receiver, wires the
 * scroll and refresh listeners, requests the first talent page and reads the first message page.
 * firstLoad limits that setup to one run, and onDestroy unregisters the receiver. Each panel's
 * seen flag lives in an IsCheckTable row and is set when the user taps that panel.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.dialog.MsgMenuDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.messages.MessageAdapter;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.StudentInviteAdapter;
import com.torvivan.android.jobenterprise.msg.ctrl.TalkAndFairVerifyListActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.WhoSeeMeActivity_;
import com.torvivan.android.jobenterprise.msg.dao.IsCheckTableDao;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.vo.IsCheckTable;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.LongClick;
import org.androidannotations.annotations.ViewById;

/**
 * 消息管理
 */
@EFragment(R.layout.fragment_msg)
public class MessageFragment2 extends Fragment {

    @ViewById(R.id.msgListView)
    ListView msgListView;

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /** ------------审核消息提示------------ **/
    @ViewById(R.id.verifyBadgeView)
    Button verifyBadgeView;

    @ViewById(R.id.verifyContent)
    TextView verifyContent;

    @ViewById(R.id.verifyTime)
    TextView verifyTime;

    /** ------------ “谁看过我”消息显示 ------------ **/
    @ViewById(R.id.seeMeTargetBadgeView)
    Button seeMeTargetBadgeView;

    @ViewById(R.id.oneNewsContent)
    TextView oneNewsContent;

    @ViewById(R.id.oneNewsTime)
    TextView oneNewsTime;

    @ViewById(R.id.messageTips)
    View messageTips;

    @ViewById(R.id.verifyMessageTips)
    View verifyMessageTips;

    /** ------------ 基础数据处理区域 ------------ **/
    // 设置好看标志
    protected boolean visibleToUser;
    // 数据初始化好
    protected boolean dataReady;
    /**
     * Created in initViews, so the panel refreshes and click handlers need the views to be bound
     * first.
     */
    IsCheckTableDao checkTableDao;
    /**
     * Created by the first loadMessages call; later calls append to it.
     */
    MessageAdapter msgAdapter; // 消息适配器
    /**
     * Backs the list inside the footer view.
     */
    StudentInviteAdapter beInterestedAdapter;// 热门面试适配器
    /**
     * Assigned once during the first visible setup, which must come before any loadTalentPage
     * call.
     */
    private ObjectRequestHandler talentPageCallback; // 人才列表请求回调
    MsgTableDao msgTableDao = new MsgTableDao(); // 消息操作类
    /**
     * Also set in initViews; loadMessages, the receiver registration and onDestroy all rely on it.
     */
    LocalBroadcastManager broadcastManager = null;// 系统消息广播
    /**
     * Registered only during the first visible setup, but onDestroy always tries to unregister it.
     */
    MessageUpdateReceiver updateReceiver = new MessageUpdateReceiver(
    		this); // 消息更新广播器
    BadgeView msgBadge = null;
    BadgeView verifyBadge = null;
    BadgeView seeMeBadge = null;
    boolean firstLoad = true;
    /**
     * Message page currently loaded; each message page holds pageSize (15) rows.
     */
    Integer pageNumber = 1; // 当前页
    Integer pageSize = 15; // 当前页显示的条数 锁死掉
    /**
     * Total messages of types 1 to 3 for the user, refreshed by every loadMessages call.
     */
    int totalMsgCount = 0; // 所有的消息总数
    /**
     * Talent page index, kept separate from the message paging.
     */
    int currentPage = 1; // 当前加载的是哪一页
    View footerView;
    ListView beInterestedListView;
    boolean silentLoad = false; // 为真时请求不显示加载提示
    int pendingCount;

    /**
     * 加载精选人才分页列表
     * 
     * @param page
     *            页码
     */
    void loadTalentPage(int page) {
        // talentPageCallback must already exist. It is created only on the first visible load. Request
        // errors are logged, not thrown.
        try {
            // 请求数据
            Map<String, Object> params = new HashMap<String, Object>();
            // 1. 准备好参数
            params.put("pageSize", 10);
            // Talent pages hold 10 rows, unlike the 15-row message pages.
            params.put("currentpage", page);
            // 2. 发起请求并获取数据
            if (silentLoad) {
                // Only the progress text differs between the branches; a silent load passes null
                // instead of the loading message.
                HttpRequests.post(Config.getUrl("talentFirstPageList_url"),
                		params, talentPageCallback, null);
            } else {
                HttpRequests.post(Config.getUrl("talentFirstPageList_url"),
                		params, talentPageCallback, "加载中...");
            }

        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * 加载消息
     * 
     * @param page
     */
    final void loadMessages(int page) {
        // Appends one page of message types 1, 2 and 3 for the logged-in user, then refreshes
        // totalMsgCount, which setUserVisibleHint uses to decide on the footer.
        try {
            // 这里要加载相应的数据
            List<?> list = msgTableDao.getMsgPage(page, pageSize,
                    LoginCmd.userId, "1 , 2 , 3");
            // The count uses the same type filter as the page query, so page arithmetic compares
            // like with like.
            totalMsgCount = msgTableDao.getAllMsg("1 , 2 , 3",
                    new String[] { "" + LoginCmd.userId });
            // 如果Adapter不存在则重新加载
            if (msgAdapter == null) {
                // Rows are always appended, so loading a page that is already shown duplicates its
                // rows.
                msgAdapter = new MessageAdapter(getActivity(), broadcastManager);
                msgListView.setAdapter(msgAdapter);
                if (list != null) {
                    msgAdapter.addItems(list);
                }
            } else {
                if (list != null) {
                    msgAdapter.addItems(list);
                }
            }
            // 发送刷新广播
            Intent intent = new Intent("updateJobpost");
            broadcastManager.sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    // 投递到主线程消息队列执行
    final void postRefresh() {
        // The Handler binds to the calling thread's looper, so RefreshTask runs on that thread; a
        // thread without a looper makes the constructor throw.
        new Handler().post(new RefreshTask(this));
    }

    /**
     * 刷新验证消息
     */
    final void refreshVerifyMessage() {
        try {
            // The tip shows only when a check row exists and its verify flag is false; having no
            // row counts as seen.
            IsCheckTable item = checkTableDao.getIsCheckItem(LoginCmd.userId);
            if (item != null) {
                if (!item.getIsCheckVerify()) {
                    verifyMessageTips.setVisibility(View.VISIBLE);
                } else {
                    verifyMessageTips.setVisibility(View.INVISIBLE);
                }
            } else {
                verifyMessageTips.setVisibility(View.INVISIBLE);
            }
            // Reads page 1 with a page size of 1 for types 4, 5 and 7. Unlike the other queries,
            // this one is keyed by company id.
            List<?> list = msgTableDao.getMsgPage(1, 1, LoginCmd.comId,
                    "4,5,7");
            if (list != null && list.size() > 0) {
                MsgTable msg = (MsgTable) list.get(0);
                int type = msg.getMessageTypeId();
                String content = msg.getContent();
                if (!StringUtils.isEmpty(content)) {
                    // Content is separated by semicolons. Type 7 shows field 2 plus the reason in
                    // field 3, so a;b;c;d gives c,原因:d. Other types join fields 1 and 2, so a;b;c
                    // gives bc. Content that is too short leaves the previous text in place.
                    String[] part = content.split(";");
                    if (part != null) {
                        if (type == 7) {
                            if (part.length >= 4) {
                                verifyContent.setText(part[2] + ",原因:"
                                        + part[3]);
                            }
                        } else {
                            if (part.length >= 3) {
                                verifyContent.setText(part[1] + part[2]);
                            }
                        }
                    }
                } else {
                    verifyContent.setText("");
                }
                // The time updates even when the content text is left unchanged; with no message,
                // neither changes.
                verifyTime.setText(DateUtil.formatMillis(msg.getSendTime(),
                        "MM-dd HH:mm"));
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * 刷新“谁看过你”消息
     */
    final void refreshSeeMeMessage() {
        try {
            IsCheckTable item = checkTableDao.getIsCheckItem(LoginCmd.userId);
            if (item != null && !item.getIsCheckSee()) {
                messageTips.setVisibility(View.VISIBLE);
            } else {
                messageTips.setVisibility(View.INVISIBLE);
            }
            // Reads only the first row of page one of type 8 messages for the user.
            List<?> list = msgTableDao.getMsgPage(1, 1, LoginCmd.userId, "8");
            if (list != null && list.size() > 0) {
                MsgTable msg = (MsgTable) list.get(0);
                String content = msg.getContent();
                if (!StringUtils.isEmpty(content)) {
                    String[] part = content.split(";");
                    if (part != null) {
                        // Needs at least three fields: a;b;c gives bc, while two fields blank the
                        // text.
                        if (part.length > 2) {
                            oneNewsContent.setText(part[1] + part[2]);
                        } else {
                            oneNewsContent.setText("");
                        }
                    }
                } else {
                    oneNewsContent.setText("");
                }
                oneNewsTime.setText(DateUtil.formatMillis(msg.getSendTime(),
                        "MM-dd HH:mm"));
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * 初始化视图
     */
    @AfterViews
    protected final void initViews() {
        // Runs once views are injected. The DAO and broadcast manager must exist before
        // setUserVisibleHint can do the first load.
        checkTableDao = new IsCheckTableDao();
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        dataReady = true;
        // A visibility hint that arrived before the views existed found dataReady false and did
        // nothing, so it is replayed here.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    /**
     * 设置ListView为完全展开
     * 
     * @param listView
     *            视图对象
     */
    public final void fitListHeight(ListView listView) {
        // Sizes the list to show every row without scrolling; here it is used for the list inside
        // the message list's footer. The height is the sum of the row heights plus one divider
        // between each pair, so 3 rows of 100 px with a 2 px divider give 304.
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter != null) {
                int listHeight = 0;
                for (int i = 0; i < listAdapter.getCount(); i++) {
                    View listItem = listAdapter.getView(i, null, listView);
                    // A spec of 0 means UNSPECIFIED, so each row reports its natural height.
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    listHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = listHeight
                		+ (listView.getDividerHeight() * (listAdapter
                		.getCount() - 1));
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);// 设置参数偏移量
                listView.setLayoutParams(params);
                System.out.println(params.height + "===" + listAdapter.getCount());
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * 面试验证消息点击事件
     */
    @Click(R.id.verifyBtn)
    protected final void onVerifyClick() {
        // The seen flag is written to the check table, so later refreshVerifyMessage calls keep
        // the tip hidden.
        checkTableDao.updateIsCheckVerify(LoginCmd.userId, true);
        verifyMessageTips.setVisibility(View.INVISIBLE);
        startActivity(new Intent(getActivity(),
        		TalkAndFairVerifyListActivity_.class));
    }

    /**
     * 谁看过我点击查看事件
     */
    @Click(R.id.selectSeeMeLayout)
    protected final void onSeeMeClick() {
        // The seen flag is written to the check table, so later refreshSeeMeMessage calls keep the
        // tip hidden.
        checkTableDao.updateIsCheckSee(LoginCmd.userId, true);
        messageTips.setVisibility(View.INVISIBLE);
        startActivity(new Intent(getActivity(), WhoSeeMeActivity_.class));
    }

    /**
     * 长压验证消息
     */
    @LongClick(R.id.verifyBtn)
    public final void showMsgLongPressMenu() {
        // The dialog's choice is handled by TabSelectListener, which receives this fragment.
        new MsgMenuDialog(getActivity(), new TabSelectListener(this)).show();
    }

    /**
     * 设置验证消息已读
     */
    public final void markVerifyRead() {
        // Marks types 4 and 5 as read, and broadcasts updateVerify only when tagRead reports
        // success.
        if (msgTableDao.tagRead(true, "4,5", LoginCmd.userId)) {
            Intent intent = new Intent(
            		"com.torvivan.ent.update.msg_list");
            intent.putExtra("what", "updateVerify");
            LocalBroadcastManager.getInstance(getActivity())
            		.sendBroadcast(intent);
        }
    }

    /**
     * 验证消息未读标记
     */
    public final void markVerifyUnread() {
        // Unlike markVerifyRead, the tagRead result is ignored and the broadcast always goes out.
        msgTableDao.tagRead(false, "4,5", LoginCmd.userId);
        Intent intent = new Intent(
        		"com.torvivan.ent.update.msg_list");
        intent.putExtra("what", "updateVerify");
        LocalBroadcastManager.getInstance(getActivity())
        		.sendBroadcast(intent);

    }

    @Override
    public void onDestroy() {
        // If initViews never ran, broadcastManager is null and the exception is only logged before
        // super still runs.
        try {
            if (this.updateReceiver != null) {
                this.broadcastManager.unregisterReceiver(this.updateReceiver);
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Framework calls and the replay from initViews both arrive here.
        super.setUserVisibleHint(isVisibleToUser);
        // 设置此Fragment是否可见，可见的时候，加载fragment，加载完成后，取消对应
        if (getUserVisibleHint()) {
            if (getUserVisibleHint()) {
                visibleToUser = true;
                // All three conditions must hold: views bound, visible, and setup not yet done.
                if (dataReady && visibleToUser && firstLoad) {
                    try {
                        this.swipeLayout
                        .setColorSchemeResources(android.R.color.holo_blue_bright);
                        // The footer is inflated without a parent, added to the message list, and
                        // kept hidden until the message count shows that all messages fit.
                        footerView = LayoutInflater.from(getActivity())
                        .inflate(
                        		R.layout.activity_jobdeliver_recommand_footerview,
                        		null);
                        beInterestedListView = (ListView) footerView
                        		.findViewById(R.id.beInterestedList);
                        beInterestedAdapter = new StudentInviteAdapter(
                        		getActivity());
                        beInterestedListView
                        		.setAdapter(beInterestedAdapter);
                        fitListHeight(beInterestedListView);
                        msgListView.addFooterView(footerView);
                        footerView.setVisibility(View.GONE);
                        // 消息广播
                        IntentFilter intentFilter = new IntentFilter(
                        		"com.torvivan.ent.update.msg_list");
                        // Registered here rather than in initViews, so update broadcasts sent
                        // before the first visible load are not received.
                        this.broadcastManager.registerReceiver(
                        		this.updateReceiver, intentFilter); // 注册广播系统的消息更新广播事件
                        talentPageCallback = new ListLoadHandler(this, getActivity());
                        this.msgListView
                        		.setOnScrollListener(new LoadMoreScrollListener(
                        			this));
                        this.swipeLayout.setOnRefreshListener(new RefreshListener(
                        		this));
                        // The talent request goes over HTTP, while messages are read from the
                        // local table inside loadMessages, so totalMsgCount is already current for
                        // the check below.
                        loadTalentPage(currentPage); // 加载精选人才咨询
                        loadMessages(pageNumber); // 加载消息推送
                        // && binds tighter than ||, so the footer shows when there are no messages
                        // or when page one of 15 already covers all of them. For example, 12
                        // messages show it, while 20 leave it hidden here.
                        if (totalMsgCount == 0
                                || pageNumber == 1
                                && pageSize * pageNumber >= totalMsgCount)
                        {
                            footerView.setVisibility(View.VISIBLE); // 让footview显示出来
                        }
                        this.refreshVerifyMessage(); // 获取面试消息中，最新的一条信息
                        this.refreshSeeMeMessage(); // 查看谁看过我的消息
                    } catch (Exception e) {
                        LogUtil.logError(getClass(), e);
                    }
                    // Set after the try, so a setup that fails is not retried on the next
                    // visibility hint.
                    firstLoad = false;
                }
            } else {
                visibleToUser = false;
            }
        }
    }

}
