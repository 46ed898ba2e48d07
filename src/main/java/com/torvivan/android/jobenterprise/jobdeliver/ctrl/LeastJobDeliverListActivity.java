/*
 * Shows a pull-to-refresh list of résumés delivered for one job, which can be filtered by school,
 * profession and education. initViews reads the job from the launching intent, fills the header,
 * creates the request handler and starts the first refresh. loadData then either posts the list
 * request at once or logs in first. Each filter button opens DialogFrameActivity_ with its own
 * request code, and onActivityResult stores the chosen id in schoolId, professionId or eduId and
 * refreshes, so the next request carries the new filter. getItemView renders each ResumeDeliver
 * row through a reused view holder.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 最新简历投递列表
 *
 */
@EActivity(R.layout.activity_leastjobdeliver_list)
public class LeastJobDeliverListActivity extends SwipeLayoutActivity {
    /**
     * Uses the runtime class, so when the instance is a LeastJobDeliverListActivity_ the tag is
     * "LeastJobDeliverListActivity_", not this class's own name.
     */
    @Override
    public final String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * These view fields are not private, because LeastJobDeliverListActivity_.onViewChanged
     * assigns them before it calls initViews.
     */
    @ViewById(R.id.jobDeliverList)
    TorvivanListView jobDeliverList;

    @ViewById(R.id.headTitle)
    TextView headTitleView;

    @ViewById(R.id.headRight_btn)
    Button headRightButton;

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @ViewById(R.id.jobName)
    TextView jobNameView;

    @ViewById(R.id.workType)
    TextView workTypeView;

    @ViewById(R.id.backBtn)
    Button backButton;

    @ViewById(R.id.schoolBtn)
    TextView schoolButton;

    @ViewById(R.id.professionBtn)
    TextView professionButton;

    @ViewById(R.id.eduBtn)
    TextView eduButton;

    @ViewById(R.id.workExpBtn)
    TextView workExpButton;

    /**
     * http请求处理器
     */
    RequestHandler requestHandler;

    /**
     * Job data from the intent; when a jobInfo extra is present it overrides the separate jobId,
     * jobName and jobNature extras.
     */
    JobInfo jobInfo;
    Long jobId;
    /**
     * Passed through unchanged as the deliverStates request parameter.
     */
    String deliverStates;
    String jobName;
    Integer jobNature;

    public final int defaultPage = 1;
    /**
     * -1 means no school filter until a school is picked.
     */
    int schoolId = -1;
    /**
     * Starts at -1; set to null when the profession picker returns its unlimited option; both
     * values mean no profession filter.
     */
    Integer professionId = -1;
    /**
     * -1 means no education filter; a picker result with no choice resets it to -1.
     */
    int eduId = -1;
    private Map<Long, ResumeDeliver> deliverMap = new HashMap<>();

    @AfterViews
    void initViews() {
        jobInfo = (JobInfo) getIntent().getSerializableExtra("jobInfo");
        // The default of -1 marks a missing job id, and loadDeliverList makes no request for it.
        jobId = getIntent().getLongExtra("jobId", -1l);
        deliverStates = (String) getIntent().getSerializableExtra("deliverStates");
        jobName = (String) getIntent().getSerializableExtra("jobName");
        jobNature = (Integer) getIntent().getSerializableExtra("jobNature");
        // A jobInfo extra wins over the individual extras read above.
        if (jobInfo != null) {
            jobId = jobInfo.getId();
            jobName = jobInfo.getJobName();
            jobNature = jobInfo.getJobNature();
        }
        // Header styling is wrapped so that any exception here is only logged, and the title,
        // handler and first refresh below still run.
        try {
            jobNameView.setText(StringUtils.isEmpty(jobName) ? "" : jobName);
            DTEnum.JobNature jn = (DTEnum.JobNature) DTEnum.JobNature.valueOfId(jobNature);
            workTypeView.setText(jn == null ? "" : jn.getDtName());
            // Ids 1 to 3 each pick a coloured tag background; any other id keeps the layout's
            // default.
            switch (jn.getId()) {
                case 1:
                    workTypeView.setBackgroundResource(R.drawable.shape_worktype_blue);
                    break;
                case 2:
                    workTypeView.setBackgroundResource(R.drawable.shape_worktype_green);
                    break;
                case 3:
                    workTypeView.setBackgroundResource(R.drawable.shape_worktype_zong);
                    break;
            }
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
        }

        headTitleView.setText("收到的简历");
        headRightButton.setVisibility(View.GONE);
        // 数据适配和数据获取
        requestHandler = new LeastDeliverResponseHandler(this, this);
        requestHandler.setErrorListener(new LeastDeliverErrorCallback(this));
        bindViews(swipeLayout, jobDeliverList);
        onRefresh();
    }

