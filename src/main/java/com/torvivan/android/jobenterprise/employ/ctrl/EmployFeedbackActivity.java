/*
 * Shows an employer the reply to an employment notice: the job terms and the student's resume
 * snapshot. On start, initViews builds the request handler, reads the employ id either from a
 * pushed message or from the intent, and posts a request for that employ. The static showNoticed
 * and showSnap fill the views from the noticed and snap fields. Both catch and log any exception,
 * so a partly filled screen never crashes it. Tapping the resume group opens the student's detail
 * page once snap is set, and a login result reloads the employ.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.EmployState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.StSnap;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.bo.Noticed;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_hire_feedback)
public class EmployFeedbackActivity extends BaseActivity {

    @ViewById(R.id.headTitle)
    TextView headTitle;
    @ViewById(R.id.headRight_btn)
    Button headRightBtn;
    @ViewById(R.id.jobName)
    TextView jobName;
    @ViewById(R.id.stateText)
    TextView stateText;
    @ViewById(R.id.employTime)
    TextView employTime;
    @ViewById(R.id.endTime)
    TextView endTime;
    @ViewById(R.id.entryAddr)
    TextView entryAddr;
    @ViewById(R.id.setEmployBtn)
    TextView setEmployBtn;
    @ViewById(R.id.delete)
    TextView deleteText;
    @ViewById(R.id.resumeGroup)
    View resumeGroup;


    /**
     * 基本信息
     */
    @ViewById(R.id.stuName)
    TextView stuName;
    @ViewById(R.id.stuImage)
    RoundedImageView stuImage;
    @ViewById(R.id.school)
    TextView school;
    @ViewById(R.id.sex)
    TextView sex;
    @ViewById(R.id.area)
    TextView area;
    @ViewById(R.id.exp)
    TextView exp;
    @ViewById(R.id.eduLevel)
    TextView eduLevel;
    @ViewById(R.id.salaryName)
    TextView salaryName;

    /**
     * 求职意向
     */
    @ViewById(R.id.intent)
    FlowLayout intentLayout;

    /**
     * 数据
     */
    ObjectRequestHandler handler;
    /**
     * Resume snapshot shown by showSnap; while it is null the resume group ignores taps.
     */
    StSnap snap;
    @ViewById(R.id.msgTime)
    TextView msgTime;
    /**
     * True when the screen was opened from a pushed message; this decides where employId comes
     * from and whether msgTime is shown.
     */
    boolean isMsg;
    MsgTable msgTable;
    /**
     * Zero means there is no employ to load: loadEmploy sends nothing while it stays 0.
     */
    long employId = (long) 0;

    @Click(R.id.backBtn)
    public final void onBackClick() {
    	finish();
    }

    // 查看简历
    @Click(R.id.resumeGroup)
    protected final void onViewResumeClick() {
        // Before snap is set, a tap does nothing.
        if (snap != null) {
            Intent intent = new Intent(this, TalentPersonDetailActivity_.class);
            // The detail screen gets the student id under "stId" and the fixed marker "noButton"
            // under "from".
            intent.putExtra("stId", snap.getStudentId());
            intent.putExtra("from", "noButton");
            startActivity(intent);
        }
    }


    /**
     * Employment notice whose job, dates, address and state showNoticed displays.
     */
    Noticed noticed;

    // 显示录用通知信息
    static void showNoticed(EmployFeedbackActivity activity) {
        try {
            if (activity.noticed != null) {
                activity.jobName.setText(activity.noticed.getJobName());
                activity.employTime.setText(DateUtil.formatDay(activity.noticed.getStartTime()));
                activity.endTime.setText(DateUtil.formatDay(activity.noticed.getEndTime()));
                activity.entryAddr.setText(activity.noticed.getEntryAddr());
                // An unknown state id gives null from valueOfId, which is shown as empty text
                // instead of failing.
                EmployState state = EmployState.valueOfId(activity.noticed.getState());
                activity.stateText.setText(state == null ? "" : state.getDtName());
            }
        } catch (Exception e) {
            LogUtil.e(activity.getClass(), e);
        }
    }

    // 显示学生简历快照
    static void showSnap(EmployFeedbackActivity activity) {
        try {
            if (activity.snap != null) {
                // One params instance is reused for every intent tag added below.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.stuName.setText(activity.snap.getStudentName());
                String photoUrl = Config.getCommonImageUrl(activity.snap.getStudentId(),
                        DTEnum.KindType.stuPhoto.getId(), 0);
                ImageLoadRequest imageRequest = new ImageLoadRequest(photoUrl, activity.stuImage, (byte) 0);
                ImageLoaderManager.getInstance(activity).displayImage(imageRequest);
                activity.school.setText(activity.snap.getSchool());
                DTEnum.Sex sexType = DTEnum.Sex.valueOfId(activity.snap.getSex());
                // As with the state, an unknown sex id shows empty text.
                activity.sex.setText(sexType == null ? "" : sexType.getDtName());
                // 地址按 "-" 分段，取最后一级（最多取第三段）
                String[] addrParts = StringUtils.split(activity.snap.getAddr(), "-");
                // For example "A-B-C-D" gives four parts and shows "C", "A-B" shows "B" and "A"
                // shows "A"; a null split result leaves the area empty.
                String areaText = "";
                if (addrParts != null) {
                    if (addrParts.length >= 3) {
                        areaText = addrParts[2];
                    }
                    if (addrParts.length == 2) {
                        areaText = addrParts[1];
                    }
                    if (addrParts.length == 1) {
                        areaText = addrParts[0];
                    }
                }
                activity.area.setText(areaText);
                activity.exp.setText(activity.snap.getExperience());
                activity.eduLevel.setText(activity.snap.getEducation());
                activity.salaryName.setText(activity.snap.getSalary());
                String intension = activity.snap.getIntension();
                if (!StringUtils.isEmpty(intension)) {
                    // 意向取 ";" 之前的部分，以 "," 分隔
                    String intentPart = intension.indexOf(";") < 0 ? intension : intension.substring(0, intension.indexOf(";"));
                    // For example "x,y;z" keeps "x,y" and gives ["x","y"]; a text that starts with
                    // ";" leaves an empty part, so intents stays null and the flow layout keeps
                    // its old children.
                    String[] intents;
                    if (intentPart.length() == 0) {
                        intents = null;
                    } else {
                        intents = intentPart.split(",");
                    }
                    if (intents != null && intents.length > 0) {
                        activity.intentLayout.setSingleLine(true);
                        List<String> intentList = new ArrayList<String>();
                        Collections.addAll(intentList, intents);
                        // A null result leaves the existing tags in place; a list, even an empty
                        // one, replaces all of them.
                        List<View> views = activity.buildViewsForSalaries(intentList);
                        if (views != null) {
                            activity.intentLayout.removeAllViews();
                            for (int i = 0; i < views.size(); i++) {
                                activity.intentLayout.addView(views.get(i), params);
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(activity.getClass(), e);
        }
    }

    /**
     * Posts the employ id to the getEmploy_url endpoint with handler as the response handler, so
     * handler must be set first, as initViews does; errors while building the request are only
     * logged.
     */
    final void loadEmploy() {
        try {
            if (employId != 0) {
                Map<String, Object> search = new HashMap<String, Object>();
                search.put("employId", employId);
                HttpRequests.post(Config.getUrl("getEmploy_url"), search, handler, null);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), e);
        }
    }

    @AfterViews
    public final void initViews() {
        //设置数据处理handler
        handler = new EmployFeedbackDataHandler(this, this);
        handler.setSessionErrorListener(new EmployFeedbackErrorHandler(this));
        try {
            // 判断是不是推送消息
            isMsg = getIntent().getBooleanExtra("isMsg", false);
            if (isMsg) {
                // 获得消息
                msgTable = (MsgTable) getIntent().getSerializableExtra("content");
                employId = StringUtils.parseLong(msgTable.getDataId(), 0L);
                loadEmploy();
            } else {
                msgTime.setVisibility(View.GONE);
                // Otherwise the id comes from the "employId" extra, and is 0 when absent.
                employId = getIntent().getLongExtra("employId", 0);
                loadEmploy();
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), e);
        }
        // Kept in a separate try, so the header is still set if reading the intent failed.
        try {
            headTitle.setText("录用通知回复");
            headRightBtn.setVisibility(View.GONE);
            if (isMsg) {
                // Only messages show their send time, formatted as yyyy-MM-dd HH:mm.
                msgTime.setText("" + DateUtil.formatMillis(msgTable.getSendTime(), "yyyy-MM-dd HH:mm"));
            } else {
                msgTime.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), e);
        }
    }

    /**
     * Inflates one item_welfare_grid text view per entry, skipping null and "" entries, so
     * ["a","","b"] gives two views and a list of only blanks gives an empty list. A null or empty
     * input returns null, and an exception mid-loop returns the views built so far.
     */
    final List<View> buildViewsForSalaries(List<String> salaries) {
        List<View> views = null;
        try {
            if (salaries != null && salaries.size() > 0) {
                views = new ArrayList<View>();
                for (int i = 0; i < salaries.size(); ++i) {
                    String salary = salaries.get(i);
                    if (salary == null || salary.equals(""))
                        continue;
                    TextView view = (TextView) TextUtil.inflate(this,
                            R.layout.item_welfare_grid);
                    view.setText(salary);
                    views.add(view);
                }
                return views;
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), e);
        }
        return views;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from a login with LoginResultCode repeats the employ request; other results
        // are ignored.
        if (resultCode == CommonCmd.LoginResultCode) {
            loadEmploy();
        }
    }
}
