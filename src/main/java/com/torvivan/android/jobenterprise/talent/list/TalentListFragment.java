/*
 * Shows the talent pool as a paged, pull-to-refresh list in which each entry can be opened or
 * cancelled. loadData and loadTalentList post the paging values with loadHandler, whose reply
 * fills the adapter. getItemView binds each CompanyReserveVo to a row and attaches the detail and
 * cancel listeners. Cancelling works through shared state: the cancel listener stores the selected
 * position and reserveId, cancelReserve posts that id with cancelHandler, and on success the
 * selected row is removed.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.DTEnum.SexRequire;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 人才库列表
 */
@SuppressWarnings({ "deprecation", "rawtypes" })
@Deprecated
@EFragment(R.layout.fragment_talentlist_positionindex)
public class TalentListFragment extends SwipeLayoutFragment {

    @ViewById(R.id.result_list)
    TorvivanListView resultList;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @ViewById(R.id.header)
    RelativeLayout header;

    // Both handlers are built only once the views are bound in TalentListFragmentViews;
    // loadTalentList and cancelReserve pass these fields directly to their requests.
    RequestHandler loadHandler;
    RequestHandler cancelHandler;
    // This one params object is shared by every intent tag added to any row.
    ViewGroup.MarginLayoutParams tagLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Records which request a session error interrupted: -1 means none, actionRefresh (1) the list
    // load, and actionCancel (2) a cancel. The session handlers set it before logging in again.
    Integer pendingAction = -1;

    Integer actionRefresh = 1;

    Integer actionCancel = 2;

    // Id of the entry to cancel; CancelClickListener sets it just before calling cancelReserve,
    // which sends it.
    Long reserveId = 0L;

 
    // Inflates one tag TextView per string, skipping null and empty entries; for example, ["Java",
    // "", "Android"] yields two views. It returns null for a null or empty list. On an exception,
    // it returns the views built so far.
    private List<View> buildTagViews(List<String> tags) {
        // 生成标签视图
        List<View> result = null;
        try {
            if (tags != null && tags.size() > 0) {
                result = new ArrayList<View>();
                for (int i = 0; i < tags.size(); i++) {
                    if(tags.get(i)==null||tags.get(i).equals(""))
                        continue;
                    TextView tagView = (TextView) TextUtil.inflateView(getActivity(),
                            R.layout.item_welfare_grid);
                    tagView.setText(tags.get(i));
                    result.add(tagView);
                }
            }
        } catch (Exception e) {
            Log.e("TalentListFragment", e.getMessage(), e);
        }
        return result;
    }

