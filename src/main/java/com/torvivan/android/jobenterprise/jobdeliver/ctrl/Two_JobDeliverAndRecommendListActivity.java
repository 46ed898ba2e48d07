/*
 * Shows one posted job's header and the resumes delivered to it, with a list of invited students
 * in the footer. initViews reads the JobHurlInfo from the "jobInfo" extra, fills the header,
 * attaches the header and footer to deliverList, and builds requestHandler and loadHandler. It
 * then either loads both lists or starts auto-login with a reload callback. loadDeliverList and
 * loadStudentInviteList post paged requests whose responses go to those handlers, which stay null
 * until initViews has run. onActivityResult copies choices from the school, profession and
 * education chooser screens into the filter fields.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.ResumePopupMenu;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.ResumeDeliverAdapter;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.StudentInviteAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 描述：信息发布，被谁推荐的简历列表
 */
@EActivity(R.layout.activity_jobdeliver_recommend_two_list)
public class Two_JobDeliverAndRecommendListActivity extends Activity {

    /**
     * The pageIndex parameters of both loaders shadow this field, so neither loader reads or
     * changes it.
     */
    int pageIndex;//初始化第几页为0
    /**
     * 切换标题
     */
    @ViewById(R.id.headTitle)
    TextView titleView;
    /**
     * 头部列表
     */
    private View headerView;
    /**
     * 头部职位名称
     */
    private TextView headerTitleView;
    /**
     * 头部 工作类型
     */
    private TextView headerWorkTypeView;
    /**
     * 头部 招聘人数
     */
    private TextView headerNumberView;
    /**
     * 头部时间
     */
    private TextView headerTimeView;

    /**
     * title上的返回按钮
     */
    @ViewById(R.id.backBtn)
    Button backButton;
    /**
     *title名称
     */
    @ViewById(R.id.headTitle)
    TextView headTitleView;
    /**
     * 排序按钮
     */
    @ViewById(R.id.headRight_btn)
    Button headRightButton;
    /**
     * 服务端请求处理器
     */
    RequestHandler requestHandler;
    /**
     * 招聘信息
     */
    JobHurlInfo jobInfo;
    /**
     * 投递记录总笔数
     */
    protected int totalCount;

    /**
     * 投递记录列表
     */
    @ViewById(R.id.jobDeliverList)
    ListView deliverList;
    /**
     * 下拉刷新
     */
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * 脚部LayoutView
     */
    View footerView;
    /**
     * 邀请列表
     */
    ListView interestedList;
    /**
     * 服务端加载处理器
     */
    private ObjectRequestHandler loadHandler;

    ResumeDeliverAdapter deliverAdapter;
    /**
     * Created in initViews with the job's state and set on interestedList inside the footer.
     */
    StudentInviteAdapter interestedAdapter;

    /**
     * 第一页
     */
    public final int firstPage = 1;

    /**
     * 招聘信息名称
     */
    @ViewById(R.id.jobName)
    TextView jobNameView;

    /**
     * 招聘类型，比如全职等
     */
    @ViewById(R.id.workType)
    TextView workTypeView;

    /**
     * 简历刷选布局
     */
    @ViewById(R.id.resumeFilter)
    LinearLayout resumeFilterView;
    /**
     * 专业
     */
    @ViewById(R.id.professionBtn)
    TextView professionButton;

    /**
     * 工作经验
     */
    @ViewById(R.id.workExpBtn)
    TextView workExpButton;

    /**
     * 学历
     */
    @ViewById(R.id.eduBtn)
    TextView eduButton;

    /**
     * 学校
     */
    @ViewById(R.id.schoolBtn)
    TextView schoolButton;

    /**
     * 简历查看下拉菜单
     */
    private ResumePopupMenu sortPopup;
    /**
     * 筛选学校ID
     */
    int schoolId = -1;
    /**
     * 筛选专业ID
     */
    Integer professionId = -1;
    /**
     * 筛选学历ID
     */
    int eduId = -1;
    /**
     * 筛选关键字
     */
    String keyword = "";
    /**
     * 当前页
     */
    int currentPage = 1;
    /**
     * 每页行数
     */
    int pageSize = 15;
    /**
     * 刷新后先加载第一页
     */
    int refreshPage = 1;

