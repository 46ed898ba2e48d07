/*
 * Lists the saved talent for one job position, taking the jobId from the launching intent, where 0
 * means no job. loadData turns on the spinner and calls loadTalentList, which posts the job id
 * (when it is non-zero) and paging values to listHandler. getItemView binds each CompanyReserveVo
 * row: the avatar, sex icon and text, graduation date, intention tags in a FlowLayout, the remote
 * photo, and per-row listeners for cancelling and for opening details. cancelReserve posts the
 * current talentId to the cancel endpoint through cancelHandler. Any activity result reloads the
 * list.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum.KindType;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.DTEnum.SexRequire;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 根据岗位查询人才收藏库
 */
@EActivity(R.layout.fragment_talentlist_positionindex)
public class PositionTalentListActivity extends SwipeLayoutActivity {
    /**
     * Obtained in the subclass once the views are ready.
     */
    LocalBroadcastManager broadcastManager = null;
    // 职位ID
    Long jobId = 0L;

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @ViewById(R.id.headRight_btn)
    Button rightButton;

    @Click(R.id.backBtn)
    public final void onBackClick() {
        this.finish();
    }

    @ViewById(R.id.result_list)
    TorvivanListView resultListView;

    /**
     * Returns null for a null or empty list. Otherwise it returns one inflated TextView per label
     * that is neither null nor empty, so ["a", "", "b"] gives two views. If an exception occurs,
     * the views built so far are returned.
     */
    private List<View> createTagViews(List<String> labelsStrings) {
        List<View> tagViews = null;
        try {
            if (labelsStrings == null || labelsStrings.size() <= 0) {
                return tagViews;
            }
            tagViews = new ArrayList<View>();
            for (int i = 0; i < labelsStrings.size(); i++) {
                String label = labelsStrings.get(i);
                if (label != null && !label.equals("")) {
                    TextView tag = (TextView) TextUtil.inflate(this, R.layout.item_welfare_grid);
                    tag.setText(label);
                    tagViews.add(tag);
                }
            }
        } catch (Exception ex) {
            Log.e("PositionTalentListActivity", ex.getMessage(), ex);
        }
        return tagViews;
    }

    /**
     * 加载人才库列表
     */
    final void loadTalentList() {
        try {
            String url = Config.getUrl("talentliblist_url");
            Map<String, Object> params = new HashMap<String, Object>();
            // A null or zero jobId leaves the "jobId" key out of the request.
            if (jobId != null && jobId != 0) {
                params.put("jobId", jobId);
            }
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            HttpRequests.post(url, params, listHandler, "数据加载中...");
        } catch (Exception ex) {
            LogUtil.logError(this.getClass(), ex);
        }
    }

    /**
     * Returns null, unlike the fixed tag used by the other talent list.
     */
    @Override
    public final String getTag() {
        return null;
    }

