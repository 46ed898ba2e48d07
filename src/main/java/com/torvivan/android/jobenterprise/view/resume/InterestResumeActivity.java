/*
 * Shows a paged, pull-to-refresh list of resume summaries and opens a resume preview when a row is
 * tapped. Refresh and load-more both build the same paging request and hand it to the injected
 * presenter, which answers through showResumes. The first answer creates the adapter, layout
 * manager and empty view. Later answers go to the adapter's refreshData together with the
 * inherited isRefresh flag. Each row is filled by convertItem, which also builds a horizontal tag
 * list from the resume's semicolon-separated intention text.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.interestresume.InterestResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.InterestResumePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 感兴趣的简历
 */
public class InterestResumeActivity extends BaseMvpActivity<InterestResumePresenter> implements InterestResumeContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays null until the first showResumes call creates it, then is reused for every later page.
     */
    private CommonAdapter<SimpleResume> adapter;
    private LayoutInflater inflater;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_refresh;
    }

    @Override
    protected void onRefresh() {
        // Refresh and load-more send the same request, so which page is fetched depends only on
        // what getCurrentPage returns at that moment.
        loadData();
    }

    @Override
    protected void onLoadMore() {
        loadData();
    }

    @Override
    protected void initInjector() {
        getComponent().inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        initRefresh(refreshLayout);
    }

    private void loadData() {
        // Keys are the request parameter names; if getPageSize returns 10 and getCurrentPage
        // returns 1, the map is {pageSize=10, currentpage=1}.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", getPageSize());
        map.put("currentpage", getCurrentPage());
        presenter.loadResumes(map);
    }

    @Override
    public void showResumes(List<SimpleResume> list) {
        // The refresh indicator is stopped before the list is touched, whether the page holds rows
        // or not.
        finishRefresh();
        // The adapter, layout manager and empty view are set up only once; the empty message is
        // shown while the adapter holds no rows.
        if (adapter == null) {
            adapter = new CommonAdapter<SimpleResume>(R.layout.item_fav_resume_list, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, SimpleResume item, int position) {
                    InterestResumeActivity.this.convertItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            adapter.setEmptyView(createEmptyView("没有搜索到您感兴趣的简历哦~"));
        } else {
            // Later pages go through refreshData, and the inherited isRefresh flag tells it
            // whether this answer belongs to a refresh or a load-more.
            adapter.refreshData(
                    isRefresh, list
            );
        }
    }

    private void convertItem(BaseViewHolder helper, final SimpleResume item, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        ImageLoader.load(this, ImageUrlBuilder.build(item.getStudentId()), (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_username, StringUtils2.nullToDefault(item.getStudentName(), "未填写"));
        helper.setText(R.id.tv_school, StringUtils2.nullToDefault(item.getSchool(), "未填写"));
        // The sex value is turned into an Integer and looked up in DTEnum.Sex for its display
        // name.
        helper.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(item.getSex())).getDtName());
        helper.setText(R.id.tv_area, StringUtils2.nullToDefault(item.getAddr(), "未填写"));
        helper.setText(R.id.tv_education, StringUtils2.nullToDefault(item.getEducation(), "未填写"));
        helper.setText(R.id.tv_salary, StringUtils2.nullToDefault(item.getSalary(), "未填写"));
        helper.setText(R.id.tv_profession, StringUtils2.nullToDefault(item.getSpecialtyName(), "未填写"));

        // The badge is set to null, not left alone, when neither flag is 1, because RecyclerView
        // reuses row views and a recycled row could still show the previous resume's badge.
        Drawable isBind = null;
        if (item.getIdentified() == 1 || item.getIsBindClazz() == 1) {
            isBind = getResources().getDrawable(R.mipmap.ic_is_bind);
        }
        TextView tvName = helper.getView(R.id.tv_username);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, isBind, null);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewResumeActivity.start(
                        InterestResumeActivity.this, item.getStudentId()
                );
            }
        });

        RecyclerView rvIntent = helper.getView(R.id.rv_intent);

        // Rows without intention text hide the tag list and stop here. The explicit VISIBLE in the
        // other branch undoes a GONE left behind by a recycled row.
        String intension = item.getIntension();
        if (StringUtils2.isEmpty(intension)) {
            rvIntent.setVisibility(View.GONE);
            return;
        } else {
            rvIntent.setVisibility(View.VISIBLE);
        }
        // "A;B" gives two tags; Java's split drops trailing empty parts, so "A;B;" also gives two,
        // while "A;;B" yields an empty middle tag.
        String[] intent = intension.split(";");
        rvIntent.setAdapter(new CommonAdapter<String>(R.layout.item_intent_tag, Arrays.asList(intent)) {
            @Override
            protected void convertItem(BaseViewHolder helper, String item, int position) {
                helper.setText(R.id.tv_intent, item);
            }
        });
        // A new horizontal layout manager and a new adapter are attached on every bind, so the tag
        // list always matches the current item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIntent.setLayoutManager(linearLayoutManager);
    }
}
