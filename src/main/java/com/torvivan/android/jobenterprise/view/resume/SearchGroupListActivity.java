/*
 * Shows a paged list of resumes for one group, whose id is read from the launching intent.
 * Pull-to-refresh and load-more both call requestList, which sends the page size, current page and
 * group id to the presenter. The presenter answers through showResumes. The first answer creates
 * the adapter, and later answers are merged into it. Each row shows the student's details and
 * opens that student's resume preview when tapped.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.SearchResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.SearchResumePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGroupListActivity extends BaseMvpActivity<SearchResumePresenter>
        implements SearchResumeContract.View2 {
    public static final String EXTRA_INTENT_DATA = "intent_data";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private CommonAdapter<SearchResumeBean> resumeAdapter;

    //group id
    private int groupId;

    @Override
    protected void onRefresh() {
        requestList();
    }

    @Override
    protected void onLoadMore() {
        requestList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_refresh;
    }

    @Override
    protected void initInjector() {
        getComponent().inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        loadIntentData();
        initRefreshLayout(refreshLayout);
    }

    private void loadIntentData() {
        // When the extra is missing, the id falls back to -1, and that value is still sent as
        // groupId in every request.
        groupId = getIntent().getIntExtra(EXTRA_INTENT_DATA, -1);
    }

    /**
     * 请求列表
     */
    private void requestList() {
        // Refresh and load-more share this request. Only the page values, which come from the base
        // class getters, separate the two.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", getPageSize());
        map.put("currentpage", getCurrentPage());
        map.put("groupId", groupId);
        presenter.getGroupResumes(map);
    }

    @Override
    public void showResumes(List<SearchResumeBean> resumes) {
        // This runs before either branch, so the refresh or load-more indicator stops whether the
        // adapter is new or reused.
        finishRefresh();
        // The first response becomes the adapter's starting data. Later responses go to
        // refreshData with the base class's isRefresh flag, which tells the adapter what kind of
        // load produced them.
        if (resumeAdapter == null) {
            resumeAdapter = new CommonAdapter<SearchResumeBean>(R.layout.item_fav_resume_list, resumes) {
                @Override
                protected void convertItem(BaseViewHolder helper, SearchResumeBean item, int position) {
                    // Binding is handed to the activity's own method so it can use the activity as
                    // the context for images and resources.
                    SearchGroupListActivity.this.convertItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(resumeAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // This view is given to the adapter as its empty view, and its logo is swapped for the
            // search image.
            View emptyView = createEmptyView(getString(R.string.empty_12));
            ImageView emptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            emptyLogo.setImageResource(R.mipmap.ic_empty_search);
            resumeAdapter.setEmptyView(emptyView);
        } else {
            resumeAdapter.refreshData(isRefresh, resumes);
        }
    }

    /***
     * 绑定数据
     * @param resume
     */
    private void convertItem(BaseViewHolder helper, SearchResumeBean resume, int position) {
        //头像
        ImageView iv_user_logo = helper.getView(R.id.iv_user_logo);
        // The avatar URL is built only from the student id, so a row with no id still asks for a
        // URL.
        ImageLoader.loadAvatar(this, ImageUrlBuilder.buildStudentAvatarUrl(resume.getStudentId()), iv_user_logo);
        //用户名
        helper.setText(R.id.tv_username, StringUtils2.defaultIfEmpty(resume.getStudentName(),
                "未填写"));
        //学校
        helper.setText(R.id.tv_school, StringUtils2.defaultIfEmpty(resume.getSchool(),
                "未填写"));
        //性别
        helper.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(resume.getSex())).getDtName());
        //地区
        helper.setText(R.id.tv_area,
                StringUtils2.defaultIfEmpty(resume.getAddr(), "未填写"));
        //学历
        helper.setText(R.id.tv_education,
                StringUtils2.defaultIfEmpty(resume.getEducation(), "未填写"));
        //期望薪水
        helper.setText(R.id.tv_salary,
                StringUtils2.defaultIfEmpty(resume.getSalary(), "未填写"));
        //专业
        helper.setText(R.id.tv_profession,
                StringUtils2.defaultIfEmpty(resume.getSpecialtyName(), "未填写"));

        //认证，绑定班级
        Drawable bindIcon = null;
        // The badge appears when either flag equals 1. For example, identified 0 and bound 1 still
        // shows it.
        if (resume.getIdentified() == 1 || resume.getIsBindClazz() == 1) {
            bindIcon = getResources().getDrawable(R.mipmap.ic_is_bind);
        }
        TextView tvUsername = helper.getView(R.id.tv_username);
        // When neither flag is 1, the null icon clears the right drawable. Rows are recycled, so
        // without this a badge from an earlier student would stay visible.
        tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, bindIcon, null);

        // The listener is set again on every bind, so a recycled row always opens the student it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewResumeActivity.start(SearchGroupListActivity.this, resume.getStudentId());
            }
        });
    }
}