    /**
     * One set of wrap-content margin params is shared by every tag view added in getItemView.
     */
    ViewGroup.MarginLayoutParams itemMarginParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Uses the view-holder pattern for item_talentlist. All binding is inside one try block, so a
     * failure is logged and the row is returned only partly bound, or null if inflation failed.
     */
    @Override
    public final View getItemView(int itemIndex, View convertView) {
        PositionTalentViewHolder holder = null;
        View view = convertView;
        try {
            if (view != null) {
                holder = (PositionTalentViewHolder) convertView.getTag();
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.item_talentlist, null);
                holder = new PositionTalentViewHolder(this);
                holder.avatarImage = (ImageView) view.findViewById(R.id.stuImage);
                holder.nameText = (TextView) view.findViewById(R.id.stuName);
                holder.schoolText = (TextView) view.findViewById(R.id.school);
                holder.sexText = (TextView) view.findViewById(R.id.sex);
                holder.areaText = (TextView) view.findViewById(R.id.area);
                holder.inviteButton = (Button) view.findViewById(R.id.cancleReserve);
                holder.educationText = (TextView) view.findViewById(R.id.eduLevel);
                holder.timeText = (TextView) view.findViewById(R.id.time);
                // 求职意向
                holder.tagLayout = (FlowLayout) view.findViewById(R.id.intent);
                holder.salaryText = (TextView) view.findViewById(R.id.salary);
                holder.jobNameText = (TextView) view.findViewById(R.id.jobName);
                view.setTag(holder);
            }
            CompanyReserveVo rvo = (CompanyReserveVo) adapter.getItem(itemIndex);
            String userName = rvo.getStudentName();
            holder.nameText.setText(userName);
            holder.schoolText.setText(rvo.getSchool());
            Integer sex = rvo.getSex();
            // A null sex is treated as 0: 0 selects tx_meny as the avatar background, and any
            // other value selects tx_msy.
            if (sex == null) {
                sex = 0;
            }
            SexRequire sr = SexRequire.valueOfId(sex);
            String sName = sr.getDtName();
            if (sex == 0) {
                holder.avatarImage.setBackgroundResource(R.drawable.tx_meny);
            } else {
                holder.avatarImage.setBackgroundResource(R.drawable.tx_msy);
            }
            // The text comes from Sex, not SexRequire, and falls back to "男" when valueOfId finds
            // nothing.
            holder.sexText.setText(Sex.valueOfId(rvo.getSex()) == null ? "男" : Sex.valueOfId(rvo.getSex())
                    .getDtName());

            // Null or 0 shows the xt5 icon before the text, and any other value shows xt4.
            if (rvo.getSex() == null || rvo.getSex() == 0) {
                Drawable dawable = getResources().getDrawable(R.drawable.xt5);
                holder.sexText.setCompoundDrawablesWithIntrinsicBounds(dawable, null, null, null);
            } else {
                Drawable dawable = getResources().getDrawable(R.drawable.xt4);
                holder.sexText.setCompoundDrawablesWithIntrinsicBounds(dawable, null, null, null);
            }

            String time = DateUtil.formatDate(rvo.getGraduateTime(), "yyyy-MM");
            holder.timeText.setText(time);
            holder.educationText.setText(rvo.getEducation());
            holder.jobNameText.setText(rvo.getJobName());
            String likeString = rvo.getIntension();
            // Recycled rows still hold the previous row's tags, so they are removed before new
            // ones are added.
            holder.tagLayout.removeAllViews();
            if (!StringUtils.isEmpty(likeString)) {
                // Only the text before the first ';' is used, then split on ','. For example,
                // "a,b;c" gives the tags a and b. Without ';' the whole text is used.
                int semicolonIndex = likeString.indexOf(";");
                if (semicolonIndex >= 0) {
                    likeString = likeString.substring(0, semicolonIndex);
                }
                String[] likeStringArray = null;
                // Text that is empty after the cut, such as ";x", gives no tags. split keeps empty
                // middle parts, so "a,,b" gives "a", "", "b", and createTagViews drops the empty
                // one.
                if (likeString.length() != 0) {
                    likeStringArray = likeString.split(",");
                }
                if (likeStringArray != null && likeStringArray.length > 0) {
                    holder.tagLayout.setSingleLine(true);
                    List<String> labels = new ArrayList<String>();
                    Collections.addAll(labels, likeStringArray);
                    List<View> views = createTagViews(labels);
                    if (views != null) {
                        for (int i = 0; i < views.size(); i++) {
                            holder.tagLayout.addView(views.get(i), itemMarginParams);
                        }
                    }
                }
            }
            // 设置学生头像
            String fileUrl = Config.getCommonImageUrl(rvo.getStudentId(), KindType.stuPhoto.getId(), 0);
            // The photo URL is built from the student id and the stuPhoto kind. The loader draws
            // it into the avatar view over the sex-based background.
            ImageLoadRequest request = new ImageLoadRequest(fileUrl, holder.avatarImage, (byte) 0);
            ImageLoaderManager.getInstance(this).displayImage(request);
            // 取消收藏
            holder.inviteButton.setOnClickListener(new PositionTalentSelectListener(this, itemIndex, rvo));
            // 点击列表条转向人才详情页
            view.setOnClickListener(new PositionTalentDetailClickListener(this, itemIndex, rvo));
        } catch (Exception ex) {
            LogUtil.logError(this.getClass(), ex);
        }
        return view;
    }

    /**
     * Turns on the refresh spinner before the request so the user sees loading until the handler
     * replies.
     */
    @Override
    public final void loadData() {
        swipeRefreshLayout.setRefreshing(true);
        loadTalentList();
    }

    /**
     * Assigned in the subclass together with a session-error listener.
     */
    RequestHandler listHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A login result reloads the current page directly, and any other result, including a
            // cancelled one, goes through onRefresh. The returned intent is never read.
            if (resultCode == CommonCmd.LoginResultCode) {
                loadTalentList();
            } else {
                this.onRefresh();
            }
        } catch (Exception ex) {
            Log.e("PositionTalentListActivity", ex.getMessage(), ex);
        }
    }

    RequestHandler cancelHandler;
    Integer defaultJobStatus = -1;
    Integer initialStatus = 1;
    Integer secondStatus = 2;
    /**
     * Id posted by cancelReserve; it starts at 0.
     */
    Long talentId = 0L;

    /**
     * Posts with empty progress text, and cancelHandler receives the reply. Failures are only
     * logged.
     */
    public final void cancelReserve() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", talentId);
            HttpRequests.post(Config.getUrl("canceltalent_url"), params, cancelHandler, "");
        } catch (Exception ex) {
            LogUtil.logError(this.getClass(), ex);
        }
    }
}
