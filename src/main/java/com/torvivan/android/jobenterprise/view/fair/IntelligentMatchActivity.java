/*
 * Lists the resumes that match one post of a job fair, lets the user switch posts from a drop-down
 * filter menu, and sends invitations to candidates. initView reads the fair id and type and asks
 * the presenter for the fair's posts. showPostList preselects the first post into jobId, builds
 * the menu and then requests the first page of matches. showMatchResumes creates the list adapter
 * on the first successful result and feeds later results to it. An invite tap goes through the
 * presenter with the row position, and onInviteResult uses that position to mark the row as
 * invited. jobId is the state shared by the menu, the match request and the invite request.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.MatchResumeBean;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.match.MatchView;
import com.torvivan.android.jobenterprise.view.fair.presenter.IntelligentMatchPresenter;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Name: IntelligentMatchActivity
 * @Description: 智能匹配
 */

public class IntelligentMatchActivity extends BaseMvpActivity<IntelligentMatchPresenter> implements MatchView {

    /**
     * Intent extra keys that start writes and readIntentExtras reads back.
     */
    public static final String FAIR_ID_KEY = "fair_id";
    public static final String FAIR_TYPE_KEY = "fair_type";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    //招聘岗位
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_select)
    FilterMenu filterMenu;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    private CommonAdapter<MatchResumeBean> adapter;
    private int fairId;//招聘会ID
    private int fairType;//招聘会类型
    /**
     * Selected post id, sent as "id" when loading matches and as "jobIds" when inviting. A value
     * of -1 means no post is known, and the match request then leaves the filter out. It is set to
     * the first post in showPostList and replaced on each menu tap.
     */
    private int jobId=-1;
    private List<PublishedPostBean> postList;

    /**
     * A fair_type of 2 or 3 later makes isOnSiteMode true when a resume preview is opened from a
     * row.
     */
    public static void start(Context context, int fair_id, int fair_type) {
        Intent starter = new Intent(context, IntelligentMatchActivity.class);
        starter.putExtra(FAIR_ID_KEY, fair_id);
        starter.putExtra(FAIR_TYPE_KEY, fair_type);
        context.startActivity(starter);
    }

    /**
     * Refresh and load-more send the same request; the page that is fetched comes only from
     * getCurrentPage().
     */
    @Override
    protected void onRefresh() {
        loadMatchResumes();
    }

    @Override
    protected void onLoadMore() {
        loadMatchResumes();
    }

    @Override
    protected void initView() {
        initToolbar(toolBar, getTitle().toString());

        // Must run before loadPostList below, because that request sends fairId.
        readIntentExtras();

        tvTitle.setTextColor(Color.WHITE);
        toolBar.setNavigationIcon(R.mipmap.ic_navback_white);

        StatusBarUtils.setTransparent(this);

        initRefreshLayout(refreshLayout);

        // With the pull gesture off, the list is reloaded only by load-more or by picking a post
        // in the menu.
        refreshLayout.setEnableRefresh(false);
        // Matches are not requested here. showPostList requests them once a post is chosen, so the
        // first match request already carries jobId.
        loadPostList();
    }

    private void readIntentExtras() {
        // A missing fair id becomes -1 and a missing type becomes 1, which isOnSiteMode treats as
        // not on site.
        fairId = getIntent().getIntExtra(FAIR_ID_KEY, -1);
        fairType = getIntent().getIntExtra(FAIR_TYPE_KEY, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_match;
    }

    @Override
    protected void initPresenter() {
        getActivityComponent().inject(this);
    }


    /**
     * 加载数据
     */
    private void loadMatchResumes() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("fairId", fairId);
        // The post filter is sent only when a post is known. If the fair has no posts, jobId stays
        // -1 and the request goes out without an id.
        if (jobId != -1){
            params.put("id", jobId);
        }

        presenter.requestMatchResumes(params);
    }

    /**
     * 加载招聘岗位列表
     */
    private void loadPostList() {
        Map<String, Object> params = new HashMap<>();
        params.put("fairId", fairId);
        params.put("jobBelong", "2");//岗位类型
        // Integer.MAX_VALUE asks for every post in one page, so the menu never pages.
        params.put("pageSize", Integer.MAX_VALUE);

        presenter.requestPostList(params);
    }

    @OnClick(R.id.tv_filter)
    public void selectPost(){//选择岗位
        // Opens or closes the menu whose content showPostList attached; before that call the menu
        // has no content.
        filterMenu.toggle();
    }

    @Override
    public void showMatchResumes(FeedResult<PagerResult<MatchResumeBean>> result) {
        hideLoading();

        // On a failed status only the server message is toasted, and the current list stays as it
        // is.
        if (result.isStatus()) {
            // 刷新数据
            List<MatchResumeBean> data = result.getResult().getData();

            // The first successful result creates the adapter, attaches it and sets the empty
            // view. Later results are passed to refreshData with isRefresh, which a menu tap sets
            // to true before it reloads.
            if (adapter == null) {
                adapter = new CommonAdapter<MatchResumeBean>(R.layout.item_match_resume, data) {
                    @Override
                    protected void convertItem(BaseViewHolder holder, MatchResumeBean resumeBean, final int position) {
                        bindResumeItem(holder, resumeBean, position);
                    }
                };
                recyclerview.setAdapter(adapter);
                recyclerview.setLayoutManager(new LinearLayoutManager(this));

                adapter.setEmptyView(createEmptyView("暂无相关匹配简历"));
            } else {
                adapter.refreshData(isRefresh, data);
            }
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void showPostList(final List<PublishedPostBean> list) {
        this.postList = list;

        // With posts, the first one is preselected: its name is shown, its id becomes jobId and
        // its flag is set, so its row gets the check mark.
        if (list != null && !list.isEmpty()){
            final PublishedPostBean defaultSelectedPost = list.get(0);
            tvFilter.setText(defaultSelectedPost.getJob_name());
            jobId = defaultSelectedPost.getJobId();
            defaultSelectedPost.setSelected(true);

            // Inflated without a parent, because filterMenu.show attaches it under llFilter.
            View  contentView = LayoutInflater.from(this).inflate(R.layout.include_recyclerview, null);
            RecyclerView innerRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
            SmartRefreshLayout innerRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
            // All posts arrived in one page, so the inner list has both pull-to-refresh and
            // load-more turned off.
            innerRefreshLayout.setEnableRefresh(false);
            innerRefreshLayout.setEnableLoadMore(false);

            innerRecyclerView.setAdapter(new CommonAdapter<PublishedPostBean>(R.layout.item_single_menu, list) {
                @Override
                protected void convertItem(BaseViewHolder holder, final PublishedPostBean post, int position) {
                    TextView tvText = holder.getView(R.id.tv_text);
                    tvText.setText(StringUtils2.notNull(post.getJob_name()));

                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_selected_green);
                    // The else branch clears the icon explicitly, because recycled rows may still
                    // show the previous row's check.
                    if (post.isSelected()) {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }

                    tvText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps a single selection by clearing every flag, setting the tapped
                            // post and redrawing all rows.
                            for (PublishedPostBean postItem : getData()) {
                                postItem.setSelected(false);
                            }

                            post.setSelected(true);
                            notifyDataSetChanged();
                            // jobId changes before the reload, so the new request carries the
                            // tapped post's id.
                            jobId=post.getJobId();

                            tvFilter.setText(post.getJob_name());
                            filterMenu.toggle();
                            isRefresh = true;
                            loadMatchResumes();
                        }
                    });
                }
            });



            innerRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            filterMenu.show(llFilter, contentView, false);
        }else {
            tvFilter.setText("暂无职位");
        }
        // Runs in both branches, so matches also load for a fair with no posts; on the first call
        // jobId is still -1 and no id is sent.
        loadMatchResumes();
    }

    /**
     * 绑定列表内容
     */
    private void bindResumeItem(final BaseViewHolder baseViewHolder, final MatchResumeBean resumeBean, final int position) {
        // The avatar URL is built from the resume id.
        ImageLoader.load(this, ImageUrlBuilder.buildUrl(resumeBean.getId()), (ImageView)baseViewHolder.getView(R.id.iv_user_logo));

        //1：已入场
        if (resumeBean.getSign()==1){
            baseViewHolder.setText(R.id.tvSiteState, "已入场");
            baseViewHolder.setTextColor(R.id.tvSiteState, getResources().getColor(R.color.themeColor));
        }else {
            baseViewHolder.setText(R.id.tvSiteState, "已报名");
            baseViewHolder.setTextColor(R.id.tvSiteState, getResources().getColor(R.color.color_999));
        }


        baseViewHolder.setText(R.id.tvUserName, StringUtils2.notNull(resumeBean.getName()));
        baseViewHolder.setText(R.id.tvProfession, StringUtils2.notNull(resumeBean.getMajor()));
        // getEducation must hold a decimal integer string, which is parsed and mapped through
        // DTEnum.Education to its display name.
        baseViewHolder.setText(R.id.tvEducation, DTEnum.Education.valueOfId(Integer.valueOf(resumeBean.getEducation())).getDtName());

        // "#.0" keeps one fraction digit and drops a zero integer part. For example, 85.26 gives
        // "85.3" and 0.5 gives ".5".
        String matchStr = getString(R.string.fair_match_percent, new DecimalFormat("#.0").format(resumeBean.getMatchs()));
        String scoreStr = getString(R.string.fair_complete_percent, resumeBean.getScore());
        SpannableString matchSpannable = new SpannableString(matchStr);
        SpannableString scoreSpannable = new SpannableString(scoreStr);

        // Only characters 0 to 2 of each formatted string are greyed, so both strings must be at
        // least three characters long for setSpan to accept the range.
        matchSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)), 0, 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        scoreSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)), 0, 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.tv_match, matchSpannable);
        baseViewHolder.setText(R.id.tv_score, scoreSpannable);
        baseViewHolder.setText(R.id.tv_time, DateUtils.formatDate(resumeBean.getEntry()));

        baseViewHolder.setText(R.id.tvSchool, StringUtils2.notNull(resumeBean.getSchool()));

        // The listener is set again on every bind so that it captures this row's bean and
        // position.
        baseViewHolder.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteResume(baseViewHolder, resumeBean, position);
            }
        });

        // Each branch sets background, enabled state, text and color together, because a recycled
        // row keeps whatever the last branch set. For example, accost 1 after a successful invite
        // gives an enabled orange button, while -1 falls through to the disabled grey "明日再邀".
        TextView tvInvite = baseViewHolder.getView(R.id.tvInvite);
        //邀请状态：-2已邀请，0可邀请，大于0可再次邀请，其余明日再邀
        if (resumeBean.getAccost() == -2){
            tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
            tvInvite.setText("已邀请");
            tvInvite.setEnabled(false);
            tvInvite.setTextColor(getResources().getColor(R.color.orange));
        }else if (resumeBean.getAccost() == 0){
            tvInvite.setBackground(getResources().getDrawable(R.drawable.selector_button_green_gradient_big_radius));
            tvInvite.setEnabled(true);
            tvInvite.setText("邀请投递");
            tvInvite.setTextColor(getResources().getColor(R.color.white));
        }else if (resumeBean.getAccost() >= 1){
            tvInvite.setBackground(getResources().getDrawable(R.drawable.selector_button_orange_gradient_big_radius));
            tvInvite.setEnabled(true);
            tvInvite.setText("邀请投递");
            tvInvite.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
            tvInvite.setEnabled(false);
            tvInvite.setTextColor(getResources().getColor(R.color.color_999));
            tvInvite.setText("明日再邀");
        }

        // Tapping the whole row opens the resume preview with the fair id and the on-site flag.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewResumeActivity.start(IntelligentMatchActivity.this,resumeBean.getId(),fairId,isOnSiteMode());
            }
        });
    }

    private boolean isOnSiteMode() {
        // True only for fair types 2 and 3; the default type 1 gives false.
        return fairType == 3 || fairType == 2;
    }

    /**
     * 邀请简历
     */
    private void inviteResume(final BaseViewHolder baseViewHolder, MatchResumeBean resumeBean, int position) {
        // The invite always goes out for the current jobId, which is -1 if the fair had no posts.
        // The position travels through the presenter back to onInviteResult.
        Map<String, Object> params = new HashMap<>();
        params.put("fairId", fairId);
        params.put("jobIds", jobId);
        params.put("studentId",resumeBean.getId());

        presenter.inviteStudent(params,position);
    }


    @Override
    public void onInviteResult(FeedResult result,int position) {
        if (result.isStatus()){
          // The position is the one captured when the row was bound, and the item is null-checked
          // before use. Setting accost to 1 makes bindResumeItem draw the orange re-invite button.
          MatchResumeBean item = adapter.getItem(position);
          if (item != null){
              item.setAccost(1);
          }
          adapter.notifyItemChanged(position);
        }
        // The server message is shown for both success and failure.
        ToastUtils.showShort(result.getMessage());
    }
}
