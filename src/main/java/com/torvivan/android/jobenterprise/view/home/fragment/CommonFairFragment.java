/*
 * Shows one paged list of fair-type records in a pull-to-refresh RecyclerView, where an integer
 * from the fragment arguments picks which kind of list it is. Refresh and load-more both go
 * through requestData, which asks FairPresenter for talks or for fairs of that kind. The presenter
 * answers through showFairList, which builds the adapter on the first page and afterwards only
 * refreshes its data. bindItem then fills each row differently per kind, chiefly formatting start
 * and end times and deriving a not-started, ended or in-progress label from the current time. Only
 * the talk kind shows an extra button, which opens ApplyTalkActivity.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.ApplyTalkActivity;
import com.torvivan.android.jobenterprise.view.fair.FairDetailActivity;
import com.torvivan.android.jobenterprise.view.home.contract.FairContract.FairListView;
import com.torvivan.android.jobenterprise.view.home.presenter.FairPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招聘会模块
 */
public class CommonFairFragment extends BaseMvpFragment<FairPresenter> implements FairListView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first showFairList call and reused afterwards, so its row layout is fixed by
     * the data type at that moment.
     */
    private CommonAdapter<FairListBean> fairAdapter;


    /**
     * Argument key for the list kind; the values below pick the row layout and binding branch, and
     * all except TYPE_TALK are also sent to the server as kind.
     */
    public static final String DATA_TYPE = "data_type";

    public static final int TYPE_FAIR = 1;

    public static final int TYPE_SECONDARY = 2;

    public static final int TYPE_FAMOUS = 3;

    public static final int TYPE_TALK = 4;

    /**
     * Made visible only for TYPE_TALK, in initView; its click goes to apply().
     */
    @BindView(R.id.iv_apply)
    ImageView ivApply;

    /**
     * Overwritten by readArguments in initView, so this default only holds before the view is set
     * up.
     */
    private int dataType = TYPE_FAIR;

    /**
     * Stores the kind in the arguments bundle, the only place readArguments looks for it.
     */
    public static CommonFairFragment newInstance(int dataType) {
        CommonFairFragment fragment = new CommonFairFragment();
        Bundle args = new Bundle();
        args.putInt(DATA_TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_fair;
    }

    /**
     * Refresh and load-more share one request; paging values come from the base fragment, and
     * whether the result replaces or appends is decided later in showFairList through isRefresh.
     */
    @Override
    protected void onRefreshData() {
        requestData();
    }

    @Override
    protected void onLoadMoreData() {
        requestData();
    }

    @Override
    protected void initView() {
        // Arguments must be read before anything tests dataType, so this runs first.
        readArguments();
        initRefresh(refreshLayout);
        if (dataType==TYPE_TALK){
            ivApply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取数据的类型
     */
    private void readArguments() {
        Bundle args = getArguments();
        // Bundle.getInt yields 0 when the key is absent; 0 matches no TYPE_ constant, so rows
        // would use the default fair layout with nothing bound, and requests would send kind 0.
        dataType = args.getInt(DATA_TYPE);
    }

    /**
     * Builds the paging parameters and hands them to the presenter; the result comes back through
     * showFairList.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", getCurrentPage());
        map.put("pageSize", getPageSize());
        // Talks are a separate request without a kind; every other type is sent as kind, so
        // TYPE_FAMOUS sends kind 3.
        if (dataType==TYPE_TALK){
            presenter.loadTalks(map);
        }else{
            map.put("kind", dataType);
            presenter.loadFairs(map);
        }

    }

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    /**
     * Receives one page of results from the presenter.
     */
    @Override
    public void showFairList(List<FairListBean> fairListBeens) {
        dismissLoading();
        // First page: choose the row layout from dataType, falling back to item_fair_new for
        // TYPE_FAIR or any unknown value, and wire the list once.
        if (fairAdapter == null) {
            int layoutId = R.layout.item_fair_new;
            switch (dataType){
                case TYPE_SECONDARY:
                    layoutId = R.layout.item_secondary;
                    break;
                case TYPE_FAMOUS:
                    layoutId = R.layout.item_famous_ent;
                    break;
                case TYPE_TALK:
                    layoutId = R.layout.item_talk;
                    break;
            }
            // Each row is delegated to bindItem, which branches on the same dataType that chose
            // the layout, so the view ids it looks up belong to that layout.
            fairAdapter = new CommonAdapter<FairListBean>(layoutId, fairListBeens) {
                @Override
                protected void convertItem(BaseViewHolder helper, FairListBean item, int position) {
                    bindItem(helper,item,position);
                }
            };
            recyclerview.setAdapter(fairAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            fairAdapter.setEmptyView(getEmptyView("暂无数据"));
            // Opens the detail screen with the clicked record's id and this list's kind, reading
            // from the adapter's current data so positions match after refreshes.
            fairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FairListBean fairListBean = fairAdapter.getData().get(position);
                    FairDetailActivity.startWithDataType(getActivity(), fairListBean.getId(), dataType);
                 }
            });
        } else {
            // Later pages: isRefresh from the base class decides whether the adapter's data is
            // replaced or the page is added.
            fairAdapter.refreshData(isRefresh, fairListBeens);
        }

    }

    /**
     * Bound to iv_apply, which is visible only for TYPE_TALK.
     */
    @OnClick(R.id.iv_apply)
    public void apply() {
        ApplyTalkActivity.start(getActivity());
    }

    /**
     * Fills one row according to dataType; a type without a branch leaves the row as inflated.
     * Rows are reused, so a value set here stays on a recycled row unless overwritten, which is
     * why some branches reset a view before changing it conditionally.
     */
    private void bindItem(BaseViewHolder helper, FairListBean item, int position){
        if (dataType==TYPE_FAIR) {
            // Any exception while binding a fair row is caught and printed, leaving that row
            // partly filled rather than stopping the list.
            try {
                // With no logo URL the bundled default image is shown instead.
                if (item.getLogo_url() == null) {
                    ImageLoader.load(getActivity(), R.mipmap.ic_default_fair,
                            (ImageView) helper.getView(R.id.iv_logo));
                } else {
                    ImageLoader.load(getActivity(), StringUtils2.safe(item.getLogo_url()),
                            (ImageView) helper.getView(R.id.iv_logo));
                }
                helper.setText(R.id.tv_school, String.format("举办学校：%s", StringUtils2.safe(item.getCreate_user())));
                //设置时间
                Date dateNow = new Date();
                TextView tvState = (TextView) helper.getView(R.id.tvState);
                // Type 2 rows show and judge status by start_time and end_time, labelled network
                // time; other types use the onsite times.
                if (item.getType() == 2) {
                    helper.setText(R.id.tv_time, String.format("网络时间：%s - %s",
                            DateUtils.format(item.getStart_time(), "yyyy/MM/dd HH:mm"),
                            DateUtils.format(item.getEnd_time(), "MM/dd HH:mm")));
                    Date dateStart = new Date(item.getStart_time());
                    Date dateEnd = new Date(item.getEnd_time());
                    // Status rule used in every branch: a start later than now means not started;
                    // otherwise an end earlier than now means ended; anything else is in progress.
                    if (dateStart.after(dateNow)) {
                        tvState.setText("未开始");
                        tvState.setTextColor(getResources().getColor(R.color.orange));
                        tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
                    } else if (dateEnd.before(dateNow)) {
                        tvState.setText("已结束");
                        tvState.setTextColor(getResources().getColor(R.color.color_999));
                        tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                    } else {
                        tvState.setText("进行中");
                        tvState.setTextColor(getResources().getColor(R.color.themeColor));
                        tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
                    }
                } else {
                    String showStart = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");
                    String shortEnd = DateUtils.format(item.getOnsite_end_time(), "HH:mm");
                    // An end at or before the start is treated as unknown and replaces the range
                    // with a to-be-decided text; the status below is still computed from those
                    // same values, so equal past times read as ended.
                    if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                        helper.setText(R.id.tv_time, "现场时间：现场时间待定");
                    } else {
                        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
                        String showEnd = shortEnd;
                        // When start and end fall on different days the end shows its full date
                        // instead of only HH:mm.
                        if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd")
                                .equals(DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                            showEnd = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                        }
                        SpannableString spannableString = new SpannableString(String.format("现场时间：%s - %s", showStart, showEnd));
                        // The label before the times is 5 characters, so offsets 5 to 15 colour
                        // the first 10 characters of the start, the yyyy/MM/dd part of yyyy/MM/dd
                        // HH:mm, and leave its clock time and the end plain.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)), 5, 15, 18);
                        tvTime.setText(spannableString);
                    }
                    Date dateStart = new Date(item.getOnsite_strat_time());
                    Date dateEnd = new Date(item.getOnsite_end_time());
                    if (dateStart.after(dateNow)) {
                        tvState.setText("未开始");
                        tvState.setTextColor(getResources().getColor(R.color.orange));
                        tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
                    } else if (dateEnd.before(dateNow)) {
                        tvState.setText("已结束");
                        tvState.setTextColor(getResources().getColor(R.color.color_999));
                        tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                    } else {
                        tvState.setText("进行中");
                        tvState.setTextColor(getResources().getColor(R.color.themeColor));
                        tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(dataType==TYPE_FAMOUS) {
            // Famous rows show two ranges: the network range by date only, and the interview range
            // from the onsite times.
            helper.setText(R.id.tv_title, StringUtils2.safe(item.getName()).trim());
            helper.setText(R.id.tv_school, String.format("举办地点：%s", StringUtils2.safe(item.getCreate_user())));
            //网络时间
            String startShow = DateUtils.format(item.getStart_time(), "yyyy/MM/dd");
            String shortEnd = DateUtils.format(item.getEnd_time(), "MM/dd");
            String endShow = shortEnd;
            // The end drops its year unless it lies in a different year from the start, in which
            // case the full end date is shown.
            if (!DateUtils.format(item.getStart_time(), "yyyy").equals(DateUtils.format(item.getEnd_time(), "yyyy"))) {
                endShow = DateUtils.format(item.getEnd_time(), "yyyy/MM/dd");
            }
            helper.setText(R.id.tv_network_time, String.format("%s - %s", startShow, endShow));

            //面试时间
            String timeStart = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");
            String time = DateUtils.format(item.getOnsite_end_time(), "HH:mm");
            // Same rule as fair rows: an onsite end at or before the start shows the to-be-decided
            // text.
            if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                helper.setText(R.id.tv_time, "面试时间：现场时间待定");
            } else {
                String timeEnd = time;
                if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd").equals(
                        DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                    timeEnd = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                }
                helper.setText(R.id.tv_time, String.format("面试时间：%s - %s", timeStart, timeEnd));
            }

            //会议状态
            TextView tvState = (TextView) helper.getView(R.id.tvState);
            Date dateNow = new Date();
            Date dateStart = new Date(item.getOnsite_strat_time());
            Date dateEnd = new Date(item.getOnsite_end_time());
            // Unlike the other branches, only the label text is set here; its colour and
            // background are left as they are.
            if (dateStart.after(dateNow)) {
                tvState.setText("未开始");
            } else if (dateEnd.before(dateNow)) {
                tvState.setText("已结束");
            } else {
                tvState.setText("进行中");
            }
            ImageView imageLogo = helper.getView(R.id.iv_logo);
            View convertView = helper.getView(R.id.ll_bg);
            // Reset to the default gradient first, because a reused row may still carry the
            // previous item's custom background.
            convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_army_green_gradient_no_radius));
            // ext_famous gives start and end colours as hex digits without '#', so a value such as
            // ff8800 becomes #ff8800; they form a top-left to bottom-right gradient, and its
            // school image is loaded as a circle with a default placeholder.
            if (item.getExt_famous() != null) {
                int[] colors = new int[2];
                colors[0] = Color.parseColor(String.format("#%s",item.getExt_famous().getColor_start()));
                colors[1] = Color.parseColor(String.format("#%s",item.getExt_famous().getColor_end()));
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,colors);
                helper.getView(R.id.ll_bg).setBackgroundDrawable(gd);
                ImageLoader.loadCircle(getActivity(), item.getExt_famous().getSchool_url(),
                        (ImageView) helper.getView(R.id.iv_logo),
                        R.mipmap.ic_default_circle);
            } else {
                imageLogo.setImageResource(R.mipmap.ic_talk_default);
            }
        }else if (dataType==TYPE_TALK){
            // Talk rows: the address falls back to a not-yet-determined text, and the logo first
            // loads logo_url with a default image.
            helper.setText(R.id.tv_title, StringUtils2.safe(item.getName()));
            helper.setText(R.id.tv_school, StringUtils2.safe(item.getSponsor()));
            helper.setText(R.id.tv_onsite_addr, String.format("举办地点：%s",
                    StringUtils2.safe(item.getAddr(), "暂未确定")));
            ImageLoader.load(getActivity(), StringUtils2.safe(item.getLogo_url()),
                    (ImageView) helper.getView(R.id.iv_logo),
                    R.mipmap.ic_talk_default);

            //现场时间
            String showStart = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");
            String shortEnd = DateUtils.format(item.getOnsite_end_time(), "HH:mm");
            // Same time formatting and orange date highlight as the onsite fair rows.
            if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                helper.setText(R.id.tv_time, "现场时间：现场时间待定");
            } else {
                TextView tvTime = (TextView) helper.getView(R.id.tv_time);
                String showEnd = shortEnd;
                if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd")
                        .equals(DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                    showEnd = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                }
                SpannableString spannableString = new SpannableString(String.format("现场时间：%s - %s", showStart, showEnd));
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)), 5, 15, 18);
                tvTime.setText(spannableString);
            }
            ImageView imageLogo = helper.getView(R.id.iv_logo);
            // When ext_com exists its company image replaces the logo loaded above.
            if (item.getExt_com() != null) {
                ImageLoader.load(getActivity(), item.getExt_com().getCom_url(), imageLogo);
            }

            //招聘会状态
            TextView tvState = (TextView) helper.getView(R.id.tvState);
            Date dateNow = new Date();
            Date dateStart = new Date(item.getOnsite_strat_time());
            Date dateEnd = new Date(item.getOnsite_end_time());
            // Same three-state status with the same colours and backgrounds as the fair rows.
            if (dateStart.after(dateNow)) {
                tvState.setText("未开始");
                tvState.setTextColor(getResources().getColor(R.color.orange));
                tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
            } else if (dateEnd.before(dateNow)) {
                tvState.setText("已结束");
                tvState.setTextColor(getResources().getColor(R.color.color_999));
                tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
            } else {
                tvState.setText("进行中");
                tvState.setTextColor(getResources().getColor(R.color.themeColor));
                tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
            }
        }else if (dataType==TYPE_SECONDARY){
            // Secondary rows show only a title and an image from ext_rpo, falling back to the
            // default so a reused row never keeps another item's image.
            helper.setText(R.id.tv_title, StringUtils2.safe(item.getName()));
            ImageView imageLogo = helper.getView(R.id.iv_logo);
            if (item.getExt_rpo() != null) {
                ImageLoader.load(getActivity(), item.getExt_rpo().getSchool_url(), imageLogo,
                        R.mipmap.ic_talk_default);
            }else{
                imageLogo.setImageResource(R.mipmap.ic_talk_default);
            }
        }
    }
}