    /**
     * 加载投递列表
     *
     * @param pageIndex 当前页
     * @param jobStatue 简历状态
     */
    protected final void loadDeliverList(int pageIndex, Integer jobStatue) {
        // An account that is not audited never sends the request: it is sent to
        // CommonErrorActivity_ and this screen finishes.
        if (LoginCmd.isAudited()) {
            try {
                // Without jobInfo nothing is posted and no message is shown here.
                if (jobInfo != null) {
                    String url = Config.getUrl("getDeliverResumeList_url");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("jobId", jobInfo.getId());
                    map.put("pageSize", pageSize);
                    // Keys are sent exactly as written, including the lowercase "currentpage"; for
                    // example, pageIndex 2 with no status posts jobId, pageSize 15 and currentpage
                    // 2.
                    map.put("currentpage", pageIndex);
                    // deliverStates is added only for a non-null status, so null leaves the status
                    // filter out of the request.
                    if (jobStatue != null) {
                        map.put("deliverStates", jobStatue);
                    }

                    // The response goes to requestHandler, so this call needs initViews to have
                    // built it first.
                    HttpRequests.post(url, map, requestHandler, "数据加载中...");
                }
            } catch (Exception e) {
                LogUtil.logException(getClass(), e);
            }
        } else {
            Intent intent = new Intent(this, CommonErrorActivity_.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 加载第一页
     */
    final void loadStudentInviteList(int pageIndex) {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // This local size of 10 shadows the pageSize field (15), so invite pages are sized
            // independently of the deliver list and go to loadHandler.
            int pageSize = 10;
            map.put("pageSize", pageSize);
            map.put("currentpage", pageIndex);

            String url = Config.getUrl("talentFirstPageList_url");
            HttpRequests.post(url, map, loadHandler, "加载中...");

        } catch (Exception e) {
            Log.e("Two_JobDeliverAndRecommendListActivity", e.getMessage(), e);
        }
    }

    /**
     * 重置推荐列表的过滤条件（回到第一页，筛选不限）
     */
    final void resetJobFilter() {
        // refreshPage goes back to firstPage (1), which initViews passes to loadStudentInviteList;
        // the filters go back to -1 and the keyword to empty.
        refreshPage = firstPage;
        schoolId = -1;
        professionId = -1;
        eduId = -1;
        keyword = "";
    }

    @AfterViews
    public final void initViews() {
        //设置头部招聘信息，动态加入招聘信息头部
        headerView = LayoutInflater.from(this).inflate(R.layout.two_jobdeliver_recommend_head, null);
        headerTitleView = (TextView) headerView.findViewById(R.id.jobDeliverHeadTitle);
        headerWorkTypeView = (TextView) headerView.findViewById(R.id.jobDeliverWorkType);
        headerNumberView = (TextView) headerView.findViewById(R.id.jobDeliverNumber);
        headerTimeView = (TextView) headerView.findViewById(R.id.jobDeliverTime);
        // Any failure in this block, including a missing or wrongly typed "jobInfo" extra, is
        // logged and leaves the header partly filled; the null check in the next block then stops
        // setup.
        try {
            // A failed cast leaves jobInfo null, and a null extra makes the next line throw; both
            // end in the catch below.
            jobInfo = (JobHurlInfo) getIntent().getSerializableExtra("jobInfo");
            headerTitleView.setText(jobInfo.getJobName());
            //工作类型  全职，兼职，实习
            DT jobNature = DTEnum.JobNature.valueOfId(jobInfo.getJobNature());
            // A null nature maps to -1; ids 1, 2 and 3 pick the fullTime, partTime or practice
            // name and colour, and any other id leaves the view as inflated, since the switch has
            // no default.
            switch (Integer.valueOf(jobNature == null ? -1 : jobNature.getId())) {
                case 1:
                    headerWorkTypeView.setText(DTEnum.JobNature.fullTime.getDtName());
                    headerWorkTypeView.setBackgroundResource(R.drawable.shape_worktype_blue);
                    break;
                case 2:
                    headerWorkTypeView.setText(DTEnum.JobNature.partTime.getDtName());
                    headerWorkTypeView.setBackgroundResource(R.drawable.shape_worktype_green);
                    break;
                case 3:
                    headerWorkTypeView.setText(DTEnum.JobNature.practice.getDtName());
                    headerWorkTypeView.setBackgroundResource(R.drawable.shape_worktype_zong);
                    break;
            }
            //招聘人数
            if (jobInfo.getTakeNum() == null || jobInfo.getTakeNum() == 0) {
                // A null or zero head count shows "若干"; a takeNum of 5 shows "招聘人数:5".
                headerNumberView.setText("招聘人数:" + "若干");
            } else {
                headerNumberView.setText("招聘人数:" + jobInfo.getTakeNum());
            }
            //发布时间
            headerTimeView.setText("发布时间:" + (DateUtil.formatDay(jobInfo.getStartTime())));

        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }

        try {
            // This is the only guard against a missing job: it shows a toast and skips the rest of
            // setup, including both handlers and both loads.
            if (jobInfo == null) {
                MessageHelper.showSingleToast(this, "职位有误,暂时查询不到投递该职位的列表");
                return;
            }
            sortPopup = new ResumePopupMenu(this);
            // On older Android releases ListView accepts header and footer views only before an
            // adapter is set, so both are attached during setup.
            deliverList.addHeaderView(headerView);
            //设置投递列表样式，刷新列表颜色
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright);
            swipeLayout.setOnRefreshListener(new TwoJobDeliverRefreshListener(this));

            headRightButton.setVisibility(View.GONE);
            resumeFilterView.setVisibility(View.GONE);

            // 添加被邀请的求职者列表
            footerView = LayoutInflater.from(this).inflate(R.layout.activity_jobdeliver_recommand_footerview, null);
            // interestedList lives inside deliverList's footer and scrolls with it; a ListView
            // nested this way does not size itself to its content, which is why fixListHeight sets
            // its height.
            interestedList = (ListView) footerView.findViewById(R.id.beInterestedList);
            interestedAdapter = new StudentInviteAdapter(this);
            if (jobInfo != null) {
                interestedAdapter.setJobStateId(jobInfo.getJobState());
            }

            deliverList.addFooterView(footerView);// 设置列表底部视图
            interestedList.setAdapter(interestedAdapter);
            // The height is measured right after the adapter is set, so it reflects only the rows
            // the adapter holds at this moment.
            fixListHeight(interestedList);//设置列表底部高度

            footerView.setVisibility(View.GONE);

            // 设置服务请求处理器
            requestHandler = new TwoJobDeliverSnapCallback(this, this);
            // 服务请求异常处理器
            requestHandler.setErrorListener(new TwoJobDeliverErrorCallback(this));
            // session会话失效处理器
            requestHandler.setSessionErrorListener(new TwoJobDeliverSessionCallback(this));

            loadHandler = new TwoJobDeliverGridCallback(this, this);

            // Both handlers already exist at this point; without a login, autoLogin gets a reload
            // callback instead of loading now.
            if (LoginCmd.loggedIn) {
                loadDeliverList(currentPage, null);
                // 加载第一页
                loadStudentInviteList(refreshPage);//加载第一页推荐简历列表
            } else {
                LoginCmd.autoLogin(this, true, new TwoJobDeliverReloadCallback(this));
            }

            // The footer is shown when no total is known (0) or when everything fits on page one:
            // currentPage 1, pageSize 15 and totalCount 12 give 15 >= 12, so it shows, while
            // totalCount 40 keeps it hidden.
            if (totalCount == 0 || (currentPage == 1 && pageSize * currentPage >=
                    totalCount)) {
                footerView.setVisibility(View.VISIBLE);
            }
            //列表滚动监听
            deliverList.setOnScrollListener(new TwoJobDeliverScrollListener(this));
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }

    /**
     * 循环测量listview中每个item的大小，修改高度
     *
     * @param listView
     */
    public final void fixListHeight(ListView listView) {
        try {
            final ListAdapter adapter = listView.getAdapter();
            if (adapter != null) {
                int totalHeight = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    // Each row is built with no recycled view, so every item is created once just
                    // to be measured.
                    final View listItem = adapter.getView(i, null, listView);
                    if (listItem != null) {
                        // A MeasureSpec of 0 means UNSPECIFIED with size 0, so each row reports
                        // its natural height.
                        listItem.measure(0, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }
                }

                final ViewGroup.LayoutParams params = listView.getLayoutParams();
                // Row heights plus one divider between each pair: three rows of 100 px with a 2 px
                // divider give 300 + 2 × 2 = 304.
                params.height = totalHeight + listView.getDividerHeight()
                        * (adapter.getCount() - 1);
                // If the list's layout params are not margin params, this cast throws, the catch
                // logs it and setLayoutParams is skipped.
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                mp.setMargins(0, 0, 0, 0);
                listView.setLayoutParams(params);

                System.out.println(params.height + "===" + adapter.getCount());

            }

        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }

    }

    /**
     * 选择学校
     */
    @Click(R.id.schoolBtn)
    public final void onSchoolClick() {
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 118);//学校选择
        // 118 is both the fragment selector and the request code that onActivityResult matches for
        // the school choice.
        startActivityForResult(intent, 118);
    }
    /**
     * 请分类点击事件
     *
     * @param view 头部分类筛选view
     */
    @Click(R.id.headTitle)
    public final void onSortClick(View view) {
        if (sortPopup != null) {
            // sortPopup is created only after initViews passes its jobInfo check, so taps before
            // that, or for a missing job, do nothing.
            sortPopup.show(view, new TwoJobDeliverTabSelectListener(this));
        }
    }

    /**
     * 专业方向选择
     */
    @Click(R.id.professionBtn)
    public final void onProfessionClick() {
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 123);//专业选择
        intent.putExtra("isContainUnlimit", true);
        intent.putExtra("title", "专业类别");
        intent.putExtra("littleCategoryStr", "专业小类");
        intent.putExtra("bigCategoryStr", "专业大类");
        ProfessionDao dao = new ProfessionDao();
        intent.putExtra("dao", dao);
        // 123 is both the fragment selector and the request code handled in onActivityResult,
        // where a result with no choice shows "不限" and sets professionId to null.
        startActivityForResult(intent, 123);
    }

