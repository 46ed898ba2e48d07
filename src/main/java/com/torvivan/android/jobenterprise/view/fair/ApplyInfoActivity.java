/*
 * Shows a company's registration for one job fair. The fair id is read from the launching intent
 * and passed to the injected presenter, which answers through showApplyInfo. That callback fills a
 * RecyclerView with one row per registered job and a header with the review state, contact details
 * and the optional extra-form answers. The loaded info is kept so the update button can hand it to
 * ApplyFairActivity for editing. When that screen returns RESULT_OK for REQUEST_UPDATE_INFO, the
 * info is loaded again and the header is rebuilt.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.ExtraFormBean;
import com.torvivan.android.jobenterprise.bean.fair.ExtraFormValueBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.ApplyInfoContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.ApplyInfoPresenter;

/**
 * 类描述:招聘会报名信息页
 */
public class ApplyInfoActivity extends BaseActivity2<ApplyInfoPresenter> implements ApplyInfoContract.ApplyInfoView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bt_update_info)
    Button btUpdateInfo;
    @BindView(R.id.fl_button)
    FrameLayout flButton;

    /**
     * Intent extra key, written by start and read by readFairId.
     */
    private static final String EXTRA_FAIR_ID = "fair_id";
    /**
     * Request code used both when launching the edit screen and when matching its result in
     * onActivityResult.
     */
    private static final int REQUEST_UPDATE_INFO = 0x65;


    /**
     * Created on the first showApplyInfo call; later loads only swap its data.
     */
    private CommonAdapter<SignInfoBean.JobListBean> adapter;
    /**
     * Latest info from the presenter; it stays null until the first load arrives, and updateInfo
     * passes it on as it is.
     */
    private SignInfoBean signInfo;
    private int fairId;
    private LinearLayout ll_exhibition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info;
    }

    /**
     * Static launcher so callers do not need the extra key; the fair id travels as an int extra.
     */
    public static void start(Context context, int fairId){
        Intent intent = new Intent(context, ApplyInfoActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // readFairId must run before loadApplyInfo, because the load sends the fairId field to the
        // presenter.
        initToolbar(toolbar, getTitle().toString());
        readFairId();
        loadApplyInfo();
    }

    private void loadApplyInfo(){
        // The presenter comes from initPresenter; its result arrives later through showApplyInfo.
        presenter.loadSignInfo(fairId);
    }

    private void readFairId(){
        // Falls back to -1 when the extra is absent, and that value is still sent to the
        // presenter.
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
    }

    @Override
    protected void initPresenter() {
        // Injection through the activity component supplies the presenter that loadApplyInfo
        // calls.
        getActivityComponent().inject(this);
    }

    @Override
    public void showApplyInfo(SignInfoBean info) {
        // The button frame is made visible on every load and is hidden again further down only for
        // an approved registration.
        flButton.setVisibility(View.VISIBLE);

        signInfo = info;
        if (adapter == null){
            // Row binding is delegated to bindJobItem so it can use the activity's resources.
            adapter = new CommonAdapter<SignInfoBean.JobListBean>(R.layout.item_attend_job, info.getJobList()) {

                @Override
                protected void convertItem(BaseViewHolder holder, SignInfoBean.JobListBean item, int position) {
                    bindJobItem(holder, item, position);
                }
            };

            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            // On reloads the existing adapter is reused and only its job list is replaced.
            adapter.setNewData(info.getJobList());
        }

        // A fresh header is inflated on every call and installed with setHeaderView, so each
        // reload rebuilds all header text from the new info.
        View header = LayoutInflater.from(this).inflate(R.layout.header_fair_apply_info, null);
        adapter.setHeaderView(header);
        TextView tv_state = header.findViewById(R.id.tv_state);
        TextView tv_feedback = header.findViewById(R.id.tv_feedback);
        TextView tv_contact = header.findViewById(R.id.tv_contact);
        TextView tv_mobile = header.findViewById(R.id.tv_mobile);
        TextView tv_email = header.findViewById(R.id.tv_email);
        TextView tv_exhibition = header.findViewById(R.id.tv_exhibition);
        TextView tv_remark = header.findViewById(R.id.tv_remark);

        ll_exhibition = header.findViewById(R.id.ll_exhibition);

        LinearLayout ll_attend = header.findViewById(R.id.ll_attend);
        LinearLayout ll_employ = header.findViewById(R.id.ll_employ);
        LinearLayout ll_arrive = header.findViewById(R.id.ll_arrive);
        LinearLayout ll_drive = header.findViewById(R.id.ll_drive);
        LinearLayout ll_eat = header.findViewById(R.id.ll_eat);
        LinearLayout ll_paint = header.findViewById(R.id.ll_paint);
        LinearLayout ll_lodge = header.findViewById(R.id.ll_lodge);

        TextView tv_attend_count = header.findViewById(R.id.tv_attend_count);
        TextView tv_employ_count = header.findViewById(R.id.tv_employ_count);
        TextView tv_arrive_time = header.findViewById(R.id.tv_arrive_time);
        TextView tv_drive_self = header.findViewById(R.id.tv_drive_self);
        TextView tv_eat = header.findViewById(R.id.tv_eat);
        TextView tv_paint_type = header.findViewById(R.id.tv_paint_type);
        TextView tv_lodge = header.findViewById(R.id.tv_lodge);

        // extraForm says which optional questions the fair asks, where a flag of 1 means asked,
        // and extraFormValue holds the company's answers. Each block below makes its row visible
        // only when the flag is 1.
        ExtraFormBean extraForm = info.getExtraForm();
        ExtraFormValueBean extraFormValue = info.getExtraFormValue();

        // The is_write_count flag controls the employ-count row, while is_write_staff_count below
        // controls the attendee-count row.
        if (extraForm.getIs_write_count() == 1){
            ll_employ.setVisibility(View.VISIBLE);
            tv_employ_count.setText(String.valueOf(extraFormValue.getEmploy_count()));
        }

        if (extraForm.getIs_write_staff_count() == 1){
            ll_attend.setVisibility(View.VISIBLE);
            tv_attend_count.setText(String.valueOf(extraFormValue.getEnt_staff_count()));
        }

        if (extraForm.getIs_write_arrive_time() == 1){
            ll_arrive.setVisibility(View.VISIBLE);
            tv_arrive_time.setText(StringUtils2.defaultIfEmpty(extraFormValue.getArrive_time(), "-"));
        }

        if (extraForm.getIs_drive() == 1){
            ll_drive.setVisibility(View.VISIBLE);
            // An answer of 1 shows "yes"; any other value shows "no".
            if (extraFormValue.getIs_drive() == 1){
                tv_drive_self.setText("是");
            } else {
                tv_drive_self.setText("否");
            }
        }

        if (extraForm.getIs_eat() == 1){
            ll_eat.setVisibility(View.VISIBLE);
            if (extraFormValue.getIs_eat() == 1){
                tv_eat.setText("需要");
            } else {
                tv_eat.setText("不需要");
            }
        }

        if (extraForm.getIs_painting() == 1){
            ll_paint.setVisibility(View.VISIBLE);
            // A painting way of "0" shows "brought by the company"; any other value, including
            // null, shows "provided by the school".
            if ("0".equals(extraFormValue.getPainting_way())){
                tv_paint_type.setText("企业自带");
            } else {
                tv_paint_type.setText("校方提供");
            }
        }

        if (extraForm.getIs_lodging() == 1){
            ll_lodge.setVisibility(View.VISIBLE);
            tv_lodge.setText(StringUtils2.defaultIfEmpty(extraFormValue.getLodging_info(), "-"));
        }

        // State codes map as follows: 0 is under review, 1 is approved, 2 is rejected, and any
        // other value is shown as closed in grey.
        int state = info.getVerify_state();
        if (state == 0){
            tv_state.setText("审核中");
        } else if (state == 1){
            tv_state.setText("审核通过");
            tv_state.setTextColor(getResources().getColor(R.color.themeColor));
            // An approved registration can no longer be edited, so the button is disabled and its
            // frame is hidden.
            btUpdateInfo.setEnabled(false);
            flButton.setVisibility(View.GONE);
        } else if (state == 2){
            tv_state.setText("审核不通过");
            tv_state.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_state.setText("已关闭");
            tv_state.setTextColor(getResources().getColor(R.color.color_bbb));
        }

        tv_feedback.setText(StringUtils2.defaultIfEmpty(info.getVerify_msg(), "-"));
        tv_contact.setText(StringUtils2.defaultIfEmpty(info.getCom_contact_user(), "-"));
        tv_mobile.setText(StringUtils2.defaultIfEmpty(info.getCom_phone(), "-"));
        tv_email.setText(StringUtils2.defaultIfEmpty(info.getContatc_email(), "-"));
        tv_exhibition.setText(StringUtils2.defaultIfEmpty(info.getContatc_email(), "-"));
        // A booth flag of 1 shows "needed" and anything else shows "not needed"; this text is what
        // the exhibition row finally displays.
        if (info.getBooth() == 1){
            tv_exhibition.setText("需要");
        } else {
            tv_exhibition.setText("不需要");
        }

        // For a fair map of type 2 the booth row is hidden.
        if (info.getFairMap().getType() == 2){
            ll_exhibition.setVisibility(View.GONE);
        }
        // Every free-text field in the header shows "-" when empty.
        tv_remark.setText(StringUtils2.defaultIfEmpty(info.getCom_remark(), "-"));
    }

    /**
     * Builds one job row: the title, an info line from a string resource with area, salary and
     * headcount, a validity range with both dates formatted as yyyy-MM-dd, and a left icon chosen
     * by job nature.
     */
    private void bindJobItem(BaseViewHolder holder, SignInfoBean.JobListBean jobListBean, int position){
        holder.setText(R.id.tv_post_name, StringUtils2.toDisplayText(jobListBean.getJob_name()));

        String workSpot = StringUtils2.defaultIfEmpty(jobListBean.getWork_area(), "-");
        String salary = StringUtils2.defaultIfEmpty(jobListBean.getSalary_name(),"-");
        // The headcount is shown as the raw number, so 0 shows as "0" rather than "-".
        String requestCount = String.valueOf(jobListBean.getTake_num());
        String startTime = DateUtils.formatDate(jobListBean.getStart_time(),"yyyy-MM-dd");
        String endTime = DateUtils.formatDate(jobListBean.getEnd_time(),"yyyy-MM-dd");

        holder.setText(R.id.tv_info, StringUtils2.getString(R.string.resume_post_info, workSpot, salary, requestCount));
        holder.setText(R.id.tv_time, StringUtils2.getString(R.string.resume_validate_time, startTime, endTime));

        Drawable drawable = null;
        // A nature matching none of the three ids leaves the drawable null, so the call below
        // clears any icon left on a recycled row.
        if (jobListBean.getJob_nature() == DTEnum.JobNature.fullTime.getId()){
            //全职
            drawable = getResources().getDrawable(R.mipmap.ic_full_time_job);
        }else if (jobListBean.getJob_nature() == DTEnum.JobNature.partTime.getId()){
            //兼职
            drawable = getResources().getDrawable(R.mipmap.ic_part_time_job);
        }else if (jobListBean.getJob_nature() == DTEnum.JobNature.practice.getId()){
            //实习
            drawable = getResources().getDrawable(R.mipmap.ic_training_job);
        }

        TextView tv_postname = holder.getView(R.id.tv_post_name);
        tv_postname.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @OnClick(R.id.bt_update_info)
    public void updateInfo(){
        // Opens the edit screen with the loaded info; the result is handled in onActivityResult.
        ApplyFairActivity.startForSignInfo(this, signInfo, REQUEST_UPDATE_INFO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the displayed info as it was.
        if (resultCode != RESULT_OK){
            return;
        }

        if (requestCode == REQUEST_UPDATE_INFO){
            loadApplyInfo();
        }
    }
}
