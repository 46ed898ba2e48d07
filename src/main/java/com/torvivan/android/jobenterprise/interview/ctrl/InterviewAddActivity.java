/*
 * Screen for arranging an interview for one job and a chosen set of resume deliveries.
 * Result-returning pickers, handled in onActivityResult, fill the form: start and end times,
 * address, interview type, and a map of selected deliveries. refreshDeliverList turns that map
 * into the grid's list plus two trailing entries with ids -1 and -2. saveInterview checks the
 * fields in a fixed order, builds a ComInterview and posts it with the delivery ids through
 * responseHandler. View binding, default values and listeners are set up in the
 * InterviewAddActivity_ subclass.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.activeandroid.util.Log;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.ComInterview;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 安排面试 Activity
 */
@Deprecated
@EActivity(R.layout.interview_add)
public class InterviewAddActivity extends BaseActivity {
    @ViewById(R.id.headTitle)
    TextView headTitle;
    @ViewById(R.id.headRight_btn)
    Button headRightButton;
    @ViewById(R.id.backBtn)
    Button backButton;
    @ViewById(R.id.jobName)
    TextView jobName;
    @ViewById(R.id.interviewName)
    EditText interviewName;
    @ViewById(R.id.interviewType)
    TextView interviewType;
    @ViewById(R.id.interviewPhone)
    EditText interviewPhone;
    @ViewById(R.id.interviewDate)
    TextView interviewDate;
    @ViewById(R.id.endTime)
    TextView endTime;
    @ViewById(R.id.interviewAddr)
    TextView interviewAddr;

    @ViewById(R.id.addInterviewBtn)
    Button addInterviewBtn;
    RequestHandler responseHandler;
    JobInfo jobInfo;
    @ViewById(R.id.interviewGrid)
    MyGridView interviewGrid;
    SelectedDeliverAdapter adapter;
    BaseChoose typeChoice;
    long jobId;
    /**
     * Selected deliveries keyed by id. It stays null until a request-133 result arrives, and each
     * such result replaces it whole; its keys become the deliverIds sent on save.
     */
    HashMap<Long, ResumeDeliver> deliverMap;
    ComInterview interview;
    /**
     * Backing list for the grid: the selected deliveries followed by two entries with ids -1 and
     * -2. The same object is handed to the adapter, so it is only ever cleared and refilled.
     */
    List<ResumeDeliver> deliverList = new ArrayList<>();