    @Override
    public final View getItemView(final int position, View convertView) {
        LeastJobDeliverViewHolder viewHolder = null;
        // Child views are looked up only when a new row is inflated; a recycled convertView
        // carries its holder in its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_leastjobdeliver,
                    null);
            viewHolder = new LeastJobDeliverViewHolder(this);
            viewHolder.stuImageView = (ImageView) convertView.findViewById(R.id.stuImage);
            viewHolder.stuNameView = (TextView) convertView.findViewById(R.id.stuName);
            viewHolder.schoolView = (TextView) convertView.findViewById(R.id.school);
            viewHolder.sexView = (TextView) convertView.findViewById(R.id.sex);
            viewHolder.areaView = (TextView) convertView.findViewById(R.id.area);
            viewHolder.expView = (TextView) convertView.findViewById(R.id.exp);
            viewHolder.eduLevelView = (TextView) convertView.findViewById(R.id.eduLevel);
            viewHolder.salaryNameView = (TextView) convertView.findViewById(R.id.salaryName);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LeastJobDeliverViewHolder) convertView.getTag();
        }

        ResumeDeliver resumeDeliver = (ResumeDeliver) adapter.getItem(position);
        viewHolder.stuNameView.setText(resumeDeliver.getStudentName());

        viewHolder.schoolView.setText(resumeDeliver.getSchool());

        // A missing sex is treated as 0, which gets the default male avatar; every other value
        // gets the other avatar.
        Integer sexRequire = resumeDeliver.getSex();
        if (sexRequire == null) {
            sexRequire = 0;
        }
        DTEnum.SexRequire sr = DTEnum.SexRequire.valueOfId(sexRequire);
        sr.getDtName();
        if (sexRequire == 0) {
            // 默认男头像
            viewHolder.stuImageView.setBackgroundResource(R.drawable.tx_meny);

        } else {
            viewHolder.stuImageView.setBackgroundResource(R.drawable.tx_msy);
        }

        // The text falls back to 男 when the sex id has no Sex entry, and the icon uses xt5 for
        // null or 0 and xt4 otherwise, following the avatar rule above.
        viewHolder.sexView.setText(DTEnum.Sex.valueOfId(resumeDeliver.getSex()) == null ? "男" : DTEnum.Sex
                .valueOfId(resumeDeliver.getSex()).getDtName());
        if (resumeDeliver.getSex() == null || resumeDeliver.getSex() == 0) {
            viewHolder.sexView.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.xt5), null, null, null);
        } else {
            viewHolder.sexView.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.xt4), null, null, null);
        }
        // Graduation time is shown as year and month, e.g. a date in June 2016 becomes 2016-06.
        String time = DateUtil.formatDate(resumeDeliver.getGraduateTime(), "yyyy-MM");
        viewHolder.timeView.setText(time);

        // An empty salary shows 面议; an empty experience below shows 无.
        viewHolder.salaryNameView.setText(StringUtils.isEmpty(resumeDeliver.getSalary()) ? "面议" : resumeDeliver.getSalary());

        viewHolder.eduLevelView.setText(resumeDeliver.getEducation());

        viewHolder.expView.setText(StringUtils.isEmpty(resumeDeliver.getExperience()) ? "无" : resumeDeliver.getExperience());
        // The photo URL is built from the student id and the stuPhoto kind, and the loader targets
        // the same ImageView whose background already holds the sex-based avatar.
        String url = Config.getCommonImageUrl(resumeDeliver.getStudentId(),
                DTEnum.KindType.stuPhoto.getId(), 0);
        ImageLoadRequest loadRequest = new ImageLoadRequest(url, viewHolder.stuImageView, (byte) 0);
        ImageLoaderManager.getInstance(this).displayImage(loadRequest);

        // A new listener is set on every bind, which replaces the one left from the row's previous
        // position.
        convertView.setOnClickListener(new LeastJobDeliverEmptyClickListener(this));
        return convertView;
    }

    /**
     * 选择学历
     */
    @Click(R.id.eduBtn)
    public final void onEduClick(View v) {
        // 120 is both the picker fragment selector and the request code; "from" carries this
        // button's view id so onActivityResult can match the result back to eduButton.
        List list = ChooseUtil.buildEducationChoices();
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("from", String.valueOf(v.getId()));
        startActivityForResult(intent, 120);
    }

    @Override
    public final void loadData() {
        // The spinner starts before either path; when not logged in, autoLogin is given
        // LeastDeliverRefreshCallback instead of the list being loaded directly.
        swipeLayout.setRefreshing(true);
        if (LoginCmd.loggedIn) {
            loadDeliverList();
        } else {
            LoginCmd.autoLogin(this, true, new LeastDeliverRefreshCallback(this));
        }
    }


    @Click(R.id.schoolBtn)
    public final void onSchoolClick() {
        // Request code 118 is the one onActivityResult reads as a School choice.
        startActivityForResult(new Intent(this, DialogFrameActivity_.class).putExtra("whichFragment",
                118), 118);
    }

    /**
     * 专业类别
     */
    @Click(R.id.professionBtn)
    public final void onProfessionClick() {
        // isContainUnlimit lets the picker come back with no choice, which onActivityResult turns
        // into 不限 with professionId set to null.
        Intent intent = new Intent(this, DialogFrameActivity_.class).putExtra(
                "whichFragment", 123).putExtra(
                "isContainUnlimit", true).putExtra("title", "专业类别").putExtra("littleCategoryStr",
                "专业小类").putExtra("bigCategoryStr", "专业大类").putExtra("dao",
                new ProfessionDao());
        startActivityForResult(intent,
                123);
    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    protected final void loadDeliverList() {
        // An account that has not passed audit is sent to CommonErrorActivity_, and this screen
        // closes without making any request.
        if (LoginCmd.isAuditPassed()) {
            try {
                // With no job id there is nothing to query, so the load is ended at once through
                // onLoadComplete.
                if (jobId == null || jobId == -1) {
                    onLoadComplete();
                    return;
                }
                String url = Config.getUrl("getDeliverResumeList_url");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("jobId", jobId);
                // Paging values come from the base class, so a refresh or a next-page load only
                // changes what getPage returns.
                params.put("pageSize", getPageSize());
                params.put("currentpage", getPage());
                params.put("deliverStates", deliverStates);
                // An unchosen filter (-1, or null for an unlimited profession) goes as null, which is not sent.
                params.put("schoolId", schoolId == -1 ? null : schoolId);
                params.put("specialtyId", professionId == null || professionId == -1 ? null : professionId);
                params.put("educationId", eduId == -1 ? null : eduId);
                // The response and any errors go to requestHandler and its
                // LeastDeliverErrorCallback; exceptions thrown while the request is built are only
                // logged.
                HttpRequests.post(url, params, requestHandler, "数据加载中...");
            } catch (Exception e) {
                LogUtil.logError(this.getClass(), e);
            }
        } else {
            startActivity(new Intent(this, CommonErrorActivity_.class));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // 65537 is the picker's success result code; any other code leaves the filters
            // unchanged but still falls through to onRefresh.
            switch (requestCode) {

                case 118:
                    if (resultCode == 65537) {
                        School choice = (School) intent
                                .getSerializableExtra("choose");
                        if (choice != null) {
                            schoolButton.setText(choice.getChooseName());
                            schoolId = choice.getChooseId().intValue();
                            break;
                        }
                        // A null school choice returns here and skips the refresh; the break above
                        // lets a valid choice go on to refresh.
                        return;
                    }
                    break;
                case 123:
                    if (resultCode == 65537) {
                        BaseChoose profession = (BaseChoose) intent.getSerializableExtra("choose");
                        if (profession != null) {
                            professionButton.setText(profession.getChooseName());
                            professionId = profession.getChooseId().intValue();
                        } else {
                            professionButton.setText("不限");
                            professionId = null;
                        }
                    }
                    break;
            }
            // Education is handled outside the switch. A null choice clears the text and resets
            // eduId to -1; choosing id 3 sets eduId to 3, and the next request sends educationId
            // 3.
            if (requestCode == 120) {
                if (resultCode == 65537) {
                    String from = intent.getStringExtra("from");
                    BaseChoose choice = (BaseChoose) intent
                            .getSerializableExtra("choose");
                    String choiceName = choice == null ? "" : choice.getChooseName();
                    Integer choiceId = choice == null ? null : choice.getChooseId().intValue();
                    if (from.equals(String.valueOf(eduButton.getId()))) {
                        eduButton.setText(choiceName);
                        eduId = choiceId == null ? -1 : choiceId;
                    }
                }
            }
            // Reached for every request code and result except a null school choice, so the list
            // reloads with the current filters.
            onRefresh();
        } catch (Exception e) {
            // Failures such as a null result intent are logged, and the refresh is skipped.
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
        }
    }
}
