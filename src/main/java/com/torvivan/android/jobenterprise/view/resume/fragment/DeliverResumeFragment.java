/*
 * Shows a paged list of job posts with how many resumes each post received, filtered by keyword,
 * city, job state, fair and channel. Arguments set by newInstance seed fairId and jobBelong.
 * applyFilter later overwrites every filter and reloads. loadData turns the filter fields into
 * request parameters for the presenter, which calls back showPosts, and convertItem binds each
 * row. Logged-out users see a login overlay instead of the list until refreshData is called.
 */
package com.torvivan.android.jobenterprise.view.resume.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.resume.PostListBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.view.resume.ResumeBelowJobActivity;
import com.torvivan.android.jobenterprise.view.resume.contract.DeliverResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.DeliverResumePresenter;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeliverResumeFragment extends BaseMvpFragment<DeliverResumePresenter> implements DeliverResumeContract.DeliverResumeView {

    /**
     * Channel values for jobBelong. With BELONG_ALL the jobBelong parameter is left out of the
     * request and convertItem shows the overall delivery count; the other two values pick the fair
     * or the www count.
     */
    public static final int BELONG_WWW = 1;
    public static final int BELONG_FAIR = 2;
    public static final int BELONG_ALL = 3;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private CommonAdapter<PostListBean> adapter;
    private LoginVerifyOverlay verifyOverlay;
    /**
     * An empty keyword is still sent. For the fields below, -1 means "no filter" and keeps the
     * matching key out of the request.
     */
    private String keyword = "";
    private long jobState = -1;
    private long cityId = -1;
    private int fairId = -1;
    /**
     * Set from the arguments (default BELONG_WWW) or by applyFilter, and also passed on to
     * ResumeBelowJobActivity when a row is clicked.
     */
    private int jobBelong;

    @Inject
    public DeliverResumeFragment() {
    }

    /**
     * The keys written here must match the ones read in loadArguments; a fairId of -1 means no
     * fair filter.
     */
    public static DeliverResumeFragment newInstance(int fairId, int jobBelong) {

        Bundle args = new Bundle();
        args.putInt("fair_id", fairId);
        args.putInt("jobBelong", jobBelong);
        DeliverResumeFragment fragment = new DeliverResumeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh and load-more both go through loadData without a loading indicator; the page number
     * comes from getCurrentPage in the base class.
     */
    @Override
    protected void onRefresh() {
        loadData(false);
    }

    @Override
    protected void onLoadMore() {
        loadData(false);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Reads fairId and jobBelong before any request is built from them.
        loadArguments();
        // Logged out, the list is not set up and verifyOverlay owns the container instead.
        if (UserSession.isLoggedIn()) {
            setupRefreshLayout(smartRefreshLayout);
        } else {
            verifyOverlay = new LoginVerifyOverlay(getActivity(), llContainer);
        }
    }

    private void loadArguments() {
        fairId = getArguments().getInt("fair_id", -1);
        jobBelong = getArguments().getInt("jobBelong", BELONG_WWW);
    }

    /**
     * Only valid after initView ran while logged out, because verifyOverlay is assigned nowhere
     * else.
     */
    public void refreshData() {
        verifyOverlay.clear();
        setupRefreshLayout(smartRefreshLayout);
    }

    /**
     * Builds the request map from the current filter fields. For example, cityId 12, jobState -1,
     * fairId -1 and jobBelong BELONG_FAIR give currentpage, pageSize, keyword, jobBelong=2 and
     * cityId=12, with no jobState or fairId key.
     */
    private void loadData(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", getCurrentPage());
        params.put("pageSize", getPageSize());
        params.put("keyword",keyword);
        if (jobBelong!=BELONG_ALL){
            params.put("jobBelong",jobBelong);
        }
        if (jobState!=-1) {
            params.put("jobState", jobState);
        } else {
            params.remove("jobState");
        }
        if (cityId!=-1) {
            params.put("cityId", cityId);
        } else {
            params.remove("cityId");
        }
        if (fairId!=-1) {
            params.put("fairId", fairId);
        } else {
            params.remove("fairId");
        }
        presenter.getPostList(params,showLoading);
    }

    /**
     * Replaces every filter at once, so callers must pass -1 for any filter they want cleared; it
     * then reloads through onRefresh. jobState is widened from int to long.
     */
    public void applyFilter(String keyword,long cityId,int jobState,int jobBelong, int fairId) {
        this.keyword = keyword;
        this.jobState = jobState;
        this.cityId = cityId;
        this.fairId=fairId;
        this.jobBelong = jobBelong;
        onRefresh();
    }

    /**
     * The first result creates the adapter with that list, sets the layout manager and attaches an
     * empty view. Later results go to adapter.refreshData together with the inherited isRefresh
     * flag.
     */
    @Override
    public void showPosts(List<PostListBean> postList) {
        finishLoading();
        if (adapter == null) {
            adapter = new CommonAdapter<PostListBean>(R.layout.item_published_post, postList) {
                @Override
                protected void convertItem(BaseViewHolder helper, PostListBean item, int position) {
                    DeliverResumeFragment.this.convertItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The empty view reuses the shared empty layout but swaps in a resume-specific icon.
            View emptyView = createEmptyView(getString(R.string.empty_2));
            ((ImageView) emptyView.findViewById(R.id.iv_empty_logo)).setImageResource(R.mipmap.ic_empty_resume);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.refreshData(isRefresh, postList);
        }
    }

    /**
     * Binds one post row: the name with a job-nature icon, the state text and colour, the info and
     * validity lines, the received count, and up to five applicant avatars.
     */
    private void convertItem(BaseViewHolder helper, final PostListBean item, int position) {
        helper.setText(R.id.tv_post_name, StringUtils.null2Length0(item.getJob_name()));
        // An unknown state id leaves the text unset here; the lookup is repeated further down for
        // colouring.
        DTEnumItem jobState = DTEnum.JobState.valueOfId(item.getJob_state());
        if (jobState != null) {
            helper.setText(R.id.tv_post_state, jobState.getDtName());
        }
        String after = getString(R.string.resume_post_info);
        helper.setText(R.id.tv_info, String.format(after, item.getWork_area(), item.getSalary_name(),
                String.valueOf(item.getTake_num())));
        String startTimeStr = DateUtils.formatDate(item.getStart_time(), "yyyy-MM-dd");
        String endTimeStr = DateUtils.formatDate(item.getEnd_time(), "yyyy-MM-dd");
        helper.setText(R.id.tv_time, String.format(getString(R.string.resume_validate_time), startTimeStr, endTimeStr));

        // Any nature id other than full-time or part-time, including unknown ids, gets the
        // training icon.
        int jobNatureId = item.getJob_nature();
        Drawable drawable;
        if (jobNatureId == DTEnum.JobNature.fullTime.getId()) {
            drawable = getResources().getDrawable(R.mipmap.ic_full_time_job);
        } else if (jobNatureId == DTEnum.JobNature.partTime.getId()) {
            drawable = getResources().getDrawable(R.mipmap.ic_part_time_job);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_training_job);
        }
        TextView tvPostName = helper.getView(R.id.tv_post_name);
        tvPostName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        DTEnumItem dtEnumItem = DTEnum.JobState.valueOfId(item.getJob_state());
        TextView tvPostState = helper.getView(R.id.tv_post_state);
        tvPostState.setText(dtEnumItem.getDtName());
        // Unposted shows in orange, posted uses the theme colour, and every other state is grey.
        if (dtEnumItem.getId() == DTEnum.JobState.unposted.getId()) {
            tvPostState.setTextColor(getResources().getColor(R.color.orange));
        } else if (dtEnumItem.getId() == DTEnum.JobState.posted.getId()) {
            tvPostState.setTextColor(getResources().getColor(R.color.themeColor));
        } else tvPostState.setTextColor(getResources().getColor(R.color.color_bbb));

        // The lambda reads the jobBelong and fairId fields when the row is clicked, so a filter
        // applied after binding is already used.
        helper.itemView.setOnClickListener(v -> {
            ResumeBelowJobActivity.start(getActivity(), item.getId(),
                    item.getJob_name(), jobBelong,fairId);
        });

        // The count source follows jobBelong: the fair count for BELONG_FAIR, the www count for
        // BELONG_WWW, and the overall count otherwise.
        String receivedCount;
        if (jobBelong == BELONG_FAIR) {
            receivedCount = String.format(getString(R.string.resume_receive), item.getFair_deliver_num());
        } else if (jobBelong == BELONG_WWW) {
            receivedCount = String.format(getString(R.string.resume_receive), item.getWww_deliver_num());
        } else {
            receivedCount = String.format(getString(R.string.resume_receive), item.getDeliver_num());
        }
        SpannableString span = new SpannableString(receivedCount);
        int color = getResources().getColor(R.color.orange);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Colours the characters from offset 5 up to, but not including, the last one. setSpan
        // throws if the formatted text is shorter than six characters. For a 10-character string,
        // offsets 5 to 8 turn orange.
        span.setSpan(colorSpan, 5, receivedCount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_deliver_count, span);

        List<PostListBean.DeliverListBean> deliverListBeans = item.getDeliverList();
        // A null or empty delivery list hides the whole avatar container.
        if (deliverListBeans != null && !deliverListBeans.isEmpty()) {
            helper.setVisible(R.id.ll_container, true);
            // at most five avatar slots in the layout
            helper.setVisible(R.id.iv_logo_1, false);
            helper.setVisible(R.id.iv_logo_2, false);
            helper.setVisible(R.id.iv_logo_3, false);
            helper.setVisible(R.id.iv_logo_4, false);
            helper.setVisible(R.id.iv_logo_5, false);
            // All five slots are hidden first because rows are recycled. With two deliveries only
            // slots 1 and 2 become visible again; with seven the loop stops after five.
            for (int i = 0; i < (deliverListBeans.size() > 5 ? 5 : deliverListBeans.size()); i++) {
                String url = ImageUrlBuilder.getStudentAvatarUrl(deliverListBeans.get(i).getStudent_id());
                int resId;
                switch (i) {
                    // The default branch shares case 0, but i never goes past 4 because of the
                    // loop bound.
                    default:
                    case 0:
                        resId = R.id.iv_logo_1;
                        break;
                    case 1:
                        resId = R.id.iv_logo_2;
                        break;
                    case 2:
                        resId = R.id.iv_logo_3;
                        break;
                    case 3:
                        resId = R.id.iv_logo_4;
                        break;
                    case 4:
                        resId = R.id.iv_logo_5;
                        break;
                }
                CircleImageView imageView = helper.getView(resId);
                helper.setVisible(resId, true);
                ImageLoader.loadImage(getActivity(), url, imageView, 0.2f);

            }
        } else helper.setVisible(R.id.ll_container, false);
    }

    /**
     * This layout must contain recyclerview, refreshLayout and ll_container for the view bindings
     * to succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.include_recyclerview;
    }


}
