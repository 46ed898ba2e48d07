/*
 * Shows a paged list of job applications from students, lets the user filter them and arranges
 * interviews. Every filter choice is written into the shared params map: the apply state from one
 * popup, and education, city, school, profession and salary from the filter popup and its chooser
 * activities. Each refresh or load-more sends the whole map to presenter.loadInvites. The
 * presenter answers through showInvites, whose first call builds both popups; building the filter
 * popup asks the presenter for education and city options, which return through
 * showEducationOptions and showCityOptions. Chooser activities and the interview screen report
 * back through onActivityResult, keyed by the REQUEST_ constants.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.bean.platform.InviteDeliveryBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.view.fair.bean.ChooseOption;
import com.torvivan.android.jobenterprise.view.home.contract.InviteDeliveryContract;
import com.torvivan.android.jobenterprise.view.home.presenter.InviteDeliveryPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity;
import com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewPlatformResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 职位投递
 */

public class InviteDeliveryFragment extends BaseMvpFragment<InviteDeliveryPresenter>
        implements View.OnClickListener, InviteDeliveryContract.InviteDeliveryView {

    //申请状态下拉
    @BindView(R.id.tvDropApply) TextView tvDropApply;
    //筛选下拉
    @BindView(R.id.tvDropFilter) TextView tvDropFilter;
    /**
     * Holds the application rows; its adapter is set on the first showInvites call.
     */
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    /**
     * Passed to setupRefreshLayout to drive onRefreshData and onLoadMoreData. Its height at popup
     * creation also sets the height of both popups.
     */
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * Anchor for the filter popup; the apply-state popup anchors on tvDropApply instead.
     */
    @BindView(R.id.flDropFilter) FrameLayout flDropFilter;

    //选择申请状态PopupWindow
    private PopupWindow applyStatePopup;
    //筛选PopupWindow
    private PopupWindow filterPopup;

    //申请状态Adapter
    private CommonAdapter<ChooseOption> applyStateAdapter;
    /**
     * Null until the first list arrives in showInvites, then reused for every later page.
     */
    private CommonAdapter<InviteDeliveryBean> inviteAdapter;


    //学历
    TagFlowLayout educationFlowLayout;
    /**
     * Built in showEducationOptions and null until those options arrive, which is why tvReset
     * checks it before use.
     */
    private TagAdapter educationAdapter;
    //热门城市
    TagFlowLayout cityFlowLayout;
    /**
     * Built in showCityOptions; tvReset null-checks it for the same reason as educationAdapter.
     */
    private TagAdapter cityAdapter;


    /**
     * Labels inside the filter popup showing the current choices; assigned in initFilterPopup, so
     * they stay null until the first list has arrived.
     */
    TextView schoolView, professionView, cityView, salaryView;

    /**
     * Query sent with every load. The keys used are pageSize, currentpage, state, educationKind,
     * cityId, city, schoolId, specialtyId, salaryId and salary. Entries persist across loads until
     * they are overwritten, removed by a selection callback or cleared by tvReset.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Positions in these lists are the positions reported by the tag selection and item click
     * callbacks, which index straight into them.
     */
    private List<ChooseOption> educationItems = new ArrayList<>();
    private List<ChooseOption> cityItems = new ArrayList<>();
    private List<ChooseOption> applyStateItems = new ArrayList<>();
    /**
     * Rebuilt with a single entry on each arrange-interview tap and sent as ArrayList extras to
     * ArrangeInterviewActivity.
     */
    private ArrayList<String> studentIds = new ArrayList<>();
    private ArrayList<String> deliveryIds = new ArrayList<>();

    /**
     * Row whose arrange-interview button was tapped last; onActivityResult marks that row as
     * arranged.
     */
    private int currentPosition;


    /**
     * The request codes are distinct so that onActivityResult can tell which started screen has
     * returned.
     */
    public static final int REQUEST_SCHOOL = 1000;
    public static final int REQUEST_PROFESSION = 1001;
    public static final int REQUEST_SALARY = 1002;
    public static final int REQUEST_CITY = 1003;  // 期望城市
    public static final int REQUEST_ARRANGE_INTERVIEW = 1004;


    @Inject
    public InviteDeliveryFragment() {

    }


    /**
     * Writes the base class's current page and page size into params and loads, so any filters
     * already in params go with the request.
     */
    @Override
    protected void onRefreshData() {
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        presenter.loadInvites(params);
    }

    /**
     * Sends the same request as a refresh, differing only in the page values that the base class
     * supplies; showInvites receives both results.
     */
    @Override
    protected void onLoadMoreData() {
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        presenter.loadInvites(params);
    }

    @Override
    protected void initView() {
        setupRefreshLayout(refreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jobseeker;
    }


    /**
     * Builds the single-choice apply-state popup. Each option's id is sent as the state parameter:
     * -1 means all, and 0 to 3 match the states that bindInviteItem renders. Picking a row moves
     * the check mark, updates tvDropApply and starts a refresh with the new state.
     */
    private void initApplyStatePopup() {
        applyStateItems.add(new ChooseOption(-1L, "全部", true));
        applyStateItems.add(new ChooseOption(0L, "未处理", false));
        applyStateItems.add(new ChooseOption(1L, "已同意", false));
        applyStateItems.add(new ChooseOption(2L, "已查看", false));
        applyStateItems.add(new ChooseOption(3L, "已安排面试", false));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_pw_recyclerview, null, false);
        // Passing true makes the popup focusable, so it takes touches and the back key; its height
        // is refreshLayout's height when the popup is built.
        applyStatePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                refreshLayout.getHeight(), true);
        applyStatePopup.setOutsideTouchable(true);
        // A tap on the surrounding container closes the popup without changing the state.
        view.findViewById(R.id.llpopupwindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyStatePopup.dismiss();
            }
        });
        RecyclerView recyclerViewPw = view.findViewById(R.id.recyclerViewPw);
        applyStateAdapter = new CommonAdapter<ChooseOption>(R.layout.item_post_way_select, applyStateItems) {
            @Override
            protected void convertItem(BaseViewHolder helper, ChooseOption item, int position) {
                helper.setText(R.id.tv_text, item.getName());
                // The check icon is hidden rather than left alone because recycled rows may still
                // show an earlier check.
                if (item.isChecked()) {
                    helper.getView(R.id.iv_checked_single).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_checked_single).setVisibility(View.GONE);
                }
            }
        };
        recyclerViewPw.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPw.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        applyStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every check is cleared before one is set, so only one option is ever checked.
                // For example, tapping position 3 checks the viewed option and puts state = 2.
                for (int i = 0; i < applyStateItems.size(); i++) {
                    applyStateItems.get(i).setChecked(false);
                }
                applyStateItems.get(position).setChecked(true);
                applyStateAdapter.notifyDataSetChanged();
                tvDropApply.setText(applyStateItems.get(position).getName());

                params.put("state", applyStateItems.get(position).getId());
                // autoRefresh starts a refresh, which reaches onRefreshData and reloads with the
                // new state.
                refreshLayout.autoRefresh();
                applyStatePopup.dismiss();
            }
        });

        recyclerViewPw.setAdapter(applyStateAdapter);
    }


    /**
     * Builds the filter popup. The education and hot-city tag rows are filled later by presenter
     * callbacks. The school, profession, salary and city rows open chooser activities through
     * onClick, which also handles the reset and ok buttons.
     */
    private void initFilterPopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_jobseeker_draw2, null, false);
        filterPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                refreshLayout.getHeight(), true);
        filterPopup.setOutsideTouchable(true);
        view.findViewById(R.id.llpopupwindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
        educationFlowLayout = view.findViewById(R.id.flowlayoutEducation);
        cityFlowLayout = view.findViewById(R.id.flowlayoutHotCity);

        schoolView = view.findViewById(R.id.tvDrawSchool);
        professionView = view.findViewById(R.id.tvDrawProfession);
        salaryView = view.findViewById(R.id.tvDrawSalary);
        cityView = view.findViewById(R.id.tvDrawCity);

        view.findViewById(R.id.layoutDrawSchool).setOnClickListener(this);
        view.findViewById(R.id.layoutDrawProfession).setOnClickListener(this);
        view.findViewById(R.id.layoutDrawSalary).setOnClickListener(this);
        view.findViewById(R.id.layoutDrawCity).setOnClickListener(this);

        view.findViewById(R.id.tvReset).setOnClickListener(this);
        view.findViewById(R.id.tvOk).setOnClickListener(this);

        // The answers arrive in showEducationOptions and showCityOptions, which use the flow
        // layouts found above, so these requests must come after those lookups.
        presenter.loadEducationOptions();
        presenter.loadCityOptions();
    }


    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }


    /**
     * Receives each page of applications. The first call builds both popups, sized from
     * refreshLayout's height at that moment; until then the drop-down taps in onViewClicked do
     * nothing. The adapter is created on the first call with that list, and later calls pass the
     * list to refreshData together with isRefresh.
     */
    @Override
    public void showInvites(List<InviteDeliveryBean> list) {
        if (applyStatePopup == null) {
            initApplyStatePopup();
        }
        if (filterPopup == null) {
            initFilterPopup();
        }
        stopLoading();
        if (inviteAdapter == null) {
            inviteAdapter = new CommonAdapter<InviteDeliveryBean>(R.layout.item_jobfairsite_new, list) {

                @Override
                protected void convertItem(BaseViewHolder holder, InviteDeliveryBean bean, int position) {
                    bindInviteItem(holder, bean, position);
                }
            };
            recyclerview.setAdapter(inviteAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            //设置空页面
            View emptyView = createEmptyView(getString(R.string.empty_21));
            ImageView ivIcon = emptyView.findViewById(R.id.iv_empty_logo);
            ivIcon.setImageResource(R.mipmap.ic_empty_search);
            // The empty view uses the search icon in place of the default logo.
            inviteAdapter.setEmptyView(emptyView);
        } else {
            inviteAdapter.refreshData(isRefresh, list);
        }
    }





    /**
     * Fills one application row and wires its two clicks: a tap on the row opens the student's
     * resume, and the action button opens the interview screen.
     */
    private void bindInviteItem(final BaseViewHolder holder, final InviteDeliveryBean bean, final int position) {
        ImageView ivUserLogo = (ImageView) holder.getView(R.id.ivUserLogo);
        TextView tvInvite = (TextView) holder.getView(R.id.tvInvite);
        // The site-state badge from the shared row layout is hidden but keeps its space.
        holder.getView(R.id.tvSiteState).setVisibility(View.INVISIBLE);
        // The avatar URL is built from the student id and the student-photo kind.
        String photoUrl = ImageUrlBuilder.buildUrl(bean.getStudent_id(),
                DTEnum.KindType.stuPhoto.getId(),  // 学生头像
                1);
        ImageLoader.loadAvatar(getActivity(), StringUtils2.getOrDefault(photoUrl, ""), ivUserLogo);
        holder.setText(R.id.tvUserName, StringUtils2.safeString(bean.getStudent_name()))// 学生姓名
                .setText(R.id.tvProfession, StringUtils2.safeString(bean.getJob_name()))  // 学生申请职位
                .setText(R.id.tvEducation, StringUtils2.safeString(bean.getEducation()))  // 学生学历
                .setText(R.id.tvSchool, StringUtils2.safeString(bean.getSchool()))  // 学生学校
                .setText(R.id.tvJob, StringUtils2.safeString(bean.getIntension()).replace("null", ""))  // 期望职位，岗位
                .setText(R.id.tv_time, DateUtils.formatDate(bean.getUpdate_time()));  // 投递日期

        //完整度
        SpannableString percentSpan = new SpannableString(getString(R.string.fair_complete_percent ,bean.getComplete_score()));
        // Colors the first three characters of the formatted completeness text with color_666; the
        // rest keeps the view's own color.
        percentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)), 0, 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_complete, percentSpan);

        // The intended-job line is hidden when the intention is null, empty or the text null, the
        // same cases the replace above strips.
        if (bean.getIntension() == null || StringUtils2.safeString(bean.getIntension()).equals("")
                || bean.getIntension().equals("null")) {
            holder.getView(R.id.tvJob).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        }

        // The state picks the action button. State 0 (untreated), 2 (viewed) and 3 or any other
        // value (arranged) show a disabled button. Only state 1 (agreed) enables it as the
        // arrange-interview button. A disabled view does not fire its click listener, so only
        // state-1 rows open ArrangeInterviewActivity.
        if (bean.getState() == 0) {
            tvInvite.setText("未处理");
            tvInvite.setTextColor(getResources().getColor(R.color.orange));
            tvInvite.setEnabled(false);
            tvInvite.setBackgroundResource(R.drawable.selector_button_transpart_big_radius);
        } else if (bean.getState() == 1) {
            tvInvite.setText("安排面试");
            tvInvite.setTextColor(Color.WHITE);
            tvInvite.setBackgroundResource(R.drawable.selector_button_orange_gradient_big_radius);
            tvInvite.setEnabled(true);
        } else if (bean.getState() == 2) {
            tvInvite.setText("已查看");
            tvInvite.setTextColor(getResources().getColor(R.color.color_999));
            tvInvite.setEnabled(false);
            tvInvite.setBackgroundResource(R.drawable.selector_button_transpart_big_radius);
        } else {
            tvInvite.setTextColor(getResources().getColor(R.color.color_999));
            tvInvite.setText("已安排面试");
            tvInvite.setEnabled(false);
            tvInvite.setBackgroundResource(R.drawable.selector_button_transpart_big_radius);
        }
        // Opens the resume preview for this row's student id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PreviewPlatformResumeActivity.class);
                intent.putExtra("student_id", bean.getStudent_id());
                getActivity().startActivity(intent);
            }
        });
        holder.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which row to update when the interview screen returns RESULT_OK.
                currentPosition = position;
                // 安排面试
                studentIds.clear();
                deliveryIds.clear();
                // Both lists are cleared and refilled with this one application, so the screen
                // receives exactly one student id and one delivery id.
                studentIds.add(String.valueOf(bean.getStudent_id()));
                deliveryIds.add(String.valueOf(bean.getId()));
                Intent intent = new Intent(getActivity(), ArrangeInterviewActivity.class);
                intent.putExtra("job_id", (long) bean.getJob_id());
                intent.putExtra("job_name",bean.getJob_name());
                intent.putExtra("source_type", 4);
                intent.putExtra("accostIds", deliveryIds);
                intent.putExtra("student_ids", studentIds);
                intent.putExtra("deliver_id", false);
                startActivityForResult(intent, REQUEST_ARRANGE_INTERVIEW);
            }
        });
    }

    /**
     * Puts an All option with id -1 ahead of the presenter's options, shows them as tags and
     * selects All. A selection only changes educationKind in params; the list reloads only when ok
     * is tapped.
     */
    @Override
    public void showEducationOptions(List<BaseChoose> list) {
        educationItems.add(new ChooseOption(-1L, "全部", true));
        for (int i = 0; i < list.size(); i++) {
            educationItems.add(new ChooseOption(list.get(i).getChooseId(), list.get(i).getChooseName(), false));
        }
        educationAdapter = new TagAdapter<ChooseOption>(educationItems) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseOption s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education,
                        educationFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }

        };
        educationFlowLayout.setAdapter(educationAdapter);
        educationFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each put overwrites "educationKind", so only one value is kept. An empty
                // selection removes the value from params.
                if (selectPosSet.isEmpty()) {
                    params.remove("educationKind");
                }
                Iterator<Integer> iterator = selectPosSet.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.next();
                    params.put("educationKind", educationItems.get(index).getId());
                }
            }
        });
        // Preselects index 0, the All option.
        educationAdapter.setSelectedList(new int[]{0});
    }

    /**
     * Shows the hot cities as tags with none selected. Picking one sets cityId, city and the city
     * label. The city chooser activity writes the same keys, so whichever choice comes last wins.
     */
    @Override
    public void showCityOptions(List<RegionTab> list) {
        for (int i = 0; i < list.size(); i++) {
            cityItems.add(new ChooseOption(list.get(i).getChooseId(), list.get(i).getChooseName(), false));
        }
        cityAdapter = new TagAdapter<ChooseOption>(cityItems) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseOption s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education,
                        cityFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        cityFlowLayout.setAdapter(cityAdapter);
        cityFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // As with education, an empty selection removes cityId and city from params.
                if (selectPosSet.isEmpty()) {
                    cityView.setText("请选择");
                    params.remove("cityId");
                    params.remove("city");
                }
                Iterator<Integer> iterator = selectPosSet.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.next();
                    cityView.setText(cityItems.get(index).getName());
                    params.put("cityId", cityItems.get(index).getId());
                    params.put("city", cityItems.get(index).getName());
                }
            }
        });
    }


    /**
     * Opens the matching popup below its anchor; the null checks ignore the tap until the first
     * list has built the popups.
     */
    @OnClick({R.id.flDropApply, R.id.flDropFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flDropApply:
                if (applyStatePopup != null) {
                    applyStatePopup.showAsDropDown(tvDropApply, 0, 0);
                }
                break;


            case R.id.flDropFilter:
                if (filterPopup != null) {
                    filterPopup.showAsDropDown(flDropFilter, 0, 0);
                }
                break;
        }
    }

    /**
     * Handles clicks inside the filter popup: the four rows start choosers, reset clears the
     * filters and ok applies them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 选择学校
            case R.id.layoutDrawSchool:
                startActivityForResult(new Intent(getActivity(), ChooseSchoolActivity.class),
                        REQUEST_SCHOOL);
                break;
            // 选择专业
            case R.id.layoutDrawProfession:
                startActivityForResult(new Intent(getActivity(), ChooseProfessionActivity.class),
                        REQUEST_PROFESSION);
                break;
            // 选择薪资
            case R.id.layoutDrawSalary:
                startActivityForResult(new Intent(getActivity(), ChooseSalaryActivity.class),
                        REQUEST_SALARY);
                break;
            // 选择城市
            case R.id.layoutDrawCity:
                startActivityForResult(ChooseCityActivity.newIntent(getActivity(), 1),
                        REQUEST_CITY);
                break;
            // 重置
            case R.id.tvReset:
                // Reset empties params and then restores the paging values, so the next load still
                // has pageSize and currentpage. The apply state returns to All, education to All
                // and the city tags to none, and nothing reloads until ok is tapped.
                params.clear();
                params.put("pageSize", getPageSize());
                params.put("currentpage", getCurrentPage());
                schoolView.setText("请选择");
                professionView.setText("请选择");
                salaryView.setText("请选择");
                cityView.setText("请选择");
                for (int i = 0; i < applyStateItems.size(); i++) {
                    applyStateItems.get(i).setChecked(i == 0);
                }
                // applyStateAdapter is not null here, because the filter popup that hosts this
                // button is built in the same showInvites call, after the apply-state popup.
                applyStateAdapter.notifyDataSetChanged();
                tvDropApply.setText(applyStateItems.get(0).getName());
                if (educationAdapter != null) {
                    educationAdapter.setSelectedList(new int[]{0});
                }
                if (cityAdapter != null) {
                    cityAdapter.setSelectedList(new int[0]);
                }
                break;
            case R.id.tvOk:
                // Reloads with the params collected so far and closes the popup.
                refreshLayout.autoRefresh();
                filterPopup.dismiss();
                break;
        }
    }

    /**
     * Any result other than RESULT_OK returns early, so a cancelled chooser leaves params and
     * labels unchanged. Each chooser sets its label and the matching params key, and the interview
     * result marks the tapped row as arranged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 选择学校
            case REQUEST_SCHOOL:
                schoolView.setText(data.getStringExtra("name"));
                params.put("schoolId", data.getStringExtra("id"));
                break;
            // 选择专业
            case REQUEST_PROFESSION:
                professionView.setText(data.getStringExtra("name"));
                params.put("specialtyId", data.getStringExtra("id"));
                break;
            // 选择薪金
            case REQUEST_SALARY:
                salaryView.setText(data.getStringExtra("name"));
                params.put("salaryId", data.getStringExtra("id"));
                params.put("salary", data.getStringExtra("name"));
                break;
            // 选择意向城市
            case REQUEST_CITY:
                // Only the first selected region is used; a missing or empty list leaves the city
                // filter as it was. notifyDataChanged redraws the hot-city tags.
                List<RegionTab> selectedRegionList = (List<RegionTab>) data.getSerializableExtra("selected_result");
                if (selectedRegionList != null && !selectedRegionList.isEmpty()) {
                    RegionTab selectedCity = selectedRegionList.get(0);
                    cityView.setText(selectedCity.getChooseName());
                    params.put("cityId", selectedCity.getChooseId());
                    params.put("city", selectedCity.getChooseName());
                    cityAdapter.notifyDataChanged();
                }
                break;
            case REQUEST_ARRANGE_INTERVIEW:
                // 标记为已安排面试
                inviteAdapter.getData().get(currentPosition).setState(3);
                inviteAdapter.notifyItemChanged(currentPosition);
                break;
            default:
                break;
        }
    }

}
