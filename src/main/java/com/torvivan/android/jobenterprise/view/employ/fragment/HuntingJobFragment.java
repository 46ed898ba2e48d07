/*
 * Lists the jobs of one job fair for one student in a pull-to-refresh list, lets the student send
 * a resume from a row or from a job detail dialog, and shows a full-screen dialog of recommended
 * jobs with quick delivery. Requests go through the injected presenter, which answers through
 * showFairJobs, showJobDetail, showRecommendJobs, onDeliverResult and onRecommendDeliverResult.
 * Delivery is optimistic: the bean is marked delivered and its button is disabled before the
 * request. The bean is kept in pendingFairJob or pendingRecommendJob, so a failed result can reset
 * its flag and redraw the list. setIds has to be called before any loading, and the host must be a
 * DeliverDetailActivity because it is cast in initEventAndData.
 */
package com.torvivan.android.jobenterprise.view.employ.fragment;

import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.JobDetailBean;
import com.torvivan.android.jobenterprise.bean.employ.RecommendJobBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.employ.DeliverDetailActivity;
import com.torvivan.android.jobenterprise.view.employ.contract.HuntingJobContract;
import com.torvivan.android.jobenterprise.view.employ.presenter.HuntingJobPresenter;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the contract's view side; the base class supplies the presenter, paging values and
 * refresh hooks.
 */
public class HuntingJobFragment extends BaseMvpFragment<HuntingJobPresenter> implements HuntingJobContract.View {


    /**
     * Built on the first showFairJobs call and reused after that, so later results only replace or
     * extend its data.
     */
    private CommonAdapter<FairJobBean> fairJobAdapter;

    /**
     * Set by setIds; sent with every list, detail and delivery request.
     */
    private int fairId;

    /**
     * Set by setIds; sent as stuId when loading jobs and as studentId in detail and delivery
     * requests.
     */
    private int studentId;

    /**
     * Created lazily by showJobDetail and reused; deliver() also reads its button when it is
     * showing.
     */
    private CustomDialog jobDetailDialog;

    /**
     * Host activity; after each successful delivery it is told to refresh its delivered count.
     */
    private DeliverDetailActivity activity;

    /**
     * Created lazily for each success sound and released when playback completes or the fragment
     * is destroyed.
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * True while the sound plays, so a second success during playback does not restart it.
     */
    private boolean playing;

    /**
     * Fair job whose delivery is waiting for a result; onDeliverResult resets its flag on failure.
     * It stays null when a detail-dialog delivery matches no listed row.
     */
    private FairJobBean pendingFairJob;

    /**
     * Full-screen recommendation dialog, built once and shown again on each showRecommendJobs
     * call.
     */
    private CustomDialog recommendDialog;

    private CommonAdapter<RecommendJobBean> recommendJobAdapter;

    /**
     * Recommended job whose quick delivery is waiting for onRecommendDeliverResult.
     */
    private RecommendJobBean pendingRecommendJob;

