/*
 * Runs the screen where a company registers for a job fair, or edits an existing registration, and
 * sends the form through the presenter. The two static starters feed the intent; initView then
 * calls readIntentData and bindSignInfo, which prefill fields from a SignInfoBean and show each
 * optional section whose ExtraFormBean flag is 1. Radio handlers, the job selector, the time
 * picker and the file upload each keep a field up to date, and submit reads the text boxes into
 * those same fields. submit then checks required values in a fixed order, builds a parameter map
 * and calls presenter.applyFair only after the user confirms. onSubmitResult closes the screen
 * with RESULT_OK on success, and onUploadResult stores the uploaded file's URL for the next
 * submit.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.ExtraFormBean;
import com.torvivan.android.jobenterprise.bean.fair.ExtraFormValueBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.view.fair.model.JobBean;
import com.torvivan.android.jobenterprise.view.fair.contract.ApplyFairContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.ApplyFairPresenter;
import com.torvivan.android.jobenterprise.wiget.ParamList;
import com.torvivan.android.jobenterprise.wiget.pickerView.view.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报名页面
 */
public class ApplyFairActivity extends BaseActivity2<ApplyFairPresenter> implements ApplyFairContract.IView {
    /**
     * Intent extra keys shared by the two starters and readIntentData; a registration either
     * carries APPLY_INFO_KEY or the fair id, type and form keys.
     */
    public static final String FAIR_TYPE_KEY = "fair_type";
    public static final String EXTRA_FORM_KEY = "extra_form";
    private static final String FAIR_ID_KEY = "fair_id";
    private static final String APPLY_INFO_KEY = "apply_info_bean";
    /**
     * Request codes let onActivityResult tell a job-selection result from a picked file.
     */
    private static final int REQUEST_SELECT_POST = 100;
    private static final int REQUEST_PICK_FILE = 101;

    //报名表id，-1 表示新报名
    private int signId = -1;

