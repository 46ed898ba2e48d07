/*
 * Shows a paged list of ResumeDeliver entries for one job, narrowed by school, profession and
 * education filters. Each filter is picked in DialogFrameActivity_ and sent with every page
 * request. loadData shows the refresh spinner and, once logged in, loadDeliverList posts the job
 * id, paging values and any chosen filters through requestHandler. getItemView binds each adapter
 * row. onActivityResult stores a returned choice in the matching filter field and reloads. jobInfo
 * and requestHandler are set by the JobDeliverListActivity_ subclass in its onViewChanged.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.JobHurlInfo;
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

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobdeliver_recommend_list)
public class JobDeliverListActivity extends SwipeLayoutActivity {

    @ViewById(R.id.backBtn)
    Button backButton;

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.headRight_btn)
    Button rightButton;

    @ViewById(R.id.jobDeliverList)
    TorvivanListView deliverListView;

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout6;

    @ViewById(R.id.jobName)
    TextView jobNameView;

    @ViewById(R.id.workType)
    TextView workTypeView;

    @ViewById(R.id.schoolBtn)
    TextView schoolView;

    @ViewById(R.id.professionBtn)
    TextView professionView;

    @ViewById(R.id.eduBtn)
    TextView eduView;

    @ViewById(R.id.workExpBtn)
    TextView workExpView;

    @ViewById(R.id.resumeFilter)
    LinearLayout resumeFilterLayout;

    /**
     * Created with its error and session listeners in JobDeliverListActivity_.onViewChanged;
     * loadDeliverList passes it to every post.
     */
    RequestHandler requestHandler;

    /**
     * Read from the launching Intent's "jobInfo" extra. While it is null, loadDeliverList sends no
     * request.
     */
    JobHurlInfo jobInfo;
    public final int FIRST_PAGE = 1;
    //学校 ID
    int schoolId = -1;
    // 专业
    Integer professionId = -1;
    // 学历id
    int eduId = -1;
    // 工作经验name
    String workExpName = "";

    @Override
    public final View getItemView(int position, View convertView) {
        final JobDeliverViewHolder holder;
        // Rows are recycled: a view is inflated and its holder stored as the tag only once. A
        // reused convertView gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_deliver, null);
            holder = new JobDeliverViewHolder(this);
            holder.logoView = (ImageView) convertView.findViewById(R.id.stuImage);
            holder.nameView = (TextView) convertView.findViewById(R.id.stuName);
            holder.schoolView = (TextView) convertView.findViewById(R.id.school);
            holder.sexView = (TextView) convertView.findViewById(R.id.sex);
            holder.areaView = (TextView) convertView.findViewById(R.id.area);
            holder.expView = (TextView) convertView.findViewById(R.id.exp);
            holder.eduView = (TextView) convertView.findViewById(R.id.eduLevel);
            holder.salaryView = (TextView) convertView.findViewById(R.id.salaryName);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.stateView = (TextView) convertView.findViewById(R.id.state);
            holder.actionButton = (Button) convertView.findViewById(R.id.selectBtn);
            convertView.setTag(holder);
        } else {
            holder = (JobDeliverViewHolder) convertView.getTag();
        }

        // Every row field and listener below is set on each call, because a recycled view still
        // shows the previous item's values.
        ResumeDeliver deliver = (ResumeDeliver) adapter.getItem(position);
        holder.nameView.setText(deliver.getStudentName());
        holder.schoolView.setText(deliver.getSchool());

        // A null sex counts as 0, so the logo background is tx_meny for 0 or null and tx_msy for
        // any other value.
        Integer sex = deliver.getSex();
        if (sex == null) {
            sex = 0;
        }

        DTEnum.SexRequire.valueOfId(sex).getDtName();

        if (sex.intValue() == 0) {
            holder.logoView.setBackgroundResource(R.drawable.tx_meny);
        } else {
            holder.logoView.setBackgroundResource(R.drawable.tx_msy);
        }

        // When DTEnum.Sex has no entry for the value, the text falls back to the literal "男".
        holder.sexView.setText(DTEnum.Sex.valueOfId(deliver.getSex()) == null ? "男" : DTEnum.Sex.valueOfId(deliver.getSex()).getDtName());

        // The icon uses the same test: xt5 for null or 0, xt4 otherwise. It is set in both
        // branches, so a recycled row never keeps its old icon.
        if (deliver.getSex() != null && deliver.getSex().intValue() != 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.xt4);
            holder.sexView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.xt5);
            holder.sexView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // Formatted as a four-digit year, then month and day, separated by dashes.
        String timeText = DateUtil.formatDate(deliver.getDeliverTime(), "yyyy-MM-dd");
        holder.timeView.setText(timeText);

        // An empty salary or experience shows a fixed fallback text. An unknown state id shows an
        // empty string.
        holder.salaryView.setText(StringUtils.isEmpty(deliver.getSalary()) ? "面议" : deliver.getSalary());
        holder.eduView.setText(deliver.getEducation());
        holder.expView.setText(StringUtils.isEmpty(deliver.getExperience()) ? "无" : deliver.getExperience());

        JobDeliverState deliverState = JobDeliverState.valueOfId(deliver.getState());
        holder.stateView.setText(deliverState == null ? "" : deliverState.getName());

        // The head image URL is built from the student id and the student-photo kind id, and the
        // loader then displays it into the logo view.
        String headUrl = Config.getCommonImageUrl(deliver.getStudentId(),
                DTEnum.KindType.stuPhoto.getId(), 0);
        ImageLoadRequest imgRequest = new ImageLoadRequest(
                headUrl, holder.logoView, (byte) 0);
        ImageLoaderManager.getInstance(this).displayImage(imgRequest);
        // New listeners bound to this row's deliver replace the old ones, so clicks on a reused
        // view act on the current item.
        holder.actionButton.setOnClickListener(new ArrangeInterviewClickListener(this, deliver));
        convertView.setOnClickListener(new TalentDetailClickListener(this, deliver));
        return convertView;
    }

    @Override
    public final String getTag() {
        // This uses the runtime class, so on a JobDeliverListActivity_ instance it returns
        // "JobDeliverListActivity_".
        return getClass().getSimpleName();
    }





    @Click(R.id.eduBtn)
    public final void onEduClick(View v) {
        // The clicked view's id goes back in "from", so onActivityResult applies the choice only
        // to the education filter. Request code 120 routes the result there.
        List educationChoices = ChooseUtil.buildEducationChoices();
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable) educationChoices);
        intent.putExtra("from", v.getId() + "");
        startActivityForResult(intent, 120);
    }



    @Override
    public final void loadData() {
        // The spinner is shown on both paths. When not logged in, the auto-login callback takes
        // over instead of a direct load.
        refreshLayout6.setRefreshing(true);
        if (LoginCmd.loggedIn) {
            loadDeliverList();
        } else {
            LoginCmd.autoLogin(this, true, new JobDeliverRefreshCallback(this));
        }
    }



    @Click(R.id.schoolBtn)
    public final void onSchoolClick() {
        // Request code 118 is matched in onActivityResult to store a School choice.
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 118);
        startActivityForResult(intent, 118);
    }

    @Click(R.id.professionBtn)
    public final void onProfessionClick() {
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 123);
        // isContainUnlimit lets the picker offer an unlimited entry. A null choice under code 123
        // resets the text to "不限" and professionId to null.
        intent.putExtra("isContainUnlimit", true);
        intent.putExtra("title", "专业类别");
        intent.putExtra("littleCategoryStr", "专业小类");
        intent.putExtra("bigCategoryStr", "专业大类");
        intent.putExtra("dao", new ProfessionDao());
        startActivityForResult(intent, 123);
    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    protected final void loadDeliverList() {
        // An unaudited account is sent to CommonErrorActivity_ and this screen closes, with no
        // request made.
        if (LoginCmd.isAudited()) {
            try {
                if (jobInfo != null) {
                    String url = Config.getUrl("getDeliverResumeList_url");
                    Map<String, Object> params = new HashMap<>();
                    params.put("jobId", jobInfo.getId());
                    // getPageSize and getPage come from the base class, so the page sent follows
                    // its paging state.
                    params.put("pageSize", getPageSize());
                    params.put("currentpage", getPage());
                    // An unchosen filter (-1, or null for an unlimited profession) goes as null, which is not sent.
                    params.put("schoolId", schoolId == -1 ? null : schoolId);
                    params.put("specialtyId", professionId == null || professionId == -1 ? null : professionId);
                    params.put("educationId", eduId == -1 ? null : eduId);
                    HttpRequests.post(url, params, requestHandler, "数据加载中...");
                }
            } catch (Exception e) {
                LogUtil.logException(getClass(), e);
            }
        } else {
            startActivity(new Intent(this, CommonErrorActivity_.class));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {
                case 118:
                    // Only result code 65537 applies a choice. Any other result code leaves the
                    // filter as it was but still reaches the reload below.
                    if (resultCode == 65537) {
                        School choose = (School) data.getSerializableExtra("choose");
                        if (choose != null) {
                            schoolView.setText(choose.getChooseName());
                            schoolId = choose.getChooseId().intValue();
                        } else {
                            // A school result with no choice returns here, so no reload follows
                            // it.
                            return;
                        }
                    }
                    break;
                case 123:
                    if (resultCode == 65537) {
                        BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                        if (choose != null) {
                            professionView.setText(choose.getChooseName());
                            professionId = choose.getChooseId().intValue();
                        } else {
                            professionView.setText("不限");
                            // Like -1, null is sent as null by loadDeliverList, so the list is no
                            // longer filtered by profession.
                            professionId = null;
                        }
                    }
                    break;
            }
            // Education is handled outside the switch but follows the same 65537 rule. A null
            // choice clears the text and resets eduId to -1. For example, choosing an entry with
            // id 3 sets eduId to 3, and later loadDeliverList calls send educationId 3.
            if (requestCode == 120) {
                String from = data == null ? null : data.getStringExtra("from");
                if (resultCode == 65537) {
                    BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                    String chooseName = choose == null ? "" : choose.getChooseName();
                    Integer chooseId = choose == null ? null : choose.getChooseId().intValue();
                    if (from.equals(eduView.getId() + "")) {
                        eduView.setText(chooseName);
                        eduId = chooseId == null ? -1 : chooseId.intValue();
                    }
                }
            }

            // A login result reloads the list directly. Every other result, including a cancelled
            // pick, calls onRefresh.
            if (resultCode == CommonCmd.LoginResultCode) {
                loadDeliverList();
            } else {
                onRefresh();
            }

        } catch (Exception e) {
            // Any exception while reading a result is logged, and the reload above is then
            // skipped.
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
        }
    }
}
