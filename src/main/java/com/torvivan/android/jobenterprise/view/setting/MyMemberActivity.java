/*
 * Shows the signed-in company's membership: a summary header, the suites in use, and a list of
 * stopped suites. The presenter is asked for data when the screen opens and answers through
 * showVipInfo. That method fills the RecyclerView adapter with stopped suites, then builds a
 * header view holding the logo, company name, counts and one card per suite in use. The header's
 * views are kept in fields, and showVipInfo only touches them after addUsingSuites has assigned
 * them.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.setting.VipBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.setting.contract.MyMemberContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.MyMemberPresenter;
import com.torvivan.android.jobenterprise.wiget.circleProgress.CircleProgress;

import java.util.Collections;
import java.util.List;

/**
 * 我的会员界面
 */
public class MyMemberActivity extends BaseActivity2<MyMemberPresenter> implements MyMemberContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fl_container)
    LinearLayout frameLayout;

    /**
     * Created in initViews before the presenter is asked for data, because addUsingSuites uses it
     * to inflate the header and the cards.
     */
    private LayoutInflater inflater;
    /**
     * 用于显示套餐的布局
     */
    private LinearLayout vipContainer;
    /**
     * Created on the first bindStopSuites call and reused afterwards; addUsingSuites attaches its
     * header to it, so it must exist by then.
     */
    private CommonAdapter<VipBean.StopSuiteMapsBean> stopSuiteAdapter;
    /**
     * This field and the ones below it are header views. They stay null until addUsingSuites
     * inflates header_vip, and each call replaces them with the new header's views.
     */
    private TextView usingTitle;
    private ImageView companyLogo;
    private TextView companyName;
    private TextView totalMemberText;
    private TextView usingMemberText;
    private TextView stopTitle;

    /**
     * Opens this screen from any Context; it needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyMemberActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // The inflater is set before loadVipInfo so it is ready whenever showVipInfo runs.
        setupToolbar(toolbar, getTitle().toString());
        inflater = LayoutInflater.from(this);
        presenter.loadVipInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member;
    }

    /**
     * Fills the whole screen from one VipBean. The order of steps matters: bindStopSuites creates
     * the adapter, addUsingSuites needs that adapter for its header and assigns the header fields,
     * and only then are those fields hidden or given text. Throws if getSuitesCountInfo returns
     * null.
     */
    @Override
    public void showVipInfo(VipBean vipBean) {
        VipBean.SuitesCountInfoBean suitesCountInfo = vipBean.getSuitesCountInfo();
        // The total counts valid and stopped suites together; for example, 2 valid and 3 stopped
        // gives 5.
        String total = String.format(getString(R.string.vip_total_member), suitesCountInfo.getValidings() + suitesCountInfo.getStopings());
        // Must run before addUsingSuites, because setHeaderView needs stopSuiteAdapter to exist.
        bindStopSuites(vipBean);
        addUsingSuites(vipBean.getStartingSuiteMaps());
        // 如果没有正在使用中的套餐则不显示
        if (suitesCountInfo.getValidings() == 0) {
            vipContainer.setVisibility(View.GONE);
            usingTitle.setVisibility(View.GONE);
        }
        // 如果没有过期套餐
        if (suitesCountInfo.getStopings() == 0) {
            stopTitle.setVisibility(View.GONE);
        }
        // 部分显示样式
        RelativeSizeSpan smanllSize = new RelativeSizeSpan(0.6f);
        // The same size and colour span objects are applied to both summary strings below.
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.color_999));
        SpannableString spannableString = new SpannableString(total);
        // Shrinks and greys the last 6 characters of the formatted total. For a 10-character
        // string the span covers indices 4 to 10. The string must have at least 6 characters, or
        // setSpan gets a negative start and throws.
        spannableString.setSpan(smanllSize, total.length() - 6, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(grayColor, total.length() - 6, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        totalMemberText.setText(spannableString);
        // 正在使用的会员信息
        total = String.format(getString(R.string.vip_using_member), suitesCountInfo.getValidings());
        spannableString = new SpannableString(total);
        // Same styling, but on the last 5 characters of the in-use string; the string needs at
        // least 5 characters.
        spannableString.setSpan(smanllSize, total.length() - 5, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(grayColor, total.length() - 5, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        usingMemberText.setText(spannableString);

        // The logo path comes from the stored session, not from vipBean.
        String url = ImageUrlBuilder.build(UserSession.getLogoPath());
        ImageLoader.loadLogo(this, url, companyLogo);
        // A null or empty company name shows as blank text.
        companyName.setText(StringUtils2.defaultIfEmpty(vipBean.getCom_name(), ""));
    }

    /**
     * 添加套餐布局
     */
    private void addUsingSuites(List<VipBean.StartingSuiteMapsBean> suites) {
        // 添加头部
        View view = inflater.inflate(R.layout.header_vip, null);
        // Every call inflates a new header, so these fields always point at the views of the
        // header set most recently.
        vipContainer = view.findViewById(R.id.ll_vip_container);
        usingTitle = view.findViewById(R.id.tv_using_title);
        stopTitle = view.findViewById(R.id.tv_stop_title);
        companyLogo = view.findViewById(R.id.iv_company_logo);
        companyName = view.findViewById(R.id.tv_company_name);
        totalMemberText = view.findViewById(R.id.tv_total_member);
        usingMemberText = view.findViewById(R.id.tv_using_member);
        // 设置为列表头部
        stopSuiteAdapter.setHeaderView(view);
        // With no suites in use the container keeps its inflated layout; showVipInfo then hides it
        // if the valid count is 0.
        if (suites == null || suites.isEmpty()) {
            return;
        }
        // Clears any children declared in the header layout, so only the cards built below remain.
        vipContainer.removeAllViews();
        for (int i = 0; i < suites.size(); i++) {
            VipBean.StartingSuiteMapsBean vipBean = suites.get(i);
            // Each suite gets its own card, with a title and a horizontal row of progress circles.
            view = inflater.inflate(R.layout.item_using_vip, null);
            TextView vipInfo = view.findViewById(R.id.tv_vip_info);
            RecyclerView pieContainer = view.findViewById(R.id.rv_vip_content);
            // Builds the title from the suite name (blank if empty) and its start and end dates,
            // formatted as yyyy.MM.dd.
            String name = StringUtils2.formatString(R.string.vip_name_and_time,
                    StringUtils2.defaultIfEmpty(vipBean.getName(), ""),
                    DateUtils.format(vipBean.getStart_time(), "yyyy.MM.dd"),
                    DateUtils.format(vipBean.getEnd_time(), "yyyy.MM.dd"));
            // 给部分文字添加样式
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
            ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.color_111));
            SpannableString spannableString = new SpannableString(name);
            // The name part, everything before the first "(", is made 1.3 times larger and darker.
            // The formatted string must contain "(", or indexOf returns -1 and setSpan throws.
            spannableString.setSpan(relativeSizeSpan, 0, name.indexOf("("), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(color, 0, name.indexOf("("), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            vipInfo.setText(spannableString);
            List<VipBean.StartingSuiteMapsBean.OwnListBean> ownList = vipBean.getOwnList();
            // Each card has its own adapter over that suite's own list, with one circle per entry.
            CommonAdapter<VipBean.StartingSuiteMapsBean.OwnListBean> adapter = new CommonAdapter<VipBean.StartingSuiteMapsBean.OwnListBean>(R.layout.item_vip_pie, ownList) {
                @Override
                protected void convertItem(BaseViewHolder helper, VipBean.StartingSuiteMapsBean.OwnListBean item, int position) {
                    // Looks up the label and unit for this entry by its id.
                    DTEnum.VipMember member = DTEnum.VipMember.valueOfId(item.getPro_dt_single_id());
                    TextView textView = helper.getView(R.id.tv_name);
                    CircleProgress circleProgress = helper.getView(R.id.cp_progress);
                    textView.setText(member.getDtName());
                    // The circle's full value is the initial count and its fill is the current
                    // count. The current count is also shown as the main text, with "/" plus the
                    // unit as the hint. For example, 3 left of 10 fills 30 percent.
                    circleProgress.setMaxValue(item.getInit_count());
                    circleProgress.setValue(item.getNums());
                    circleProgress.setHint("/" + member.getUnit());
                    circleProgress.setUnit(String.valueOf(item.getNums()));
                }
            };
            pieContainer.setAdapter(adapter);
            // A fresh horizontal manager is made per card; a manager can be attached to only one
            // RecyclerView.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            pieContainer.setLayoutManager(manager);
            vipContainer.addView(view);
        }
    }


    /**
     * 显示不可用套餐信息
     */
    private void bindStopSuites(VipBean vipBean) {
        // The in-use list is read here only to decide whether the empty footer is shown.
        List<VipBean.StopSuiteMapsBean> stopSuiteMaps = vipBean.getStopSuiteMaps();
        List<VipBean.StartingSuiteMapsBean> usingSuites = vipBean.getStartingSuiteMaps();
        // A null stop list is replaced by an empty list, so the adapter and the isEmpty check
        // below never see null.
        List<VipBean.StopSuiteMapsBean> empty = stopSuiteMaps != null ? stopSuiteMaps : Collections.<VipBean.StopSuiteMapsBean>emptyList();
        // The first call creates the adapter and wires it to the RecyclerView with a vertical
        // list. Later calls only swap the data.
        if (stopSuiteAdapter == null) {
            stopSuiteAdapter = new CommonAdapter<VipBean.StopSuiteMapsBean>(R.layout.item_expire_vip, empty) {
                @Override
                protected void convertItem(BaseViewHolder helper, VipBean.StopSuiteMapsBean item, int position) {
                    convertStopSuite(helper, item, position);
                }
            };
            recyclerview.setAdapter(stopSuiteAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            stopSuiteAdapter.setNewData(empty);
        }
        // The empty-state footer is added only when there are neither stopped nor in-use suites.
        if (empty.isEmpty() && (usingSuites == null || usingSuites.isEmpty())) {
            // Adds a footer each time both lists are empty, so calling this again without data can
            // add another footer.
            stopSuiteAdapter.addFooterView(createEmptyView(R.layout.empty_my_vip));
        }
    }

    /**
     * Binds one stopped-suite row: its name, the date range as yyyy-MM-dd, and a content line
     * built from its own list.
     */
    private void convertStopSuite(BaseViewHolder helper, VipBean.StopSuiteMapsBean item, int position) {
        helper.setText(R.id.tv_vip_name, StringUtils2.defaultIfEmpty(item.getName(), ""));
        String expireTime = StringUtils2.formatString(R.string.vip_expire_time,
                DateUtils.format(item.getStart_time(), "yyyy-MM-dd"),
                DateUtils.format(item.getEnd_time(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_expire_time, expireTime);
        // Must not be null. An empty list leaves the content line formatted with an empty string.
        List<VipBean.StopSuiteMapsBean.OwnListBeanX> ownList = item.getOwnList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ownList.size(); i++) {
            VipBean.StopSuiteMapsBean.OwnListBeanX ownListBean = ownList.get(i);
            DTEnum.VipMember dt = DTEnum.VipMember.valueOfId(ownListBean.getPro_dt_single_id());
            // Ids equal to vip_1 and vip_4 get a fixed label; all other ids use their enum name.
            // Each entry then appends its initial count and unit.
            if (ownListBean.getPro_dt_single_id() == DTEnum.VipMember.vip_1.getId()) {
                sb.append("简历")
                        .append(ownListBean.getInit_count())
                        .append(dt.getUnit());
            } else if (ownListBean.getPro_dt_single_id() == DTEnum.VipMember.vip_4.getId()) {
                sb.append("职位")
                        .append(ownListBean.getInit_count())
                        .append(dt.getUnit());
            } else {
                sb.append(dt.getDtName())
                        .append(ownListBean.getInit_count())
                        .append(dt.getUnit());
            }
            // The comma goes only between entries, so three entries get two commas and none
            // trails.
            if (i != ownList.size() - 1) {
                sb.append("，");
            }
        }
        // The joined text is placed into the vip_content string template.
        helper.setText(R.id.tv_vip_content, StringUtils2.formatString(R.string.vip_content, sb.toString()));
    }
}