    /**
     * 学历选择
     */
    @Click(R.id.eduBtn)
    public final void onEduClick(View v) {
        List<Map<String, Object>> listItem = ChooseUtil.buildEducationChoices();//教育状态选择
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        // The cast selects the Serializable overload of putExtra and succeeds only if ChooseUtil
        // returns a Serializable list.
        intent.putExtra("list", (Serializable) listItem);
        // onActivityResult compares the returned "from" value with eduButton's id to decide
        // whether to update the education filter.
        intent.putExtra("from", v.getId() + "");
        startActivityForResult(intent, 120);
    }

    /**
     * 点击返回
     */
    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    /**
     * Each filter is updated only when resultCode is 65537; any other code leaves the filters as
     * they were.
     */
    // the generated subclass implements HasViews.findViewById(int)
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            BaseChoose temp;
            String from;
            // School (118) and profession (123) are handled in the switch and education (120) in
            // the if below; each stores the chooser's name on a button and its id in a filter
            // field.
            switch (requestCode) {
                case 118:

                    if (resultCode == 65537) {
                        // The choice is cast to School; when no choice is returned, the method
                        // returns early, which also skips the login reload check at the end.
                        temp = (School) data.getSerializableExtra("choose");
                        if (temp == null) return;
                        schoolButton.setText(temp.getChooseName());
                        schoolId = temp.getChooseId().intValue();
                    }


                    break;

                case 123:

                    if (resultCode == 65537) {
                        temp = (BaseChoose) data.getSerializableExtra("choose");
                        // With no choice, professionId becomes null rather than the -1 used by
                        // resetJobFilter, so any code reading professionId must handle both
                        // values.
                        if (temp == null) {
                            professionButton.setText("不限");
                            professionId = null;
                        } else {
                            professionButton.setText(temp.getChooseName());
                            professionId = temp.getChooseId().intValue();
                        }
                    }
                    break;
            }

            if (requestCode == 120) {
                // from is read before resultCode is checked, so a null data intent throws here;
                // the catch logs it and the login reload check is skipped.
                from = data.getStringExtra("from");
                if (resultCode == 65537) {
                    temp = (BaseChoose) data.getSerializableExtra("choose");
                    String btnName = temp == null ? "" : temp.getChooseName();
                    // An empty choice gives an empty label and eduId -1; a choice with id 3 sets
                    // eduId to 3.
                    Integer value = temp == null ? null : temp.getChooseId().intValue();
                    if (from.equals(eduButton.getId() + ""))
                    {
                        eduButton.setText(btnName);
                        eduId = value == null ? -1 : value;
                    }
                }
            }


            // This runs for any request code whose result equals CommonCmd.LoginResultCode, and it
            // reloads the current deliver page with no status filter.
            if (resultCode == CommonCmd.LoginResultCode) {
                // 要再次加载历史记录
                loadDeliverList(currentPage, null);
            }
        } catch (Exception e) {
            Log.e("Two_JobDeliverAndRecommendListActivity", e.getMessage(), e);
        }
    }


}
