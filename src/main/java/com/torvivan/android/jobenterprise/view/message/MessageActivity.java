/*
 * Shows a paged list of MessageTab entries fetched through MessagePresenter, reads each entry's
 * semicolon-separated content according to its message type id, and opens a related screen on tap.
 * Refresh and load-more both go through loadMessages. The presenter answers with showMessages,
 * which builds the adapter on the first call and hands later pages to refreshData. Marking all
 * read is a chain: markAllRead reports to onOperationResult, which asks updateReadState for the
 * loaded items, and onReadStateChanged then redraws the rows. The three category tabs open
 * MessageListActivity for a result, and a RESULT_OK return reloads the list as a refresh.
 */
package com.torvivan.android.jobenterprise.view.message;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.JsonMapParser;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.view.fair.ApplyInfoActivity;
import com.torvivan.android.jobenterprise.view.fair.FairDetailActivity;
import com.torvivan.android.jobenterprise.view.message.contract.MessageContract;
import com.torvivan.android.jobenterprise.view.message.presenter.MessagePresenter;
import com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.setting.MyMemberActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 界面 - 我的消息
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.MessageView {
    /**
     * Matched in onActivityResult, so only a return from MessageListActivity started here triggers
     * a reload.
     */
    private static final int REQUEST_CODE_MESSAGE = 0x100;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_employ)
    TextView tvEmploy;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_tag_read)
    TextView tvTagRead;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Created by the first showMessages call and reused afterwards; it is null until then, which
     * is why onOperationResult checks it.
     */
    private CommonAdapter<MessageTab> adapter;
    /**
     * Shared by type 59 and the default branch to parse the JSON in segment 3 into untyped maps,
     * so JSON numbers come back as Double.
     */
    private Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Pull-to-refresh and load-more send the same request; the page values read in loadMessages
     * decide which page is asked for.
     */
    @Override
    protected void onRefreshData() {
        loadMessages();
    }

    @Override
    protected void onLoadMoreData() {
        loadMessages();
    }

    @Override
    protected void initPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        setupRefreshLayout(refreshLayout);
    }

    private void loadMessages() {
        // The key spellings, including the lowercase currentpage, are what getMessageList
        // receives, so renaming them changes the request.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", getPageSize());
        map.put("currentpage", getCurrentPage());
        presenter.getMessageList(map);
    }

    @OnClick({R.id.tv_employ, R.id.tv_system, R.id.tv_attention})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, MessageListActivity.class);
        // The tapped view's id picks the category, and EMPLOY_MSG_TYPE stays as the fallback for
        // any other id; the choice travels as the msg_type extra.
        int type = MessageListActivity.EMPLOY_MSG_TYPE;
        switch (view.getId()) {
            case R.id.tv_employ:
                type = MessageListActivity.EMPLOY_MSG_TYPE;
                break;
            case R.id.tv_attention:
                type = MessageListActivity.ATTENTION_MSG_TYPE;
                break;
            case R.id.tv_system:
                type = MessageListActivity.SYSTEM_MSG_TYPE;
                break;
        }
        intent.putExtra("msg_type", type);
        // Started for a result so that onActivityResult can reload the list after the list screen
        // returns RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_MESSAGE);
    }

    @OnClick(R.id.tv_tag_read)
    public void tagMessageToRead() {
        // Only starts the request; success or failure arrives later in onOperationResult.
        presenter.markAllRead();
    }

    @Override
    public void showMessages(List<MessageTab> list) {
        // Stops the refresh or load-more indicator before binding, for the first page and for
        // later ones.
        finishRefresh();
        // First page: build the adapter, attach it with a vertical LinearLayoutManager and an
        // empty view that shows the message icon. Later pages go to refreshData together with the
        // inherited isRefresh flag.
        if (adapter == null) {
            adapter = new CommonAdapter<MessageTab>(R.layout.item_msg, list) {
                @Override
                protected void convertItem(BaseViewHolder holder, MessageTab item, int position) {
                    bindMessageItem(holder, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            View emptyLayout = createEmptyView(getString(R.string.empty_13));
            ImageView logo = (ImageView) emptyLayout.findViewById(R.id.iv_empty_logo);
            logo.setImageResource(R.mipmap.ic_empty_msg);
            adapter.setEmptyView(emptyLayout);
        } else {
            adapter.refreshData(isRefresh, list);
        }
    }

    @Override
    public void onOperationResult(boolean succeed) {
        if (succeed) {
            // Read state is updated only for the items the adapter already holds; before the first
            // page there is nothing to update, so nothing is sent.
            if (adapter != null) presenter.updateReadState(adapter.getData());
        } else {
            ToastUtils.showLong("操作失败");
        }
    }

    @Override
    public void onReadStateChanged(boolean succeed) {
        // Redraws every row, so bindMessageItem reads getIsRead again and hides the unread dots.
        if (succeed) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isRefresh is set before loading so the next showMessages passes true to
        // refreshData.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_MESSAGE) {
            isRefresh = true;
            loadMessages();
        }
    }

    /**
     * 绑定消息定义和需要的点击事件
     */
    private void bindMessageItem(BaseViewHolder holder, final MessageTab msg, int position) {
        String content = msg.getContent();
        if (content != null) {
            final ImageView ivUserLogo = (ImageView) holder.getView(R.id.iv_user_logo);
            // Rows are recycled, so the previous item's listener is cleared first; types that set
            // no listener of their own then stay unclickable.
            holder.itemView.setOnClickListener(null);
            ImageView ivReadPoint = (ImageView) holder.getView(R.id.iv_read_point);
            // the point marks an unread message (isRead 0); updateReadState sets 1
            ivReadPoint.setVisibility(msg.getIsRead() == 1 ? View.GONE : View.VISIBLE);
            final int type = msg.getMessageTypeId();
            DTEnum.NoticesType noticesType = DTEnum.NoticesType.valueOfId(type);
            // 切分
            String[] segments = content.split(";");
            // 固定写带年份的格式
            String columnTime = DateUtils.format(msg.getSendTime(), "yyyy-MM-dd");
            // 消息类型
            switch (type) {
                // Types 1, 2, 3 and 8 carry userId;userName;remark, so "42;name;note" loads the
                // avatar for id 42. Each of these types gets a click listener, but only type 1
                // opens a resume preview on tap.
                case 1:
                case 2:
                case 3:
                case 8:
                    final int userId = Integer.parseInt(StringUtils2.valueOrDefault(segments[0], ""));
                    String userName = StringUtils2.valueOrDefault(segments[1], "");
                    String remark = StringUtils2.valueOrDefault(segments[2], "");
                    ImageLoader.loadUrl(this, ImageUrlBuilder.getImageUrl(userId), ivUserLogo);
                    holder.setText(R.id.tv_user_name, userName);
                    holder.setText(R.id.tv_remark, remark);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (type == 1) {
                                PreviewResumeActivity.start(MessageActivity.this, userId);
                            }
                        }
                    });
                    break;
                // Type 4 uses the notice type's name as the title, segment 1 as the text and the
                // app logo as the icon; it has no click action.
                case 4:
                    holder.setText(R.id.tv_user_name, noticesType.getDtName());
                    holder.setText(R.id.tv_remark, StringUtils2.valueOrDefault(segments[1], ""));
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    break;
                case 5:// 报名审核
                    holder.setText(R.id.tv_user_name, "招聘会审核");
                    // Segment 1 is appended to a fixed prefix. A tap opens the application
                    // details, using dataId parsed as an int.
                    holder.setText(R.id.tv_remark, "您报名参加的 " + StringUtils2.valueOrDefault(segments[1], ""));
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 直接查看报名详情
                            ApplyInfoActivity.start(MessageActivity.this, Integer.parseInt(msg.getDataId()));
                        }
                    });
                    break;
                case 6:  // 招聘会邀请通知
                    // Type 6 parses segment 3 as JSON into a map. It shows segment 0 as the text
                    // and passes segment 2 as the fair id when tapped.
                    Map<String, String> map = JsonMapParser.toMap(segments[3]);
                    final int invitationId = Integer.parseInt(StringUtils2.valueOrDefault(segments[2], ""));
                    String name = StringUtils2.valueOrDefault(map.get("name"), "");
                    String title = StringUtils2.valueOrDefault(segments[0], "");
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    holder.setText(R.id.tv_user_name, "招聘会邀请通知");
                    holder.setText(R.id.tv_remark, title);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FairDetailActivity.startWithFairId(MessageActivity.this, invitationId);
                        }
                    });
                    break;
                // Type 7 joins segments 1 to the end with no separator, so "x;a;b" shows "ab"; any
                // ';' inside the text is therefore dropped.
                case 7:
                    holder.setText(R.id.tv_user_name, noticesType.getDtName());
                    StringBuilder sb = new StringBuilder();
                    // 从1开始获取文本
                    for (int i = 1; i < segments.length; i++) {
                        sb.append(segments[i]);
                    }
                    holder.setText(R.id.tv_remark, sb.toString());
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    break;
                case 9:
                    // Type 9 takes the title from student_name in the JSON of segment 3 and the
                    // text from segment 0. A tap passes segment 2 to PreviewResumeActivity.
                    Map<String, String> msgData = JsonMapParser.toMap(segments[3]);
                    final int resumeAsynId = Integer.parseInt(StringUtils2.valueOrDefault(segments[2], ""));
                    String studentName = StringUtils2.valueOrDefault(msgData.get("student_name"), "");
                    String noticeTitle = StringUtils2.valueOrDefault(segments[0], "");
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    holder.setText(R.id.tv_user_name, studentName);
                    holder.setText(R.id.tv_remark, noticeTitle);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 直接查看预览简历
                            PreviewResumeActivity.start(MessageActivity.this, resumeAsynId);
                        }
                    });
                    break;
                case 59:
                    // Only the part of segment 2 before the first '_' is used, so "345_abc" gives
                    // 345. That number both builds the avatar URL and is the id the tap passes on.
                    final String imgId = StringUtils2.valueOrDefault(segments[2], "").split("_")[0];
                    int enterpriseImgId = Integer.parseInt(imgId);
                    ImageLoader.loadUrl(MessageActivity.this, ImageUrlBuilder.getImageUrl(enterpriseImgId), ivUserLogo);
                    // The JSON in segment 3 supplies student_name and action for the two text
                    // lines.
                    Map<String, String> infoMap = gson.fromJson(StringUtils2.valueOrDefault(segments[3], ""), Map.class);
                    holder.setText(R.id.tv_user_name, infoMap.get("student_name"));
                    holder.setText(R.id.tv_remark, infoMap.get("action"));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreviewResumeActivity.start(MessageActivity.this, Integer.parseInt(imgId));
                        }
                    });
                    break;
                default:
                    // Any other type: the notice type's name is the title, segment 0 is the text
                    // and the app logo is the icon. Segment 1, when present, selects what a tap
                    // opens.
                    holder.setText(R.id.tv_user_name, noticesType.getDtName());
                    holder.setText(R.id.tv_remark, StringUtils2.valueOrDefault(segments[0], ""));
                    ImageLoader.loadResource(MessageActivity.this, R.mipmap.ic_app_logo, ivUserLogo);
                    if (segments.length > 1) {
                        // 确定服务或业务类型
                        final String serviceOrBusinessType = segments[1];
                        // Segment 3 is parsed only when there are at least four segments.
                        // Otherwise dataMap stays null, and a job_info row gets no listener.
                        Map<String, Object> dataMap = segments.length > 3 ? gson.fromJson(StringUtils2.valueOrDefault(segments[3], ""), Map.class) : null;
                        if ("job_info".equals(serviceOrBusinessType) && dataMap != null) {// 职位信息｜ 查看职位详情
                            // Gson reads a JSON number in an untyped map as a Double, so an id of
                            // 17 arrives as 17.0 and is narrowed to 17 at launch.
                            final double jobId = (Double) dataMap.get("id");
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JobPreviewActivity.launch(MessageActivity.this, 1, Double.valueOf(jobId).intValue());
                                }
                            });
                        } else if ("pro_sev_com_own".equals(serviceOrBusinessType)) {
                            // pro_sev_com_own needs no data segment; a tap opens MyMemberActivity.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyMemberActivity.start(MessageActivity.this);
                                }
                            });
                        }
                    }
                    break;
            }
            // 时间放在后面
            holder.setText(R.id.tv_time, columnTime);
        }
    }
}
