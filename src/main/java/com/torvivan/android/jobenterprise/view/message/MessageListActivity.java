/*
 * Shows one category of message (employment, talent attention or system) as a paged list that can
 * be refreshed. The category comes from the launching intent and picks the toolbar title, the
 * empty-list text and the request's entTab value. Refresh and load-more both send the same paged
 * request to the presenter, which answers through showMessages. Each message's content string is
 * split on ';' and read according to the category and the message type id, and that decides what
 * the row shows and which screen a tap opens.
 */
package com.torvivan.android.jobenterprise.view.message;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.torvivan.android.jobenterprise.view.message.contract.view.MessageListView;
import com.torvivan.android.jobenterprise.view.message.presenter.MessageListPresenter;
import com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.setting.MyMemberActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseMvpActivity<MessageListPresenter> implements MessageListView {
    /**
     * These ids come from the DTEnum message types and are compared with msgType and sent as
     * entTab.
     */
    public static final int EMPLOY_MSG_TYPE = DTEnum.MessageType.employMsg.getId();
    public static final int ATTENTION_MSG_TYPE = DTEnum.MessageType.attentionMsg.getId();
    public static final int SYSTEM_MSG_TYPE = DTEnum.MessageType.systemMsg.getId();
    public static final String EXTRA_MSG_TYPE = "msg_type";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is set once in readMessageType, and updateTitle, requestMessages and bindMessage all
     * read it.
     */
    private int msgType;
    private CommonAdapter<MessageTab> adapter;
    /**
     * updateTitle must set this before the first showMessages call, because that call builds the
     * empty view from it.
     */
    private String emptyText;
    private Gson gson = new Gson();

    @Override
    protected void onLoadMoreData() {
        requestMessages();
    }

    @Override
    protected void onRefreshData() {
        requestMessages();
    }

    @Override
    protected void initPresenter() {
        // This has to run before any request, since every load goes through mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // readMessageType must come first, because updateTitle branches on msgType.
        readMessageType();
        updateTitle();
        initRefreshLayout(refreshLayout);
    }

    @Override
    public void onBackPressed() {
        // setResult is called before super so that the result is already in place when the
        // activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void updateTitle() {
        String title;
        if (msgType == EMPLOY_MSG_TYPE) {
            title = getString(R.string.msg_employ_title);
            emptyText = getString(R.string.empty_9);
        } else if (msgType == ATTENTION_MSG_TYPE) {
            title = getString(R.string.msg_attention_title);
            emptyText = getString(R.string.empty_10);
        } else {
            title = getString(R.string.msg_sysytem_title);
            emptyText = getString(R.string.empty_11);
        }
        setToolbarTitle(toolbar, title);
    }

    private void readMessageType() {
        // An intent without the extra falls back to employment messages.
        msgType = getIntent().getIntExtra(EXTRA_MSG_TYPE, EMPLOY_MSG_TYPE);
    }

    private void requestMessages() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        // entTab tells the request which category to return, so each screen loads only its own
        // messages.
        params.put("entTab", msgType);
        mPresenter.loadMessages(params);
    }

    @Override
    public void showMessages(List<MessageTab> messages) {
        hideContent();
        // The first result builds the adapter, the layout manager and the empty view. Later
        // results go to refreshData, where the inherited isRefresh flag says whether to replace
        // the list or append to it.
        if (adapter == null) {
            adapter = new CommonAdapter<MessageTab>(R.layout.item_msg, messages) {
                @Override
                protected void convertItem(BaseViewHolder helper, MessageTab message, int position) {
                    bindMessage(helper, message, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            View emptyView = createEmptyView(emptyText);
            ((ImageView) emptyView.findViewById(R.id.iv_empty_logo)).setImageResource(R.mipmap.ic_empty_msg);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.refreshData(isRefresh, messages);
        }
    }

    @Override
    public void onMarkReadResult(boolean success) {
        if (success) {
            // After the server confirms the read, the presenter marks the rows that are loaded
            // now.
            mPresenter.markMessagesRead(adapter.getData());
        }
    }

    @Override
    public void onOperationResult(boolean isSuccess) {
        if (isSuccess) {
            // A full redraw picks up changed fields such as the read flag, which hides the unread
            // dot.
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("操作失败");
        }
    }

    private void bindMessage(BaseViewHolder helper, final MessageTab tab, int position) {
        String content = tab.getContent();
        final ImageView ivLogo = helper.getView(R.id.iv_user_logo);
        ImageView ivRead = helper.getView(R.id.iv_read_point);
        // A message with isRead 1 hides the dot. Any other value shows it.
        ivRead.setVisibility(tab.getIsRead() == 1 ? View.GONE : View.VISIBLE);

        int dtId = tab.getMessageTypeId();
        DTEnum.NoticesType type = DTEnum.NoticesType.valueOfId(dtId);
        // Rows are recycled, so the old click action is cleared first. Otherwise a row whose type
        // sets no listener would still open the previous message's target.
        helper.itemView.setOnClickListener(null);
        // An empty body returns here, before the name, remark, time or a click action are set.
        if (content == null || "".equals(content)) return;
        String[] parts = content.split(";");
        String date = DateUtils.format(tab.getSendTime(), "yyyy-MM-dd");
        if (msgType == EMPLOY_MSG_TYPE) {
            // For these employment types the parts are resume id, name and remark. Content with
            // fewer than three parts throws an index error, and a part that is not a number makes
            // parseInt throw.
            if (dtId == 1 || dtId == 2 || dtId == 3 || dtId == 6 || dtId == 8) {
                final int resumeId = Integer.parseInt(StringUtils2.nullToDefault(parts[0], ""));
                String name = StringUtils2.nullToDefault(parts[1], "");
                String remark = StringUtils2.nullToDefault(parts[2], "");
                ImageLoader.load(MessageListActivity.this, ImageUrlBuilder.build(resumeId), ivLogo);
                helper.setText(R.id.tv_user_name, name);
                helper.setText(R.id.tv_remark, remark);
                // Only type 1 opens the resume preview. The other types just display the row.
                if (dtId == 1) {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreviewResumeActivity.start(MessageListActivity.this, resumeId);
                        }
                    });
                }
            }
        } else if (msgType == ATTENTION_MSG_TYPE) { //人才关注信息
            String tp = StringUtils2.nullToDefault(parts[2], "");
            // parts[2] has the form "<resumeId>_...", so "123_x" gives resume 123. parts[3] is a
            // JSON object that supplies student_name and action.
            String[] subparts = tp.split("_");
            final String resumeIdStr = subparts[0];
            ImageLoader.load(MessageListActivity.this, ImageUrlBuilder.build(Integer.parseInt(resumeIdStr)), ivLogo);
            String json = StringUtils2.nullToDefault(parts[3], "");
            // Gson builds a plain Map, so these values are cast to String.
            Map map = gson.fromJson(json, Map.class);
            String name = (String) map.get("student_name");
            String remark = (String) map.get("action");
            helper.setText(R.id.tv_user_name, name);
            helper.setText(R.id.tv_remark, remark);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreviewResumeActivity.start(MessageListActivity.this, Integer.parseInt(resumeIdStr));
                }
            });
        } else {
            if (dtId == 4) {
                helper.setText(R.id.tv_user_name, type.getDtName());
                helper.setText(R.id.tv_remark, StringUtils2.nullToDefault(parts[1], ""));
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                openDetailOnClick(helper, tab);
            } else if (dtId == 5) {  //报名参加招聘会提醒（招聘会审核）
                helper.setText(R.id.tv_user_name, "招聘会审核");
                // The fair name from parts[1] follows the fixed prefix.
                helper.setText(R.id.tv_remark, "您报名参加的 " + StringUtils2.nullToDefault(parts[1], ""));
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target comes from the message's dataId and not from the content
                        // parts, so dataId must be numeric.
                        ApplyInfoActivity.start(MessageListActivity.this, Integer.parseInt(tab.getDataId()));
                    }
                });
            } else if (dtId == 6) {     //招聘会邀请通知
                // parts[2] holds the fair id that the tap opens, and parts[0] holds the text
                // shown.
                Map map = JsonMapParser.parseMap(parts[3]);
                final int fairId = Integer.parseInt(StringUtils2.nullToDefault(parts[2], ""));
                String title = StringUtils2.nullToDefault((String) map.get("name"), "");
                String remark = StringUtils2.nullToDefault(parts[0], "");
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                helper.setText(R.id.tv_user_name, "招聘会邀请通知");
                helper.setText(R.id.tv_remark, remark);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FairDetailActivity.startWithFairId(MessageListActivity.this, fairId);
                    }
                });
            } else if (dtId == 7) {
                helper.setText(R.id.tv_user_name, type.getDtName());
                StringBuilder sb = new StringBuilder();
                // Every part after the first is joined with no separator, so "x;a;b" shows "ab"
                // and the semicolons are lost.
                for (int i = 1; i < parts.length; i++) {
                    sb.append(parts[i]);
                }
                helper.setText(R.id.tv_remark, sb.toString());
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                openDetailOnClick(helper, tab);
            } else if (dtId == 58) {
                helper.setText(R.id.tv_user_name, type.getDtName());
                helper.setText(R.id.tv_remark, StringUtils2.nullToDefault(parts[0], ""));
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                if (parts.length > 1) {
                    String type2 = parts[1];
                    // When there are three or fewer parts the JSON is "", Gson returns null for
                    // it, and the null check below leaves the row with no click action.
                    String json = parts.length > 3 ? StringUtils2.nullToDefault(parts[3], "") : "";
                    Map map = gson.fromJson(json, Map.class);
                    // job_info:查看职位
                    if ("job_info".equals(type2) && map != null) {
                        // Gson reads JSON numbers in an untyped Map as Double, so an id of 42
                        // arrives as 42.0 and intValue turns it back into 42.
                        final double jobId = (double) map.get("id");
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JobPreviewActivity.launch(MessageListActivity.this, 1, Double.valueOf(jobId).intValue());
                            }
                        });
                    }
                    // pro_sev_com_own:查看企业会员详情页
                    else if ("pro_sev_com_own".equals(type2)) {
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyMemberActivity.start(MessageListActivity.this);
                            }
                        });
                    }
                }
            } else if (dtId == 9) {
                // parts[3] is JSON that holds the student's name, parts[2] is the resume id that
                // the tap opens, and parts[0] is the remark.
                Map map = JsonMapParser.parseMap(parts[3]);
                final int resumeId = Integer.parseInt(StringUtils2.nullToDefault(parts[2], ""));
                String name = StringUtils2.nullToDefault((String) map.get("student_name"), "");
                String remark = StringUtils2.nullToDefault(parts[0], "");
                ImageLoader.loadResource(MessageListActivity.this, R.mipmap.ic_app_logo, ivLogo);
                helper.setText(R.id.tv_user_name, name);
                helper.setText(R.id.tv_remark, remark);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreviewResumeActivity.start(MessageListActivity.this, resumeId);
                    }
                });
            }
        }
        // Every row with a non-empty body gets its send date formatted as yyyy-MM-dd.
        helper.setText(R.id.tv_time, date);
    }

    /**
     * 没有其它去处的系统通知（审核结果）点开看全文
     */
    private void openDetailOnClick(BaseViewHolder helper, final MessageTab tab) {
        // The whole MessageTab goes into the intent as an extra, so MessageDetailActivity can show
        // the full text without another request.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageListActivity.this, MessageDetailActivity.class);
                intent.putExtra(MessageDetailActivity.EXTRA_MESSAGE, tab);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout is a shared refresh screen, and its ids match the fields bound below.
        return R.layout.activity_common_refresh;
    }
}
