/*
 * Runs the form where a company applies for a campus talk. It either creates a new talk or edits
 * an existing one, depending on the talk id extra. initView reads the id and builds the photo
 * grid, and in edit mode it asks the presenter to load the talk. The presenter replies through
 * onTalkLoaded, addPhotos and onApplyResult. School, job and photo choices come back through
 * onActivityResult and are kept in fields, while the text inputs are read only at submit time.
 * submit validates everything, builds a parameter map and hands it to the presenter, uploading
 * local photos first when there are any.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.TalkBean;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.model.JobBean;
import com.torvivan.android.jobenterprise.view.fair.contract.talk.ApplyTalkView;
import com.torvivan.android.jobenterprise.view.fair.presenter.ApplyTalkPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity;
import com.torvivan.android.jobenterprise.wiget.ParamList;
import com.torvivan.android.jobenterprise.wiget.pickerView.view.TimePickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要宣讲
 */

public class ApplyTalkActivity extends BaseActivity2<ApplyTalkPresenter> implements ApplyTalkView {

    /**
     * Upper bound on real photos; choosePhotos adds one to it to account for the add tile that
     * always sits at the end of photoList.
     */
    private static final int MAX_PHOTO_COUNT = 10;
    /**
     * Request codes for the school and job choosers, kept apart from 157, the photo chooser's
     * code, because onActivityResult routes results by code.
     */
    private static final int REQUEST_CHOOSE_SCHOOL = 100;
    private static final int REQUEST_CHOOSE_JOB = 101;
    /**
     * Intent extra read by readTalkId; when it is absent the id falls back to -1, which means a
     * new talk.
     */
    public static final String EXTRA_TALK_ID = "talk_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.ll_theme)
    LinearLayout llTheme;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.rv_job)
    RecyclerView rvJob;
    @BindView(R.id.tv_speak_time)
    TextView tvSpeakTime;
    @BindView(R.id.ll_speak_time)
    LinearLayout llSpeakTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.et_requirement)
    EditText etRequirement;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Created on the first setupJobList call and reused by later calls.
     */
    private CommonAdapter<JobBean> jobAdapter;

    private String schoolId;// 宣讲学校ID
    private String schoolName;// 宣讲学校名称
    private String theme;// 宣讲会主题
    /**
     * Stays null until jobs are chosen or a talk is loaded; submit rejects it while it is null or
     * empty.
     */
    private ParamList<Object> jobIds;//职位Id
    /**
     * Set only by the time pickers or onTalkLoaded, never from a text field.
     */
    private String startTime;// 宣讲开始时间
    private String endTime;// 宣讲结束时间
    private String contact;// 联系人
    private String mobile;// 座机/手机
    private String requirement;
    private String introduce;// 宣讲企业介绍
    private String imageUrls;// 招聘会现场照片
    /**
     * Always ends with the placeholder appended in setupPhotoList; real photos are inserted before
     * it, and submit drops the last entry before sending.
     */
    private List<ChosenPhotoBean> photoList = new ArrayList<>();
    private CommonAdapter<ChosenPhotoBean> photoAdapter;
    /**
     * -1 means adding a new talk; any other value is sent as the id of the talk to edit.
     */
    private int talkId;

    /**
     * @param talkId 如果为-1则是添加，否则是修改
     */
    public static void start(Context context, int talkId) {
        Intent intent = new Intent(context, ApplyTalkActivity.class);
        intent.putExtra(EXTRA_TALK_ID, talkId);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity because of the cast; the RESULT_OK set in onApplyResult
     * reaches the caller under requestCode.
     */
    public static void startForResult(Context context, int talkId, int requestCode) {
        Intent intent = new Intent(context, ApplyTalkActivity.class);
        intent.putExtra(EXTRA_TALK_ID, talkId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Without the extra, readTalkId falls back to -1, so this opens an empty add form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyTalkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Order matters: talkId must be read before deciding whether to load, and the photo list
        // must hold its add tile before onTalkLoaded inserts photos ahead of it.
        readTalkId();
        setupToolbar(toolbar, getTitle().toString());
        setupPhotoList();
        if (talkId != -1) {
            presenter.loadTalk(talkId);
        }
        // 设置默认的公司简介
        if (!TextUtils.isEmpty(UserSession.getCompanyBrief())) {
            // onTalkLoaded also writes this field, so in edit mode whichever of the two runs last
            // decides the text.
            etIntroduce.setText(UserSession.getCompanyBrief());
        }
    }

    private void readTalkId() {
        talkId = getIntent().getIntExtra(EXTRA_TALK_ID, -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_talk;
    }

    @Override
    protected void injectComponent() {
        getComponent().inject(this);
    }


    /**
     * Routes clicks on the bound containers, either submitting the form or opening the school
     * chooser, a time picker or the job selector; chooser results return through onActivityResult.
     */
    @OnClick({R.id.bt_submit, R.id.ll_school, R.id.ll_speak_time, R.id.ll_end_time, R.id.ll_job, R.id.ll_theme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                submit();
                break;
            case R.id.ll_school:
                Intent intent = ChooseSchoolActivity.newIntent(this);
                startActivityForResult(intent, REQUEST_CHOOSE_SCHOOL);
                break;
            case R.id.ll_speak_time:
                showStartTimePicker();
                break;
            case R.id.ll_end_time:
                showEndTimePicker();
                break;
            case R.id.ll_job:
                SelectMultiPostActivity.start(this, REQUEST_CHOOSE_JOB);
                break;
        }
    }

    /**
     * Copies the text inputs into fields, then checks the required values in screen order, showing
     * a toast and returning at the first one that is missing.
     */
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        theme = etTheme.getText().toString().trim();
        contact = etContact.getText().toString().trim();
        mobile = etMobile.getText().toString().trim();
        requirement = etRequirement.getText().toString().trim();
        introduce = etIntroduce.getText().toString().trim();
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtils.showShort("请选择宣讲学校");
            return;
        }
        if (TextUtils.isEmpty(theme)) {
            ToastUtils.showShort("请输入宣讲主题");
            return;
        }
        if (jobIds == null || jobIds.isEmpty()) {
            ToastUtils.showShort("请选择职位");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择宣讲时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        // Both times use the "yyyy-MM-dd HH:mm" format, so string order matches time order.
        if (endTime.compareTo(startTime) < 0) {
            ToastUtils.showShort("结束时间不能早于宣讲时间");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(introduce)) {
            ToastUtils.showShort("请输入宣讲企业介绍");
            return;
        }
        // schoolId is left out when the chooser returned no usable id, so only schoolName
        // identifies the school then.
        if (!TextUtils.isEmpty(schoolId)) {
            params.put("schoolId", schoolId);
        }
        params.put("schoolName", schoolName);
        params.put("fairName", theme);
        // The whole job id list is sent as the single string produced by ParamList.toString.
        params.put("jobIds", jobIds.toString());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("contact", contact);
        params.put("mobile", mobile);
        if (!TextUtils.isEmpty(requirement)) {
            params.put("placeNeed", requirement);
        }
        params.put("companyBrief", introduce);
        if (!TextUtils.isEmpty(imageUrls)) {
            params.put("imageUrls", imageUrls);
        }
        // The id key is what marks the request as an edit of an existing talk.
        if (talkId != -1) {
            params.put("id", talkId);
        }
        // Works on a copy so the displayed list is untouched, then drops the last entry, the add
        // tile; e.g. [a, b, tile] becomes [a, b].
        List<ChosenPhotoBean> list = new ArrayList<>(photoList);
        list.remove(list.size() - 1);
        // If any photo was picked from the device, the presenter uploads the photos and then
        // submits; when every photo is already on the server, the form goes straight to
        // submitTalk.
        if (hasLocalPhoto(list)) {
            presenter.uploadPhotosAndSubmit(list, params);
        } else {
            presenter.submitTalk(params);
        }
    }

    /**
     * 是否包含本地图片
     */
    private boolean hasLocalPhoto(List<ChosenPhotoBean> list) {
        for (ChosenPhotoBean bean : list) {
            if (bean.isFromLocal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens at the current time; a choice earlier than now is rejected with a toast, and the
     * previous startTime stays.
     */
    private void showStartTimePicker() {
        DropDownMenuManager.getInstance().showTimePicker(this, Calendar.getInstance(),
                TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (DateUtils.isBeforeNow(date)) {
                            ToastUtils.showLong("宣讲时间不能小于当前时间");
                            return;
                        }
                        // Uses the same pattern as endTime so that the two strings stay comparable
                        // in submit.
                        startTime = DateUtils.format(date, "yyyy-MM-dd HH:mm");
                        tvSpeakTime.setText(startTime);
                    }
                });
    }

    /**
     * Mirrors showStartTimePicker for endTime; ordering against startTime is checked only later,
     * in submit.
     */
    private void showEndTimePicker() {
        DropDownMenuManager.getInstance().showTimePicker(this, Calendar.getInstance(),
                TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (DateUtils.isBeforeNow(date)) {
                            ToastUtils.showLong("结束时间不能小于当前时间");
                            return;
                        }
                        endTime = DateUtils.format(date, "yyyy-MM-dd HH:mm");
                        tvEndTime.setText(endTime);
                    }
                });
    }

    @Override
    public void onApplyResult(FeedResult result) {
        // On success the caller receives RESULT_OK before the screen closes; the server message is
        // shown as a toast in both cases.
        if (result.isStatus()) {
            setResult(RESULT_OK);
            finish();// 结束，返回
        }
        ToastUtils.showShort(result.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled chooser leaves the previous choices as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CHOOSE_SCHOOL:
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        tvSchool.setText(data.getStringExtra("name"));
                        // A null or "-1" id clears schoolId, so no id is sent. The name and the
                        // label are always replaced.
                        if (id != null && !id.equals("-1")) {
                            schoolId = id;
                        } else {
                            schoolId = null;
                        }
                        schoolName = name;
                        break;
                    case REQUEST_CHOOSE_JOB:
                        // The job selector returns the chosen posts under intent_data; jobIds is
                        // rebuilt from them, so a new choice replaces the old one rather than
                        // adding to it.
                        List<PublishedPostBean> selectedPostList = (ArrayList<PublishedPostBean>) data.getSerializableExtra("intent_data");
                        if (jobIds == null) {
                            jobIds = new ParamList<>();
                        } else {
                            jobIds.clear();
                        }
                        for (PublishedPostBean bean : selectedPostList) {
                            // Each post id is stored as a trimmed string.
                            jobIds.add(String.valueOf(bean.getId()).trim());
                        }
                        setupJobList(new ArrayList(selectedPostList));
                        break;
                }
                // Runs for every OK result, but it acts only on the photo chooser's code 157, so
                // the school and job results pass through it unchanged.
                handleMatisseResult(requestCode, resultCode, data);
                break;
        }
    }

    // 157 是选择照片的请求码
    private void handleMatisseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 157 && resultCode == RESULT_OK) {
            // The picked item Uris are handed to the presenter for upload; an empty pick uploads
            // nothing.
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList != null && !uriList.isEmpty()) {
                presenter.uploadPhotos(uriList);
            }
        }
    }

    @Override
    public void addPhotos(List<ChosenPhotoBean> photoBeanList) {
        // Inserting at size - 1 keeps the add tile last; e.g. [a, tile] plus two new photos
        // becomes [a, x, y, tile]. This relies on setupPhotoList having added the tile.
        photoList.addAll(photoList.size() - 1, photoBeanList);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * The first call makes the adapter with a two-column grid; later calls pass the new list to
     * the existing adapter through refreshData.
     */
    private void setupJobList(List<JobBean> positionList) {
        rvJob.setVisibility(View.VISIBLE);
        if (jobAdapter == null) {
            jobAdapter = new CommonAdapter<JobBean>(R.layout.item_selected_job, positionList) {
                @Override
                protected void convertItem(BaseViewHolder holder, JobBean item, int position) {
                    holder.setText(R.id.tv_job_name, item.getJobName());
                }
            };
            rvJob.setAdapter(jobAdapter);
            rvJob.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            jobAdapter.refreshData(true, positionList);
        }
    }

    /**
     * Called once from initView; the placeholder it adds must stay last for convertPhoto,
     * addPhotos and submit to work.
     */
    private void setupPhotoList() {
        // 添加一个添加图标的item
        photoList.add(new ChosenPhotoBean(true, ""));
        if (photoAdapter == null) {
            photoAdapter = new CommonAdapter<ChosenPhotoBean>(R.layout.item_choose_photo, photoList) {
                @Override
                protected void convertItem(final BaseViewHolder holder, final ChosenPhotoBean photo, final int position) {
                    convertPhoto(holder, photo, position);
                }
            };
            rvAlbum.setAdapter(photoAdapter);
            rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        }
    }

    /**
     * Binds one grid cell: the last position shows the add icon with no remove button, and the
     * others load their image either from a local File or from a remote path.
     */
    private void convertPhoto(final BaseViewHolder holder, final ChosenPhotoBean photo, final int position) {
        if (position == photoList.size() - 1) {// 最后一个图片是添加图标
            holder.setImageResource(R.id.iv_photo, R.mipmap.ic_choose_photo);
            holder.setVisible(R.id.iv_remove, false);
        } else {
            holder.setVisible(R.id.iv_remove, true);
            if (photo.isFromLocal()) {
                ImageLoader.load(this, new File(photo.getImagePath()), (ImageView) holder.getView(R.id.iv_photo));
            } else {
                ImageLoader.load(this, photo.getImagePath(), (ImageView) holder.getView(R.id.iv_photo));
            }
        }
        // Tapping a cell opens the chooser only when its bean is a choose-picture entry, so taps
        // on real photos do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择照片
                if (photo.isChoosePic()) {
                    choosePhotos();
                }
            }
        });
        // position is captured at bind time; the notifyDataSetChanged after each removal rebinds
        // the cells, so later removals use fresh positions.
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhoto(holder, photo, position);
            }
        });
    }

    /**
     * Photos already on the server are deleted through the presenter at once, even before the form
     * is submitted; local photos are only dropped from the list.
     */
    private void removePhoto(BaseViewHolder holder, ChosenPhotoBean photo, int position) {
        if (!photo.isFromLocal()) {
            presenter.deletePhoto(photo.getPhotoId());
        }
        photoList.remove(position);
        photoAdapter.notifyDataSetChanged();
    }

    // 选择照片
    private void choosePhotos() {
        // Remaining slots are MAX_PHOTO_COUNT + 1 - size, where the + 1 cancels out the add tile;
        // e.g. 3 photos give size 4 and 10 + 1 - 4 = 7 more, while 10 photos give 0, which shows
        // the limit toast.
        final int selectionCount = MAX_PHOTO_COUNT + 1 - photoList.size();// 加多一个用来显示添加图标
        if (selectionCount == 0) {
            ToastUtils.showLong("最多只能选10张图片");
            return;
        }
        // Opens the picker with numbered picks up to selectionCount; the result comes back to
        // onActivityResult under request code 157.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(selectionCount)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(157);
    }

    @Override
    public void onTalkLoaded(FeedResult<TalkBean> result) {
        if (result.isStatus()) {
            TalkBean talk = result.getResult();
            schoolId = talk.getSchool_id() + "";
            schoolName = talk.getSponsor();
            theme = talk.getName();
            // Server times go through Long.valueOf and are formatted like the picker values, so
            // submit's string comparison still holds for loaded talks.
            startTime = DateUtils.format(Long.valueOf(talk.getOnsite_strat_time()), "yyyy-MM-dd HH:mm");
            endTime = DateUtils.format(Long.valueOf(talk.getOnsite_end_time()), "yyyy-MM-dd HH:mm");
            contact = talk.getCom_contact_user();
            mobile = talk.getCom_phone();
            requirement = talk.getTarget();
            introduce = talk.getCom_remark();

            // The edit texts are filled from the values just loaded, so pressing submit without
            // changes sends them back as they were.
            tvSchool.setText(StringUtils2.nullToEmpty(schoolName));
            etTheme.setText(StringUtils2.nullToEmpty(theme));
            tvSpeakTime.setText(startTime);
            tvEndTime.setText(endTime);
            etContact.setText(StringUtils2.nullToEmpty(contact));
            etMobile.setText(StringUtils2.nullToEmpty(mobile));
            etRequirement.setText(StringUtils2.nullToEmpty(requirement));
            etIntroduce.setText(StringUtils2.nullToEmpty(introduce));

            // The loaded jobs both fill the job grid and rebuild jobIds, so submit passes its job
            // check without the selector being reopened.
            List<TalkBean.JobListBean> talkJobList = talk.getJobList();
            setupJobList(new ArrayList(talkJobList));
            jobIds = new ParamList<>();
            for (TalkBean.JobListBean bean : talkJobList) {
                jobIds.add(Integer.valueOf(bean.getJob_id()));
            }

            // This local photoList shadows the field, hence this.photoList below; loaded photos go
            // in before the add tile, as in addPhotos.
            List<ChosenPhotoBean> photoList = result.getResult().getChosenPhotoBeanList();
            this.photoList.addAll(this.photoList.size() - 1, photoList);
            photoAdapter.notifyDataSetChanged();
        }
    }
}