    // Posts the page size and current page to the talent-list URL, with the reply going to
    // loadHandler; errors while building or sending the request are only logged.
    final void loadTalentList() {
        try {
            String url = Config.getUrl("talentliblist_url");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            HttpRequests.post(url, params, loadHandler, "数据加载中...");
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    // Binds the row at index. A new row view is inflated and its views are cached in a
    // ReserveViewHolder tag; a recycled view reuses that tag. On any exception, the error is
    // logged and the view is returned as it stands, which is null if inflation failed.
    @Override
    public final View getItemView(int index, View convertView) {
        View result = convertView;
        ReserveViewHolder viewHolder = null;
        try {
            if (convertView == null) {
                result = LayoutInflater
                        .from(getActivity())
                        .inflate(R.layout.item_talentlist, null);
                viewHolder = new ReserveViewHolder(this);
                viewHolder.avatarImage = (ImageView) result.findViewById(R.id.stuImage);
                viewHolder.nameView = (TextView) result.findViewById(R.id.stuName);
                viewHolder.schoolView = (TextView) result.findViewById(R.id.school);
                viewHolder.sexView = (TextView) result.findViewById(R.id.sex);
                viewHolder.areaView = (TextView) result.findViewById(R.id.area);
                viewHolder.cancelButton = (Button) result.findViewById(R.id.cancleReserve);
                viewHolder.eduLevelView = (TextView) result.findViewById(R.id.eduLevel);
                viewHolder.timeView = (TextView) result.findViewById(R.id.time);
                viewHolder.intentLayout = (FlowLayout) result.findViewById(R.id.intent);
                viewHolder.salaryView = (TextView) result.findViewById(R.id.salary);
                viewHolder.jobNameView = (TextView) result.findViewById(R.id.jobName);
                result.setTag(viewHolder);
            } else {
                viewHolder = (ReserveViewHolder) result.getTag();
            }
            // The adapter's items are CompanyReserveVo records, as created by GridLoadHandler.
            CompanyReserveVo reserveVo = (CompanyReserveVo) this.adapter.getItem(index);
            viewHolder.nameView.setText(reserveVo.getStudentName());
            viewHolder.schoolView.setText(reserveVo.getSchool());
            // A null sex counts as 0, so null and 0 pick the same avatar background here and the
            // same sex icon below.
            Integer sexRequire = reserveVo.getSex() == null ? 0 : reserveVo.getSex();
            DTEnum.SexRequire.valueOfId(sexRequire).getDtName();
            if (sexRequire == 0) {
                viewHolder.avatarImage.setBackgroundResource(R.drawable.tx_meny);
            } else {
                viewHolder.avatarImage.setBackgroundResource(R.drawable.tx_msy);
            }
            // Shows the name returned by the Sex lookup, or 男 when the lookup returns null.
            viewHolder.sexView.setText(DTEnum.Sex.valueOfId(reserveVo.getSex()) == null ? "男"
                    : DTEnum.Sex.valueOfId(reserveVo.getSex()).getDtName());
            if (reserveVo.getSex() == null || reserveVo.getSex() == 0) {
                viewHolder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5), null, null, null);
            } else {
                viewHolder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4), null, null, null);
            }
            String timeText = DateUtil.formatDate(reserveVo.getGraduateTime(), "yyyy-MM");
            viewHolder.timeView.setText(timeText);
            viewHolder.eduLevelView.setText(reserveVo.getEducation());
            viewHolder.jobNameView.setText(reserveVo.getJobName());
            // 显示意向岗位
            String intents = reserveVo.getIntension();
            // Old tags are cleared before every bind, because this row view may be a recycled one.
            viewHolder.intentLayout.removeAllViews();
            if (!StringUtils.isEmpty(intents)) {
                // Only the text before the first semicolon is used, and it is split on commas:
                // "Java,Android;Sales" gives the tags Java and Android. Text that starts with a
                // semicolon leaves an empty string, so no tags are added.
                intents = intents.indexOf(";") >= 0 ? intents.substring(0, intents.indexOf(";")) : intents;
                String[] intentItems = null;
                if (intents.length() != 0) {
                    intentItems = intents.split(",");
                }
                if (intentItems != null && intentItems.length > 0) {
                    viewHolder.intentLayout.setSingleLine(true);
                    List<String> items = new ArrayList<String>();
                    Collections.addAll(items, intentItems);
                    List<View> intentTags = this.buildTagViews(items);
                    if (intentTags != null) {
                        for (int i = 0; i < intentTags.size(); i++) {
                            viewHolder.intentLayout.addView(intentTags.get(i), tagLayoutParams);
                        }
                    }
                }
            }
            // 显示头像
            String imageUrl = Config.getCommonImageUrl(
                    reserveVo.getStudentId(),
                    Integer.valueOf(DTEnum.KindType.stuPhoto.getId()), Integer.valueOf(0));
            // Pairs the avatar URL, built from the student id and the student-photo kind, with
            // avatarImage, and hands the request to the shared image loader.
            ImageLoadRequest request = new ImageLoadRequest(imageUrl,
                    viewHolder.avatarImage, (byte) 0);
            ImageLoaderManager.getInstance(getActivity()).displayImage(
                    request);
            // New listeners are set on every bind, so a recycled row reports its current index and
            // record rather than those of the entry it showed before.
            viewHolder.cancelButton.setOnClickListener(new CancelClickListener(this, index, reserveVo));
            result.setOnClickListener(new DetailClickListener(this, index, reserveVo));
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return result;
    }

    // Turns on the refresh indicator before requesting the list; GridLoadHandler calls
    // onLoadComplete when the reply arrives.
    @Override
    public final void loadData() {
        this.swipeLayout.setRefreshing(true);
        this.loadTalentList();
    }

    // Posts reserveId to the cancel URL with cancelHandler and an empty progress message. Callers
    // must set reserveId and the adapter's selected position first, because the success handler
    // removes the selected row.
    public final void cancelReserve() {
        // 取消收藏
        try {
            String url = Config.getUrl("canceltalent_url");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", this.reserveId);
            HttpRequests.post(url, params, this.cancelHandler, "");
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    // A login result reloads the list with the current paging, and any other result code goes
    // through onRefresh; the request code is not checked.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == CommonCmd.LoginResultCode) {

                this.loadTalentList();

            } else {

                this.onRefresh();

            }
        } catch (Exception e){
            Log.e("TalentListFragment", e.getMessage(), e);
        }
    }
}