    /**
     * Starts a new registration: no SignInfoBean is put in the intent, so readIntentData takes its
     * first branch and reads the fair id, fair type and extra form from these extras.
     */
    public static void startForExtraForm(Activity activity, ExtraFormBean extraForm, int fairId, int fairType, int requestCode) {
        Intent intent = new Intent(activity, ApplyFairActivity.class);
        intent.putExtra(FAIR_ID_KEY, fairId);
        intent.putExtra(FAIR_TYPE_KEY, fairType);
        intent.putExtra(EXTRA_FORM_KEY, extraForm);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts an edit of an existing registration: fair id, extra form and saved values all come
     * from the SignInfoBean, and fairType is later taken from its fair map in bindSignInfo.
     */
    public static void startForSignInfo(Activity activity, SignInfoBean signInfoBean, int requestCode) {
        Intent intent = new Intent(activity, ApplyFairActivity.class);
        intent.putExtra(APPLY_INFO_KEY, signInfoBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_select_job)
    TextView tvSelectJob;
    @BindView(R.id.rv_select_job)
    RecyclerView rvSelectJob;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.et_position_count)
    EditText etPositionCount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_lodge)
    TextView tvLodge;
    @BindView(R.id.et_lodge)
    EditText etLodge;
    @BindView(R.id.ll_exhibition)
    LinearLayout llExhibition;
    @BindView(R.id.ll_eat)
    LinearLayout llEat;
    @BindView(R.id.divider_eat)
    View dividerEat;
    @BindView(R.id.radioGroup_eat)
    RadioGroup radioGroupEat;
    @BindView(R.id.radio_eat_1)
    RadioButton radioEat1;
    @BindView(R.id.radio_eat_2)
    RadioButton radioEat2;
    @BindView(R.id.radioGroup_drive)
    RadioGroup radioGroupDrive;
    @BindView(R.id.radio_drive_1)
    RadioButton radioDrive1;
    @BindView(R.id.radio_drive_2)
    RadioButton radioDrive2;
    @BindView(R.id.divider_drive)
    View dividerDrive;
    @BindView(R.id.ll_drive)
    LinearLayout llDrive;
    @BindView(R.id.radioGroup_paint)
    RadioGroup radioGroupPaint;
    @BindView(R.id.radio_paint_1)
    RadioButton radioPaint1;
    @BindView(R.id.radio_paint_2)
    RadioButton radioPaint2;
    @BindView(R.id.divider_paint)
    View dividerPaint;
    @BindView(R.id.ll_paint)
    LinearLayout llPaint;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.divider_arrive)
    View dividerArrive;
    @BindView(R.id.ll_arrive)
    LinearLayout llArrive;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.et_recommend)
    EditText etRecommend;
    @BindView(R.id.divider_recommend)
    View dividerRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.et_attend_count)
    EditText etAttendCount;
    @BindView(R.id.divider_attend)
    View dividerAttend;
    @BindView(R.id.ll_attend)
    LinearLayout llAttend;
    @BindView(R.id.et_employ_count)
    EditText etEmployCount;
    @BindView(R.id.divider_employ)
    View dividerEmploy;
    @BindView(R.id.ll_employ)
    LinearLayout llEmploy;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.ll_position_count)
    LinearLayout llPositionCount;
    @BindView(R.id.et_academy)
    EditText etAcademy;
    @BindView(R.id.et_clazz)
    EditText etClazz;
    @BindView(R.id.et_post)
    EditText etPost;
    @BindView(R.id.et_friend_contact)
    EditText etFriendContact;
    @BindView(R.id.ll_friend_info)
    LinearLayout llFriendInfo;
    @BindView(R.id.radioGroup_friend_ent)
    RadioGroup radioGroupFriendEnt;
    @BindView(R.id.radio_friend_1)
    RadioButton radioFriend1;
    @BindView(R.id.radio_friend_2)
    RadioButton radioFriend2;
    @BindView(R.id.ll_friend_ent)
    LinearLayout llFriendEnt;
    @BindView(R.id.divider_friend)
    View dividerFriend;
    @BindView(R.id.radioGroup_coop_ent)
    RadioGroup radioGroupCoopEnt;
    @BindView(R.id.radio_coop_1)
    RadioButton radioCoop1;
    @BindView(R.id.radio_coop_2)
    RadioButton radioCoop2;
    @BindView(R.id.ll_coop_ent)
    LinearLayout llCoopEnt;
    @BindView(R.id.divider_coop)
    View dividerCoop;
    @BindView(R.id.tv_file_tips)
    TextView tvFileTips;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;


    /**
     * 到场时间
     */
    private String arriveTime;
    /**
     * 招聘职位
     */
    private ParamList<String> jobIds;
    /**
     * Sent as "fairId"; -1 when a new-registration intent has no fair id extra.
     */
    private int fairId;
    /**
     * 企业拟聘用人数
     */
    private long hireCount = -1;
    /**
     * 参会人数
     */
    private long employCount;
    /**
     * 展位类型，1 时需填写展位数量
     */
    private int booth;
    /**
     * 是否校友企业，2 为是
     */
    private int alumnusFlag;
    private String alumnusCollege;
    private String alumnusClass;
    private String alumnusName;
    private String alumnusJobName;
    private String alumnusContact;
    private ExtraFormBean extraForm;
    private ExtraFormValueBean extraFormValue;
    private CommonAdapter<JobBean> jobAdapter;
    /**
     * 是否校友合作企业，2 为是
     */
    private int alumnusCooperationFlag;
    /**
     * 合作企业方案文件路径
     */
    private String alumnusCooperationUrl;
    /**
     * 喷绘方式，0 或 1，默认值是1
     */
    private int sprayPaintingFlag = 1;
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private SignInfoBean signInfo;
    private int fairType;
    private String positionCount;
    private String remarks;
    /**
     * 被谁推荐
     */
    private String referee;
    /**
     * eatFlag and selfDriveFlag hold 1 for the first radio (yes) and 0 for the second; they stay 0
     * until a radio is checked or an edit loads a saved value.
     */
    private int eatFlag;
    private int selfDriveFlag;
    private String lodgingInfo;

    /**
     * Runs the activity component's inject for this activity.
     */
    @Override
    protected void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_fair;
    }

    /**
     * readIntentData must run before bindSignInfo, because bindSignInfo reads signInfo, extraForm
     * and extraFormValue, and calls extraForm getters that need the form readIntentData creates
     * when none is given.
     */
    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        readIntentData();
        bindSignInfo();
    }

    /**
     * Works in two phases: the signInfo block fills fields and state from a saved registration,
     * then the flag block below shows each optional section, for new and edited registrations
     * alike.
     */
    private void bindSignInfo() {
        //如果有报名信息
        if (signInfo != null) {
            booth = signInfo.getBooth();
            signId = signInfo.getId();
            // Rebuilding jobIds from the saved job list lets an edit pass the job check in submit
            // without choosing the jobs again.
            if (jobIds == null) {
                jobIds = new ParamList<>();
            }
            jobIds.clear();
            List<SignInfoBean.JobListBean> jobList = signInfo.getJobList();
            for (SignInfoBean.JobListBean bean : jobList) {
                jobIds.add(String.valueOf(bean.getId()));
            }
            // The copy is handed to the adapter as a JobBean list, so the saved job beans are
            // shown as the current selection.
            setupJobList(new ArrayList<>(signInfo.getJobList()));
            //联系人信息
            etContact.setText(StringUtils2.nullToEmpty(signInfo.getCom_contact_user()));
            etMobile.setText(StringUtils2.nullToEmpty(signInfo.getCom_phone()));
            etEmail.setText(StringUtils2.nullToEmpty(signInfo.getContatc_email()));
            // The saved remark is written only when it is not empty, so an empty remark leaves the
            // box as the layout set it.
            if (!StringUtils2.isEmpty(StringUtils2.nullToEmpty(signInfo.getCom_remark())))
                etRemark.setText(StringUtils2.nullToEmpty(signInfo.getCom_remark()));
            // Checking a radio also runs the matching @OnCheckedChanged handler when its state
            // changes, and that handler sets booth and the row's visibility; booth 0 picks the
            // second radio, any other value the first.
            if (booth == 0) {
                radio2.setChecked(true);
            } else {
                radio1.setChecked(true);
                llPositionCount.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                // The saved count is kept as text in positionCount, because submit sends the text
                // from etPositionCount.
                positionCount = String.valueOf(signInfo.getPosition_count());
                etPositionCount.setText(positionCount);
            }
            btSubmit.setEnabled(true);
            // An edit intent carries no fair type, so it is read here from the registration's fair
            // map, before the type-2 check below uses it.
            fairType = signInfo.getFairMap().getType();
            if (extraForm.getIs_referee() == 1) {
                referee = extraFormValue.getReferee();
                etRecommend.setText(referee);
                llRecommend.setVisibility(View.VISIBLE);
            }
            if (extraForm.getIs_alumnus() == 1) {
                llFriendEnt.setVisibility(View.VISIBLE);
                alumnusFlag = extraFormValue.getIs_alumnus();
                // A saved value of 2 means yes; checking radioFriend1 runs onCheckedChange4, which
                // shows the alumnus detail rows, and the fields are then filled. etName holds the
                // alumnus name; the contact name is in etContact.
                if (extraFormValue.getIs_alumnus() == 2) { //填写
                    radioFriend1.setChecked(true);
                    alumnusCollege = extraFormValue.getAlumnus_college();
                    etAcademy.setText(alumnusCollege);
                    alumnusClass = extraFormValue.getAlumnus_class();
                    etClazz.setText(alumnusClass);
                    alumnusName = extraFormValue.getAlumnus_name();
                    etName.setText(alumnusName);
                    alumnusJobName = extraFormValue.getAlumnus_job_name();
                    etPost.setText(alumnusJobName);
                    alumnusContact = extraFormValue.getAlumnus_contact();
                    etFriendContact.setText(alumnusContact);
                } else {
                    radioFriend2.setChecked(true);
                }
            }
            if (extraForm.getIs_alumnus_cooperation() == 1) {
                llCoopEnt.setVisibility(View.VISIBLE);
                alumnusCooperationFlag = extraFormValue.getIs_alumnus_cooperation();
                // Checking radioCoop1 runs onCheckedChange5, which shows the upload row; a saved
                // URL switches the button text and the tips/file-name views as a finished upload
                // does.
                if (extraFormValue.getIs_alumnus_cooperation() == 2) { //是
                    radioCoop1.setChecked(true);
                    alumnusCooperationUrl = extraFormValue.getAlumnus_cooperation_url();
                    if (!TextUtils.isEmpty(alumnusCooperationUrl)) {
                        btUpload.setText("重新上传");
                        tvFileTips.setVisibility(View.GONE);
                        tvFileName.setVisibility(View.VISIBLE);
                    }
                } else {
                    radioCoop2.setChecked(true);
                }
            }
            if (extraForm.getIs_drive() == 1) {
                if (extraFormValue.getIs_drive() == 1) {
                    radioDrive1.setChecked(true);
                } else {
                    radioDrive2.setChecked(true);
                }
                // The flag is read from the saved value so submit sends it even if the user never
                // touches the radios.
                selfDriveFlag = signInfo.getExtraFormValue().getIs_drive();
            }
            if (extraForm.getIs_eat() == 1) {
                if (extraFormValue.getIs_eat() == 1) {
                    radioEat1.setChecked(true);
                } else {
                    radioEat2.setChecked(true);
                }
                eatFlag = signInfo.getExtraFormValue().getIs_eat();
            }
            if (extraForm.getIs_lodging() == 1) {
                etLodge.setText(extraFormValue.getLodging_info());
            }
            // Integer.parseInt throws NumberFormatException if a saved painting way is neither
            // empty nor a whole number.
            if (extraForm.getIs_painting() == 1) {
                if ("0".equals(extraFormValue.getPainting_way())) {
                    radioPaint1.setChecked(true);
                } else {
                    radioPaint2.setChecked(true);
                }
                // An empty or null painting way counts as "1". The radios above check radioPaint1
                // only for an exact "0", so any other value checks radioPaint2.
                sprayPaintingFlag = Integer.parseInt(StringUtils2.defaultIfEmpty(signInfo.getExtraFormValue().getPainting_way(), "1"));
            }
            // The arrive time is copied into the field submit checks, and the text takes the same
            // color the time picker sets once a time is chosen.
            if (extraForm.getIs_write_arrive_time() == 1) {
                tvArriveTime.setText(extraFormValue.getArrive_time());
                tvArriveTime.setTextColor(getResources().getColor(R.color.color_111));
                arriveTime = signInfo.getExtraFormValue().getArrive_time();
            }
            // Saved employ_count goes into etEmployCount and ent_staff_count into etAttendCount,
            // the boxes submit parses into hireCount and employCount.
            if (extraForm.getIs_write_count() == 1) {
                etEmployCount.setText(String.valueOf(extraFormValue.getEmploy_count()));
            }
            if (extraForm.getIs_write_staff_count() == 1) {
                etAttendCount.setText(String.valueOf(extraFormValue.getEnt_staff_count()));
            }

        }
        //展会类型为 2 时隐藏展位相关信息
        if (fairType == 2) {
            llExhibition.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
        }

        if (extraForm == null) {
            return;
        }
        // Each flag equal to 1 shows its section and divider. The alumnus detail rows and the
        // upload row are not shown here; they appear only when their yes radio is checked.
        if (extraForm.getIs_referee() == 1) {
            llRecommend.setVisibility(View.VISIBLE);
            dividerRecommend.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_alumnus() == 1) {
            llFriendEnt.setVisibility(View.VISIBLE);
            dividerFriend.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_alumnus_cooperation() == 1) {
            llCoopEnt.setVisibility(View.VISIBLE);
            dividerCoop.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_drive() == 1) {
            llDrive.setVisibility(View.VISIBLE);
            dividerDrive.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_eat() == 1) {
            llEat.setVisibility(View.VISIBLE);
            dividerEat.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_lodging() == 1) {
            tvLodge.setVisibility(View.VISIBLE);
            etLodge.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_painting() == 1) {
            llPaint.setVisibility(View.VISIBLE);
            dividerPaint.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_write_arrive_time() == 1) {
            llArrive.setVisibility(View.VISIBLE);
            dividerArrive.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_write_staff_count() == 1) {
            llAttend.setVisibility(View.VISIBLE);
            dividerAttend.setVisibility(View.VISIBLE);
        }
        if (extraForm.getIs_write_count() == 1) {
            llEmploy.setVisibility(View.VISIBLE);
            dividerEmploy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A SignInfoBean in the intent means an edit; without one the fair id, type and form come from
     * the new-registration extras.
     */
    private void readIntentData() {
        signInfo = (SignInfoBean) getIntent().getSerializableExtra(APPLY_INFO_KEY);
        if (signInfo == null) { //第一次报名
            fairId = getIntent().getIntExtra(FAIR_ID_KEY, -1);
            fairType = getIntent().getIntExtra(FAIR_TYPE_KEY, -1);
            extraForm = (ExtraFormBean) getIntent().getSerializableExtra(EXTRA_FORM_KEY);
        } else { //到这里面来表示要修改报名信息
            fairId = signInfo.getSc_fair_id();
            extraForm = signInfo.getExtraForm();
            extraFormValue = signInfo.getExtraFormValue();
        }
        // A form with every flag 0 shows no optional section and makes submit skip every optional
        // check and parameter, while extraForm is never null afterwards.
        if (extraForm == null) {
            extraForm = new ExtraFormBean();
            extraForm.setIs_alumnus(0);
            extraForm.setIs_alumnus_cooperation(0);
            extraForm.setIs_drive(0);
            extraForm.setIs_eat(0);
            extraForm.setIs_lodging(0);
            extraForm.setIs_painting(0);
            extraForm.setIs_referee(0);
            extraForm.setIs_write_arrive_time(0);
            extraForm.setIs_write_count(0);
            extraForm.setIs_write_staff_count(0);
            extraForm.setSc_fair_id(0);
        }
    }

    /**
     * The server message is shown in both cases; on success the caller gets RESULT_OK and this
     * screen finishes.
     */
    @Override
    public void onSubmitResult(FeedResult result) {
        if (result.isStatus()) {
            setResult(RESULT_OK);
            finish();
        }
        ToastUtils.showLong(result.getMessage());
    }

    /**
     * The returned URL replaces any earlier one and is sent with the next submit only when the
     * cooperation radio is yes.
     */
    @Override
    public void onUploadResult(FeedResult<String> result) {

        if (result.isStatus()) {
            LogUtils.e("上传文件成功：" + result.getResult());
            alumnusCooperationUrl = result.getResult();
            btUpload.setText("重新选择");
            tvFileTips.setVisibility(View.GONE);
            tvFileName.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    /**
     * The chosen jobs come back in onActivityResult under REQUEST_SELECT_POST.
     */
    @OnClick(R.id.tv_select_job)
    public void selectPost() {
        SelectMultiPostActivity.start(this, REQUEST_SELECT_POST);
    }


    /**
     * Results other than RESULT_OK are ignored, so cancelling either picker leaves the current
     * jobs and upload unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_POST) {
                // The selection screen returns its jobs as a serialized list under "intent_data";
                // the new list replaces the old ids, it does not add to them.
                List<PublishedPostBean> list = (ArrayList<PublishedPostBean>) data.getSerializableExtra("intent_data");
                if (jobIds == null) {
                    jobIds = new ParamList<>();
                } else {
                    jobIds.clear();
                }
                for (PublishedPostBean bean : list) {
                    // Method calls bind tighter than +, so this is getId() joined with an empty
                    // string, which turns the id into text; an id of 35 is stored as "35".
                    jobIds.add(bean.getId() + "".trim());
                }
                // The copy is passed as a JobBean list, so each PublishedPostBean is shown through
                // the JobBean getters in the adapter.
                setupJobList(new ArrayList<>(list));
            } else if (requestCode == REQUEST_PICK_FILE) {
                handleFilePicked(data);
            }
        }
    }

    /**
     * UriUtils.getPath turns the picked Uri into a file path; when it yields null the user is
     * asked to pick again and nothing is uploaded.
     */
    private void handleFilePicked(Intent data) {
        Uri uri = data.getData();
        String path = UriUtils.getPath(this, uri);
        if (path == null) {
            ToastUtils.showShort("文件不存在，请重新选择");
            return;
        }
        // The upload starts as soon as a file is picked, before submit; its URL arrives later in
        // onUploadResult.
        File file = new File(path);
        //这里只传一个文件
        presenter.uploadFile(file);

    }

    /**
     * The first call makes the adapter and a two-column grid; later calls pass the new list to
     * refreshData. The list is shown in either case.
     */
    private void setupJobList(List<JobBean> list) {
        rvSelectJob.setVisibility(View.VISIBLE);
        if (jobAdapter == null) {
            jobAdapter = new CommonAdapter<JobBean>(R.layout.item_selected_job, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, JobBean item, int position) {
                    TextView tvName = helper.getView(R.id.tv_job_name);
                    tvName.setText(item.getJobName());
                }
            };
            rvSelectJob.setAdapter(jobAdapter);
            rvSelectJob.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            jobAdapter.refreshData(true, list);
        }
    }

    /**
     * All text boxes are read on every submit, visible or not, so hidden sections still set their
     * fields; only the flag checks below decide what is sent.
     */
    @OnClick(R.id.bt_submit)
    public void submit() {
        contactName = etContact.getText().toString().trim();//联系人姓名
        contactPhone = etMobile.getText().toString().trim(); //联系人电话
        contactEmail = etEmail.getText().toString().trim(); //联系人邮箱
        remarks = etRemark.getText().toString().trim(); // 其他要求
        // An empty box becomes -1 as the "not filled" marker: "" gives -1 and "12" gives 12. Text
        // that is not a whole number makes Long.parseLong throw NumberFormatException. The attend
        // box feeds employCount and the employ box feeds hireCount.
        employCount = Long.parseLong(StringUtils2.defaultIfEmpty(etAttendCount.getText().toString(), "-1"));
        hireCount = Long.parseLong(StringUtils2.defaultIfEmpty(etEmployCount.getText().toString(), "-1"));
        lodgingInfo = etLodge.getText().toString();
        remarks = etRemark.getText().toString().trim();
        positionCount = etPositionCount.getText().toString().trim();
        referee = etRecommend.getText().toString().trim();
        alumnusCollege = etAcademy.getText().toString().trim();
        alumnusClass = etClazz.getText().toString().trim();
        alumnusName = etName.getText().toString().trim();
        alumnusJobName = etPost.getText().toString().trim();
        alumnusContact = etFriendContact.getText().toString().trim();

        // Checks run in this order and the first failure shows its message and stops, so only one
        // problem is reported per tap.
        if (StringUtils2.isEmpty(contactName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (StringUtils2.isEmpty(contactPhone)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (StringUtils2.isEmpty(contactEmail)) {
            ToastUtils.showShort("请输入电子邮箱");
            return;
        }
        if (jobIds == null || jobIds.isEmpty()) {
            ToastUtils.showShort("请选择招聘职位");
            return;
        }
        // A position count is required only when the first booth radio set booth to 1.
        if (booth == 1 && TextUtils.isEmpty(positionCount)) {
            ToastUtils.showShort("请输入展位数量");
            return;
        }
        // Staff count, hire count, arrive time and lodging are required only when their form flag
        // is 1; a count of -1 means the box was empty.
        if (extraForm.getIs_write_staff_count() == 1 && employCount == -1) {
            ToastUtils.showShort("请输入参会人数");
            return;
        }
        if (extraForm.getIs_write_count() == 1 && hireCount == -1) {
            ToastUtils.showShort("请输入企业拟聘用人数");
            return;
        }
        if (extraForm.getIs_write_arrive_time() == 1 && StringUtils2.isEmpty(arriveTime)) {
            ToastUtils.showShort("请选择预计到达时间");
            return;
        }

        if (extraForm.getIs_lodging() == 1 && StringUtils2.isEmpty(lodgingInfo)) {
            ToastUtils.showShort("请写明住宿情况");
            return;
        }
        // The map holds the values every registration sends; optional keys are added below only
        // when their condition holds.
        Map<String, Object> params = new HashMap<>();
        params.put("contactsName", contactName);
        params.put("phone", contactPhone);
        params.put("email", contactEmail);
        params.put("jobIds", jobIds);
        params.put("booth", booth);
        params.put("remarks", remarks);
        params.put("fairId", fairId);

        // positionCount goes with booth 1 only; with booth 0 just the booth value is sent.
        if (booth == 1) {
            params.put("positionCount", positionCount);
        }
        // The referee is always sent, as an empty string when the box is empty, even if the
        // referee section is hidden.
        params.put("referee", referee);

        // Alumnus details are sent only for a yes answer (2); a no (1) or no answer (0) sends
        // neither the flag nor the details.
        if (alumnusFlag == 2) {
            params.put("isAlumnus", alumnusFlag);
            params.put("alumnusCollege", alumnusCollege);
            params.put("alumnusClass", alumnusClass);
            params.put("alumnusName", alumnusName);
            params.put("alumnusJobName", alumnusJobName);
            params.put("alumnusContact", alumnusContact);
        }
        // The cooperation flag is sent only for yes (2), and the file URL only if an upload has
        // finished or the edit loaded one.
        if (alumnusCooperationFlag == 2) {
            params.put("isAlumnusCooperation", alumnusCooperationFlag);
            //如果已上传了文件
            if (!TextUtils.isEmpty(alumnusCooperationUrl))
                params.put("alumnusCooperationUrl", alumnusCooperationUrl);
        }
        // Each optional value is sent only when its form flag is 1, matching the sections
        // bindSignInfo showed.
        if (extraForm.getIs_write_staff_count() == 1) {
            params.put("participantsNum", employCount);
        }
        if (extraForm.getIs_write_count() == 1) {
            params.put("employNum", hireCount);
        }

        if (extraForm.getIs_write_arrive_time() == 1) {
            params.put("arriveDate", arriveTime);
        }


        if (extraForm.getIs_drive() == 1) {
            params.put("selfDrive", selfDriveFlag);
        }
        if (extraForm.getIs_eat() == 1) {
            params.put("eat", eatFlag);
        }
        if (extraForm.getIs_painting() == 1) {
            params.put("sprayPainting", sprayPaintingFlag);
        }
        if (extraForm.getIs_lodging() == 1) {
            params.put("lodgingInfo", lodgingInfo);
        }
        //在修改的时候请求数据传递报名表id
        if (signId != -1) {
            params.put("id", signId);
        }
        // Nothing is sent until the user taps the confirm button; the lambda keeps the map built
        // above, and the result returns in onSubmitResult.
        new ConfirmDialog(this).show("报名后职位信息将不能修改，确认是否要提交？", "取消", "确定", v -> {
            presenter.applyFair(params);
        });
    }

    /**
     * The first radio sets booth to 1 and shows the position count row; the second sets 0 and
     * hides it. Only the newly checked button acts, so the unchecked event is ignored.
     */
    @OnCheckedChanged({R.id.radio_1, R.id.radio_2})
    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radio1 && isChecked) {
            llPositionCount.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            booth = 1;
        } else if (buttonView == radio2 && isChecked) {
            booth = 0;
            llPositionCount.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Drive yes gives 1, no gives 0; sent as "selfDrive" when the drive flag is on.
     */
    @OnCheckedChanged({R.id.radio_drive_1, R.id.radio_drive_2})
    public void onCheckedChange1(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radioDrive1 && isChecked) {
            selfDriveFlag = 1;
        } else if (buttonView == radioDrive2 && isChecked) {
            selfDriveFlag = 0;
        }
    }

    @OnCheckedChanged({R.id.radio_eat_1, R.id.radio_eat_2})
    public void onCheckedChange2(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radioEat1 && isChecked) {
            eatFlag = 1;
        } else if (buttonView == radioEat2 && isChecked) {
            eatFlag = 0;
        }
    }

    /**
     * Here the first radio gives 0 and the second gives 1, the same mapping bindSignInfo uses for
     * the saved painting way.
     */
    @OnCheckedChanged({R.id.radio_paint_1, R.id.radio_paint_2})
    public void onCheckedChange3(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radioPaint1 && isChecked) {
            sprayPaintingFlag = 0;
        } else if (buttonView == radioPaint2 && isChecked) {
            sprayPaintingFlag = 1;
        }
    }

    /**
     * Yes stores 2 and shows the alumnus detail rows; no stores 1 and hides them. Only 2 makes
     * submit send the details.
     */
    @OnCheckedChanged({R.id.radio_friend_1, R.id.radio_friend_2})
    public void onCheckedChange4(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radioFriend1 && isChecked) {
            alumnusFlag = 2;
            llFriendInfo.setVisibility(View.VISIBLE);
        } else if (buttonView == radioFriend2 && isChecked) {
            alumnusFlag = 1;
            llFriendInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Yes stores 2 and shows the upload row; no stores 1 and hides it. An uploaded URL is kept but
     * not sent while the answer is no.
     */
    @OnCheckedChanged({R.id.radio_coop_1, R.id.radio_coop_2})
    public void onCheckedChange5(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == radioCoop1 && isChecked) {
            llUpload.setVisibility(View.VISIBLE);
            dividerCoop.setVisibility(View.VISIBLE);
            alumnusCooperationFlag = 2;
        } else if (buttonView == radioCoop2 && isChecked) {
            llUpload.setVisibility(View.GONE);
            dividerCoop.setVisibility(View.GONE);
            alumnusCooperationFlag = 1;
        }
    }

    @OnClick({R.id.tv_arrive_time, R.id.bt_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_arrive_time:
                showTimePicker();
                break;
            case R.id.bt_upload:
                openFilePicker();
                break;
        }
    }

    /**
     * Asks any app that can open content of any type; the result comes back under
     * REQUEST_PICK_FILE, and a device with no such app gets a message instead of a crash.
     */
    private void openFilePicker() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个文件"), REQUEST_PICK_FILE);
        } catch (android.content.ActivityNotFoundException ex) {
            ToastUtils.showShort("请安装文件管理器");
        }
    }

    /**
     * The picker opens at the current time and offers year to minute; the chosen time is kept as
     * "yyyy-MM-dd HH:mm" text in arriveTime, the value submit checks and sends as "arriveDate".
     */
    private void showTimePicker() {
        DropDownMenuManager.getInstance().showTimePicker(this, Calendar.getInstance(), TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                arriveTime = DateUtils.format(date, "yyyy-MM-dd HH:mm");
                tvArriveTime.setText(arriveTime);
                tvArriveTime.setTextColor(getResources().getColor(R.color.color_111));
            }
        });
    }


}
