/*
 * Collects an interview arrangement (post, time, contact person, phone, address and remark) for a
 * group of candidates and submits it through the presenter. The intent decides which id list is
 * sent: sourceType chooses among the deliver, buy and accost lists, with the student list as the
 * fallback, and a job id passed in locks the post field. Every text change, time pick and post
 * choice runs updateInviteButton. That method copies the inputs into fields and enables the invite
 * button only when everything except the remark is filled. After a successful reply, the contact,
 * phone and address are cached per user and restored the next time the screen opens.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BasePresenterActivity;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.view.interview.ChoosePostActivity;
import com.torvivan.android.jobenterprise.view.resume.contract.ArrangeInterviewContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.ArrangeInterviewPresenter;
import com.torvivan.android.jobenterprise.wiget.ParamList;
import com.torvivan.android.jobenterprise.wiget.pickerView.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrangeInterviewActivity extends BasePresenterActivity<ArrangeInterviewPresenter> implements ArrangeInterviewContract.ArrangeInterviewView {

    public static final int SOURCE_DELIVER = 0;     // 来源于投递
    public static final int SOURCE_BUY = 1;         // 来源于购买
    /**
     * invited has no branch for this value, so it takes the final else branch and sends
     * studentIds, just like the -1 default or any other unknown type.
     */
    public static final int SOURCE_STUDENT = 2;
    public static final int SOURCE_ACCOST_A = 3;
    public static final int SOURCE_ACCOST_B = 4;
    /**
     * Request code for the post chooser, matched in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_POST = 0x64;
    public static final String EXTRA_BUY_IDS = "buy_ids";   //购买人才ids
    public static final String EXTRA_DELIVER_IDS = "deliver_ids";   //投递人才ids

    public static final String EXTRA_STUDENT_IDS = "student_ids";   //普通学生ids
    public static final String EXTRA_SOURCE_TYPE = "source_type";   // 来源类型
    public static final String EXTRA_ACCOST_IDS = "accostIds";
    /**
     * Read as a boolean that defaults to true. It only affects the two accost sources in invited.
     */
    public static final String EXTRA_DELIVER_ID = "deliver_id";   // 是否需要投递

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_addr_detail)
    EditText etAddrDetail;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.fl_invite)
    FrameLayout flInvite;
    @BindView(R.id.bt_invite)
    Button btInvite;
    /**
     * These five fields hold the input as of the last updateInviteButton call, and invited sends
     * these copies rather than reading the views again. interviewTime is set only by the time
     * picker.
     */
    private String addr;//面试详细地址
    private String contact;//面试联系人
    private String interviewTime;//面试时间
    private String mobile;//面试联系人手机号
    private String remark;//备注
    /**
     * -1 means no post is chosen yet, which keeps the invite button disabled.
     */
    private long jobIdValue = -1L;
    private TimePickerView timePickerView;
    private List<String> selectedIds;   // 可能是投递人才或者购买人才的id列表
    private List<String> studentIds;    // 普通学生的ids
    /**
     * Filled only for the two accost sources, and sent under its own key whenever it is non-empty.
     */
    private List<String> accostIds;
    private int sourceType;             // 来源类型
    /**
     * The key is built once when the activity object is created, so the cached contact is kept
     * separately for each user id.
     */
    private String contactCacheKey = "com_contact_" + UserSession.getUserId();

    private boolean shouldDeliver;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        readIntentExtras();
        restoreCachedContact();
    }


    /**
     * Fills the contact, phone and address boxes from the last successful invitation.
     */
    private void restoreCachedContact() {
        SPUtils sp = SPUtils.getInstance();
        // A null default means nothing has been cached yet, and the three boxes stay as they are.
        String cache = sp.getString(contactCacheKey, null);
        if (cache != null) {
            // The cache is stored as "contact#mobile#addr". The split is limited to three parts,
            // so the address keeps any separators it contains and infos[2] always exists.
            String[] infos = cache.split("#", 3);
            etContact.setText(infos[0]);
            etMobile.setText(infos[1]);
            etAddrDetail.setText(infos[2]);
        }
    }


    /**
     * Runs only on the first tap of the time row. The picker starts at the current time, and
     * chooseTime reuses the built instance afterwards.
     */
    private void showTimePicker() {
        // 选择面试时间
        timePickerView = DropDownMenuManager.timePickerBuilder()
                .build(this, Calendar.getInstance(), TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A time in the past is rejected with a toast. interviewTime keeps its
                        // previous value and the button state is not changed.
                        if (DateUtils.isBeforeNow(date)){
                            ToastUtils.showLong("面试时间不能小于当前时间");
                            return;
                        }

                        // 选中时间
                        interviewTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                        // The text colour changes from the placeholder look to normal text once a
                        // real time is shown.
                        tvInterviewTime.setText(interviewTime);
                        tvInterviewTime.setTextColor(getResources().getColor(R.color.color_111));
                        // The interview time is one of the required inputs, so the button state is
                        // checked again here.
                        updateInviteButton();
                    }
                });
    }

    /**
     * Back leaves only after the user confirms. The confirm listener calls the superclass method
     * directly, because calling this override would just open the dialog again.
     */
    @Override
    public void onBackPressed() {
        new ConfirmDialog(this).init("退出后面试信息将不会保存，确定要退出吗", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrangeInterviewActivity.super.onBackPressed();
            }
        }).setButtonColor(R.id.tv_confirm, R.color.orange);
    }

    private void readIntentExtras() {
        // 获取意图
        Intent intent = getIntent();
        // -1 when absent. That matches none of the constants and falls through to the student
        // branch in invited.
        sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, -1);


        // When a job id is supplied, the post is fixed: its name is shown and the label is
        // disabled, so tapping it no longer opens the chooser.
        jobIdValue = getIntent().getLongExtra("job_id", -1);
        String jobName = getIntent().getStringExtra("job_name");
        if (jobIdValue != -1) {
            tvPostName.setText(jobName);
            tvPostName.setTextColor(getResources().getColor(R.color.color_111));
            tvPostName.setEnabled(false);
        }

        // For each source, at most one of selectedIds or accostIds is filled. studentIds is read
        // for every source and may be null.
        if (sourceType == SOURCE_DELIVER) {
            selectedIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_DELIVER_IDS);
        } else if (sourceType == SOURCE_BUY) {
            selectedIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_BUY_IDS);
        } else if (sourceType == SOURCE_ACCOST_A) {
            accostIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_ACCOST_IDS);
        } else if (sourceType == SOURCE_ACCOST_B) {
            accostIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_ACCOST_IDS);
        }
        studentIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_STUDENT_IDS);

        shouldDeliver = intent.getBooleanExtra(EXTRA_DELIVER_ID, true);
    }


    @Override
    public void onInviteResult(FeedResult result) {
        // On success, the values are cached as contact#mobile#addr, which restoreCachedContact
        // splits back apart. The toast with the reply's message appears in both cases.
        if (result.isStatus()) {
            // 将输入的联系人、手机号、详细地址保存到缓存中
            SPUtils sp = SPUtils.getInstance();
            // These fields were last set by updateInviteButton, so they match what invited sent.
            sp.put(contactCacheKey, contact + "#" + mobile + "#" + addr);
            setResult(Activity.RESULT_OK);
            finish();
        }
        ToastUtils.showLong(result.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the chooser leaves the current post
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_POST:
                    PublishedPostBean post = (PublishedPostBean) data.getSerializableExtra("intent_data");
                    // Once set from the chosen post, jobIdValue is no longer -1, so
                    // updateInviteButton can enable the button.
                    jobIdValue = post.getId();
                    tvPostName.setText(post.getJob_name());
                    tvPostName.setTextColor(getResources().getColor(R.color.color_111));
                    updateInviteButton();
                    break;
            }
        }
    }

    @OnClick(R.id.tv_post_name)
    public void choosePost() {
        Intent intent = new Intent(this, ChoosePostActivity.class);
        startActivityForResult(intent, REQUEST_CHOOSE_POST);
    }

    @OnClick(R.id.layout_interview_time)
    public void chooseTime() {
        // The first tap only builds the picker through showTimePicker. Later taps call show on the
        // stored instance.
        if (timePickerView == null) {
            showTimePicker();
        } else {
            timePickerView.show();
        }
    }

    /**
     * Copies all four text boxes into fields and enables the button only when the address,
     * contact, time and phone are non-empty and a post is chosen. The remark is optional. For
     * example, with every box filled but jobIdValue still -1, the button stays disabled.
     */
    private void updateInviteButton() {
        remark = etRemark.getText().toString();
        mobile = etMobile.getText().toString();
        addr = etAddrDetail.getText().toString();
        contact = etContact.getText().toString();
        if (!TextUtils.isEmpty(addr) &&!TextUtils.isEmpty(contact) && !TextUtils.isEmpty(interviewTime) && !TextUtils.isEmpty(mobile) && jobIdValue != -1) {
            btInvite.setEnabled(true);
        } else {
            btInvite.setEnabled(false);
        }
    }

    /**
     * All four edit texts land here, so any keystroke refreshes both the copied fields and the
     * button state.
     */
    @OnTextChanged({R.id.et_remark, R.id.et_mobile, R.id.et_contact, R.id.et_addr_detail})
    public void onTextChange(CharSequence cs, int start, int before, int count) {
        updateInviteButton();
    }

    /**
     * Builds the request from the fields copied by updateInviteButton rather than from the views.
     */
    @OnClick(R.id.bt_invite)
    public void invited() {
        Map<String, Object> params = new HashMap<>();
        params.put("addr", addr);           // 面试详细地址
        params.put("interviewTime", interviewTime); // 面试时间
        params.put("interviewer", contact);     // 面试负责人
        params.put("jobId", jobIdValue);        // 职位id
        params.put("phone", mobile);        // 面试负责人电话
        params.put("remark", remark);             // 备注
        params.put("sourceType", sourceType);
        // Buy sends comBuyIds and deliver sends deliverIds. The accost sources send their ids as
        // deliverIds only when shouldDeliver is true, and every other type sends studentIds.
        if (sourceType == SOURCE_BUY) {
            ParamList<String> buyIds = new ParamList<>();
            buyIds.addAll(selectedIds);
            params.put("comBuyIds", buyIds);              // 购买人才id
        } else if (sourceType == SOURCE_DELIVER) {
            ParamList<String> deliverIds = new ParamList<>();
            deliverIds.addAll(selectedIds);
            params.put("deliverIds", deliverIds);
        } else if (sourceType == SOURCE_ACCOST_A) {
            ParamList<String> accostAIds = new ParamList<>();
            accostAIds.addAll(accostIds);
            if (shouldDeliver) {
                params.put("deliverIds", accostAIds);
            }
        } else if (sourceType == SOURCE_ACCOST_B) {
            ParamList<String> accostBIds = new ParamList<>();
            accostBIds.addAll(accostIds);
            if (shouldDeliver) {
                params.put("deliverIds", accostBIds);
            }
        } else {
            ParamList<String> studIds = new ParamList<>();
            studIds.addAll(studentIds);
            params.put("studentIds", studIds);
        }

        // This check does not look at sourceType, but only the accost sources fill accostIds. For
        // those sources with shouldDeliver true, the same ids go out under both deliverIds and
        // accostIds; with it false, only accostIds carries them.
        if (accostIds != null && accostIds.size() != 0) {
            ParamList<String> accostIds1 = new ParamList<>();
            accostIds1.addAll(accostIds);
            params.put("accostIds", accostIds1);
        }
        // The presenter's answer comes back through onInviteResult.
        presenter.invite(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_arrange;
    }


}