    /**
     * Validates the form and submits the interview together with the selected deliveries.
     */
    static void saveInterview(InterviewAddActivity activity) {
        try {
            Map<String, Object> params = new HashMap<>();
            String name = activity.interviewName.getText().toString();
            String phone = activity.interviewPhone.getText().toString();
            String startTime = activity.interviewDate.getText().toString();
            String finishTime = activity.endTime.getText().toString();
            String addr = activity.interviewAddr.getText().toString();
            String type = activity.interviewType.getText().toString();
            // The checks form one else-if chain, so at most one toast is shown and errorCount ends
            // as 0 or 1. The first empty field wins, in the order name, type, phone, start, end,
            // address.
            int errorCount = 0;
            if (name == null || "".equals(name)) {
                MessageHelper.showToast(activity, "请填写面试名称");
                errorCount++;
            } else if (type == null || "".equals(type)) {
                MessageHelper.showToast(activity, "请选择面试方式");
                errorCount++;
            } else if (phone == null || "".equals(phone)) {
                MessageHelper.showToast(activity, "请填写联系电话");
                errorCount++;
            } else if (startTime == null || "".equals(startTime)) {
                MessageHelper.showToast(activity, "请填写开始时间");
                errorCount++;
            } else if (finishTime == null || "".equals(finishTime)) {
                MessageHelper.showToast(activity, "请填写结束时间");
                errorCount++;
            } else if (addr == null || "".equals(addr)) {
                MessageHelper.showToast(activity, "请填写面试地址");
                errorCount++;
            } else {
                Date startDate = DateUtil.parseMinute(startTime);
                Date endDate = DateUtil.parseMinute(finishTime);
                // Besides millisecond order, start and end must share weekday, day of month, month
                // and year. For example, 09:00 to 17:30 on one day passes, while 23:00 to 01:00
                // the next day fails; equal times pass, because only start > end is rejected.
                int startDay = startDate.getDay();
                int endDay = endDate.getDay();
                if (DateUtil.getMillis(startDate) > DateUtil.getMillis(endDate)) {
                    MessageHelper.showToast(activity, "结束时间不能小于开始时间");
                    errorCount++;
                } else if (startDay != endDay || startDate.getDate() != endDate.getDate()
                        || startDate.getMonth() != endDate.getMonth()
                        || startDate.getYear() != endDate.getYear()) {
                    MessageHelper.showToast(activity, "整个面试安排只能在当天完成");
                    errorCount++;
                } else if (errorCount <= 0) {
                    activity.interview = new ComInterview();
                    activity.interview.setName(name);
                    activity.interview.setPhone(phone);
                    activity.interview.setInterviewTime(startDate);
                    activity.interview.setEndTime(endDate);
                    activity.interview.setAddr(addr);
                    // The job id comes from jobInfo, not from the jobId field; a null typeChoice
                    // sends a null interview type.
                    activity.interview.setJobId(activity.jobInfo.getId());
                    activity.interview.setInterviewType(activity.typeChoice == null ? null
                            : Integer.valueOf(activity.typeChoice.getChooseId().intValue()));
                    params.put("interview", JsonHelper.toJson(activity.interview));
                }
            }
            if (errorCount <= 0) {
                // Without a returned selection no deliverIds parameter is sent; with one, only the
                // map keys are serialized, in the map's iteration order.
                if (activity.deliverMap != null) {
                    List<Long> deliverIds = new ArrayList<>();
                    for (Map.Entry<Long, ResumeDeliver> entry : activity.deliverMap.entrySet()) {
                        deliverIds.add(entry.getKey());
                    }
                    params.put("deliverIds", JsonHelper.toJson(deliverIds));
                }
                // The POST goes to the URL configured under addInterview_url and shows the given
                // progress text; the subclass creates responseHandler before attaching the click
                // listeners.
                HttpRequests.post(Config.getValue("addInterview_url"), params,
                        activity.responseHandler, "正在保存数据...");
            }
        } catch (Exception ex) {
            // Any exception thrown during validation or submission is only logged, so the user
            // sees no message and nothing further runs.
            Log.e("InterviewAddActivity", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Rebuilds deliverList from the map's values, then appends the entries with ids -1 and -2 so
     * they always sit last. With a null map the list is left as it is, but the adapter is still
     * notified.
     */
    private void refreshDeliverList(HashMap<Long, ResumeDeliver> map) {
        if (null != map && null != deliverList) {
            deliverList.clear();
            Set<Map.Entry<Long, ResumeDeliver>> set = map.entrySet();
            for (Map.Entry<Long, ResumeDeliver> i : set) {
                ResumeDeliver resumeDeliver = i.getValue();
                deliverList.add(resumeDeliver);
            }
            ResumeDeliver resumeDeliver = new ResumeDeliver();
            resumeDeliver.setId(-1L);
            deliverList.add(resumeDeliver);
            ResumeDeliver resumeDeliver1 = new ResumeDeliver();
            resumeDeliver1.setId(-2L);
            deliverList.add(resumeDeliver1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request 130 is handled whatever the result code. chooseType defaults to 0, which
            // fills the start field; any other value fills the end field.
            if (requestCode == 130) {
                String date = data.getStringExtra("result");
                int type = data.getIntExtra("chooseType", 0);
                if (type == 0)
                    interviewDate.setText(date);
                else
                    endTime.setText(date);
            }
            if (requestCode == 119 && resultCode == 65537) {
                String from = data.getStringExtra("from");
                String result = data.getStringExtra("text");
                // The from extra must equal this view's id as a decimal string, so a result meant
                // for another field is ignored.
                if (from.equals(interviewAddr.getId() + ""))
                    interviewAddr.setText(result);
            }
            if (requestCode == 120 && resultCode == 65537) {
                String from = data.getStringExtra("from");
                if (from.equals(interviewType.getId() + "")) {
                    BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                    typeChoice = choose;
                    // A null choice clears both the shown text and typeChoice.
                    interviewType.setText(choose == null ? "" : choose.getChooseName());
                }
            }
            if (requestCode == 133 && resultCode == 65537) {
                // The returned map replaces any earlier selection rather than merging with it.
                deliverMap = (HashMap<Long, ResumeDeliver>) data.getSerializableExtra("map");
                refreshDeliverList(deliverMap);
            }
        } catch (Exception ex) {
            // A null data intent makes the first extra read throw; the exception is caught here
            // and only logged.
            Log.e("InterviewAddActivity", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