    @Inject
    public HuntingJobFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hunting_job;
    }

    @Override
    protected void initEventAndData() {
        initRefreshLayout(refreshLayout);
        // Pulling up to load more is switched off, so the list is filled by refresh only.
        refreshLayout.setEnableLoadMore(false);
        // Throws ClassCastException if the fragment is placed in any other activity.
        activity = (DeliverDetailActivity) getActivity();
    }

    /**
     * Only stores the ids and starts no load; call it before the first refresh so requests carry
     * the right student and fair.
     */
    public void setIds(int studentId, int fairId) {
        this.studentId = studentId;
        this.fairId = fairId;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Binds one list row; the adapter calls it for each position it draws, so every visible row
     * gets fresh listeners on each redraw.
     */
    private void convertFairJob(BaseViewHolder holder, final FairJobBean data, final int position) {
        // 公司logo
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        // Logo address is built from the company id, the enterprise-photo kind id and 1.
        String imgUrl = ImageUrlBuilder.build(data.getCom_id(), DTEnum.KindType.entPhoto.getId(), 1);
        ImageLoader.load(getActivity(), imgUrl, ivLogo);
        holder.setText(R.id.tv_job_name, StringUtils2.safeString(data.getJob_name()));
        long time = data.getRefresh_time();
        // Refresh time is shown as a date only, with no time of day.
        holder.setText(R.id.tv_time, DateUtils.format(time, "yyyy-MM-dd"));
        holder.setText(R.id.tv_salary, data.getSalary_name());
        holder.setText(R.id.tv_address, data.getWork_area());

        holder.setText(R.id.tv_education, data.getMin_education_name());
        DTEnum.JobNature jobNature = (DTEnum.JobNature) DTEnum.JobNature.valueOfId(data.getJob_nature());
        holder.setText(R.id.tv_job_type, jobNature.getDtName());

        Button btDeliver = holder.getView(R.id.bt_deliver);
        // Button state comes from the bean's flag, so notifyDataSetChanged after a delivery result
        // makes every row match its bean.
        if (data.isDeliver()) {
            btDeliver.setEnabled(false);
            btDeliver.setText("已投递");
        } else {
            btDeliver.setText("投递简历");
            btDeliver.setEnabled(true);
        }

        // 点击投递
        holder.getView(R.id.bt_deliver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 直接投递
                deliver(holder, data, position);
            }
        });

        // 点击Item,获取岗位详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("isC", 1);
                params.put("jobId", data.getId());
                params.put("fairId", fairId);
                params.put("studentId", studentId);
                // Row's current delivered flag is passed along, so the detail dialog's button
                // opens in the same state as the row.
                presenter.getJobDetail(params, data.isDeliver());
            }
        });
    }


    // 投递简历
    private void deliver(BaseViewHolder holder, FairJobBean fairJob, int position) {
        // Nothing is sent if the job is already delivered.
        if (!fairJob.isDelivered()) {
            // If the detail dialog is open, it is closed and its button marked delivered, so it
            // does not offer a second delivery.
            if (jobDetailDialog != null && jobDetailDialog.isShowing()) {
                jobDetailDialog.dismiss();
                Button dialogView = jobDetailDialog.findView(R.id.bt_deliver);
                dialogView.setEnabled(false);
                fairJob.setDeliver(true);
                dialogView.setText("已经投递");
            }

            // Flag is set before the request; onDeliverResult turns it back off if the server
            // reports failure.
            pendingFairJob = fairJob;
            pendingFairJob.setDeliver(true);
            presenter.deliverResume(studentId, fairJob.getId(), fairId);
            // Row button is disabled at once to block repeat taps while the request runs.
            Button button = holder.getView(R.id.bt_deliver);
            button.setEnabled(false);
            button.setText("已投递");

        }
    }

    @Override
    protected void onRefresh() {
        // Refresh and load-more both send the current page values from the base class.
        loadJobs();
    }

    @Override
    protected void onLoadMore() {
        loadJobs();
    }


    /**
     * 加载岗位信息
     */
    private void loadJobs() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("fairId", fairId);
        params.put("stuId", studentId);
        // Result comes back through showFairJobs.
        presenter.getFairJobs(params);
    }

    @Override
    public void showFairJobs(List<FairJobBean> data) {
        finishLoading();
        // First result builds the adapter, layout manager, divider and empty view; later results
        // go to refreshData with the base class's isRefresh flag.
        if (fairJobAdapter == null) {
            fairJobAdapter = new CommonAdapter<FairJobBean>(R.layout.item_hunting_job, data) {
                @Override
                protected void convertItem(BaseViewHolder holder, FairJobBean data, int position) {
                    convertFairJob(holder, data, position);
                }
            };
            recyclerview.setAdapter(fairJobAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Divider is added only on this first pass; adding it on every result would stack
            // dividers.
            recyclerview.addItemDecoration(new DividerDecoration(getActivity(), 3));

            // Empty view replaces the list when a fair has no jobs.
            View emptyView = getEmptyView(getString(R.string.empty_12));
            ImageView ivEmptyIcon = emptyView.findViewById(R.id.iv_empty_logo);
            ivEmptyIcon.setImageResource(R.mipmap.ic_empty_resume);
            fairJobAdapter.setEmptyView(emptyView);
        } else {
            fairJobAdapter.refreshData(isRefresh, data);
        }
    }

    @Override
    public void onDeliverResult(FeedResult feedResult) {
        if (!feedResult.isStatus()) {
            if (pendingFairJob != null) {
                pendingFairJob.setDeliver(false);
            }
        } else {
            playDeliverSound();
            activity.refreshDeliverCount(true);
        }
        fairJobAdapter.notifyDataSetChanged();
        ToastUtils.showShort(feedResult.getMessage());
    }


    /**
     * 播放投递音效
     */
    private void playDeliverSound() {

        if (playing) return;
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getActivity(), R.raw.deliver_success);
        }
        playing = true;
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
                mp.release();
                // Clearing the field stops onDestroy from releasing a player that is already
                // released.
                mediaPlayer = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases a player that is still playing when the fragment goes away.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showRecommendJobs(List<RecommendJobBean> data) {
        // Dialog is built once, centred and sized to match the parent window; later calls reuse
        // the same window.
        if (recommendDialog == null) {
            recommendDialog = new CustomDialog(getActivity(), R.layout.dialog_more_job);
            Window window = recommendDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // 设置显示位置
            window.setGravity(Gravity.CENTER);
            // 设置弹窗大小
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);

        }

        ImageView ivClose = recommendDialog.findView(R.id.iv_close);
        RecyclerView recyclerView = recommendDialog.findView(R.id.recyclerView);

        // Close listener is set again on every call, replacing the previous one.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendDialog.dismiss();
            }
        });


        // First call puts a two-column grid into the dialog's list; later calls pass true to
        // refreshData with the new data.
        if (recommendJobAdapter == null) {
            recommendJobAdapter = new CommonAdapter<RecommendJobBean>(R.layout.item_recommend_job, data) {
                @Override
                protected void convertItem(BaseViewHolder holder, RecommendJobBean data, int position) {
                    convertRecommendJob(holder, data, position);
                }
            };
            recyclerView.setAdapter(recommendJobAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            recommendJobAdapter.refreshData(true, data);
        }

        recommendDialog.show();

    }

    /**
     * 转化岗位信息
     */
    private void convertRecommendJob(BaseViewHolder holder, final RecommendJobBean job, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        TextView tvJobName = holder.getView(R.id.tv_job_name);
        Button btDeliver = holder.getView(R.id.bt_deliver);
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvBenifit = holder.getView(R.id.tv_benifit);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvFavoriteCount = holder.getView(R.id.tv_favorite_count);
        TextView tvSalary = holder.getView(R.id.tv_salary);

        if (job.isDeliver()) {
            btDeliver.setText("已投递");
            btDeliver.setEnabled(false);
        } else {
            btDeliver.setText("快速投递");
            btDeliver.setEnabled(true);
        }
        String imgUrl = ImageUrlBuilder.build(job.getCom_id(), DTEnum.KindType.entPhoto.getId(), 1);
        ImageLoader.load(getActivity(), imgUrl, ivLogo);

        tvJobName.setText(StringUtils2.safeString(job.getJob_name()));
        tvCompanyName.setText(StringUtils2.safeString(job.getCompany_name()));
        tvAddress.setText(StringUtils2.safeString(job.getWork_area()));
        tvEducation.setText(StringUtils2.safeString(job.getMin_education_name()));

        // Delivery count is shown as the interest figure; for example 12 gives "12人感兴趣".
        tvFavoriteCount.setText(String.format("%d人感兴趣", job.getDeliver_num()));

        tvSalary.setText(StringUtils2.safeString(job.getSalary_name()));

        List<RecommendJobBean.BenefitsBean> benefits = job.getBenefits();
        StringBuilder builder = new StringBuilder();
        // Benefit names are joined with "、" placed only between items: A, B, C gives "A、B、C". A
        // null or empty list shows "无".
        if (benefits == null || benefits.isEmpty()) {
            builder.append("无");
        } else {
            for (int i = 0; i < benefits.size(); i++) {
                builder.append(benefits.get(i).getBenefits_name());
                if (i != benefits.size() - 1) {
                    builder.append("、");
                }
            }
        }
        tvBenifit.setText(String.format("福利：%s", builder.toString()));

        btDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick delivery is optimistic too: the bean and button are marked delivered
                // before quickDeliver runs.
                pendingRecommendJob = job;
                pendingRecommendJob.setDeliver(true);
                btDeliver.setEnabled(false);
                btDeliver.setText("已投递");
                presenter.quickDeliver(studentId, pendingRecommendJob.getId(), fairId);
            }
        });
    }

    @Override
    public void onRecommendDeliverResult(FeedResult feedResult) {
        if (!feedResult.isStatus()) {
            if (pendingRecommendJob != null) {
                pendingRecommendJob.setDeliver(false);
            }
        } else {
            activity.refreshDeliverCount(true);
            playDeliverSound();
        }
        ToastUtils.showShort(feedResult.getMessage());
        recommendJobAdapter.notifyDataSetChanged();
    }


    /**
     * 显示岗位信息
     */
    @Override
    public void showJobDetail(JobDetailBean bean, boolean isDeliver) {
        if (jobDetailDialog == null) {
            jobDetailDialog = new CustomDialog(getActivity(), R.layout.dialog_job_detail);
            Window window = jobDetailDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // 设置显示位置
            window.setGravity(Gravity.CENTER);
            // 设置弹窗大小
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);

        }

        TextView tvJobName = jobDetailDialog.findView(R.id.tv_job_name);
        TextView tvSalary = jobDetailDialog.findView(R.id.tv_salary);
        TextView tvTakeCount = jobDetailDialog.findView(R.id.tv_employ_count);
        TextView tvPublishTime = jobDetailDialog.findView(R.id.tv_publish_time);
        TextView tvJobType = jobDetailDialog.findView(R.id.tv_job_type);
        TextView tvEducation = jobDetailDialog.findView(R.id.tv_education);
        TextView tvJobAdress = jobDetailDialog.findView(R.id.tv_address);
        TextView tvExperience = jobDetailDialog.findView(R.id.tv_experience);
        TextView tvJobDesc = jobDetailDialog.findView(R.id.tv_job_desc);
        TagFlowLayout flTagLayout = jobDetailDialog.findView(R.id.tl_flow_layout);

        Button btDeliver = jobDetailDialog.findView(R.id.bt_deliver);
        if (isDeliver) {
            btDeliver.setEnabled(false);
            btDeliver.setText("已投递");
        } else {
            btDeliver.setText("投递简历");
            btDeliver.setEnabled(true);
        }

        final JobDetailBean.JobInfoBean job = bean.getJobInfo();
        tvJobName.setText(StringUtils2.safeString(job.getJobName()));
        tvSalary.setText(getString(R.string.face_salary, job.getSalaryName()));
        tvTakeCount.setText(getString(R.string.face_take_count, job.getTakeNum()));
        tvPublishTime.setText(getString(R.string.face_publish_time,
                DateUtils.format(job.getCreateTime(),"yyyy-MM-dd")));
        // 岗位类型
        tvJobType.setText(DTEnum.JobNature.valueOfId(job.getJobNature()).getDtName());
        tvEducation.setText(StringUtils2.safeString(job.getMinEducationName()));
        tvJobAdress.setText(StringUtils2.safeString(job.getWorkArea()));
        tvExperience.setText(StringUtils2.safeString(job.getExperience()));
        tvJobDesc.setText(StringUtils2.safeString(job.getJobDesCn()));

        List<JobDetailBean.JobInfoBean.BenefitsBean> benefits = job.getBenefits();
        // A job with no benefits clears the tag layout, so tags from the job shown before do not
        // stay in the reused dialog.
        if (benefits != null && !benefits.isEmpty()) {
            flTagLayout.setAdapter(new TagAdapter<JobDetailBean.JobInfoBean.BenefitsBean>(benefits) {
                @Override
                public View getView(FlowLayout parent, int position, JobDetailBean.JobInfoBean.BenefitsBean o) {
                    View view = LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_benifit, parent, false);
                    TextView tvTagName = view.findViewById(R.id.tv_tag_name);
                    tvTagName.setText(o.getBenefitsName());
                    return view;
                }
            });
        } else {
            flTagLayout.removeAllViews();
        }
        jobDetailDialog.setViewClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jobDetailDialog.dismiss();
            }
        });

        btDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivering from the dialog closes it first, then looks for the list row with the
                // same job id.
                jobDetailDialog.dismiss();
                pendingFairJob = null;
                for (FairJobBean fairJob : fairJobAdapter.getData()) {
                    // Ids are compared by their string forms, so the match holds whatever numeric
                    // types the two getters return.
                    if (String.valueOf(fairJob.getId()).equals(String.valueOf(job.getId()))) {
                        pendingFairJob = fairJob;
                        pendingFairJob.setDeliver(true);
                    }
                }
                // Redraw turns the matched row's button to delivered before the request is sent.
                fairJobAdapter.notifyDataSetChanged();
                presenter.deliverResume(studentId, job.getId(), fairId);
            }
        });
        jobDetailDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Open dialogs are closed before the view goes, so their windows do not outlive the
        // fragment's view.
        if (jobDetailDialog != null && jobDetailDialog.isShowing()) {
            jobDetailDialog.dismiss();
        }

        if (recommendDialog != null && recommendDialog.isShowing()) {
            recommendDialog.dismiss();
        }
        super.onDestroyView();
    }
}
