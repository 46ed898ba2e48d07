/*
 * Collects a start date, an end date and an entry address for the chosen candidates, and posts
 * them as an employment notice. A picker screen opened for result with request code 130 fills the
 * date fields, and onActivityResult routes its answer to the start or the end field. submitNotice
 * checks the three inputs in order, joins the candidate ids and sends the request with
 * requestHandler. A login result repeats the submission.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 面试通知
 *
 */
@Deprecated
@EActivity(R.layout.interview_notice)
public class InterviewNoticeActivity extends BaseActivity {

	private final String logTag = "InterviewNoticeActivity";
	@ViewById(R.id.backBtn)
	Button backBtn;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;

	@ViewById(R.id.startDate)
	TextView startDate;
	@ViewById(R.id.endDate)
	TextView endDate;
	@ViewById(R.id.employAddr)
	EditText employAddr;

	@ViewById(R.id.interviewGrid)
	MyGridView interviewGrid;
	InterviewCandidateAdapter candidateAdapter;
	RequestHandler requestHandler;
    /**
     * Must be set before submitNotice runs, since it joins these candidates' ids.
     */
    List<Candidate> candidates;

    final void submitNotice() {
        try {
            String start = startDate.getText().toString();
            String end = endDate.getText().toString();
            String addr = employAddr.getText().toString();
            // Checks stop at the first empty field, which shows a toast for that field and sends
            // nothing.
            if (start == null || "".equals(start)) {
                Toast.makeText(this, "请填写开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (end == null || "".equals(end)) {
                Toast.makeText(this, "请填写结束时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (addr == null || "".equals(addr)) {
                Toast.makeText(this, "请填写入职地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Joins ids with commas and no trailing comma: candidates with ids 3 and 7 give "3,7",
            // and an empty list gives "".
            String ids = "";
            for (Candidate candidate : candidates) {
                if (ids.length() > 0) {
                    ids += ",";
                }
                ids += candidate.getId();
            }
            Map<String, Object> notice = new HashMap<String, Object>();
            notice.put("ids", ids);
            notice.put("startTime", start);
            notice.put("endTime", end);
            notice.put("entryAddr", addr);
            // Posts to sendEmploy_url with requestHandler and a status text for the request.
            HttpRequests.post(Config.getUrl("sendEmploy_url"), notice, requestHandler, "正在提交数据...");
        } catch (Exception e) {
            Log.e(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Click(R.id.backBtn)
    protected final void onBackClick() {
    	finish();
    }

	/**
	 * 发送请求
	 */
    @Click(2131493814)
    protected final void onSubmitClick() {
        submitNotice();
    }

	// 选择开始时间
    @Click(R.id.startDate)
    protected final void onStartDateClick() {
        // Both date pickers use request code 130 and fragment 130; order 0 marks the start picker
        // and 1 marks the end picker.
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 130);
        intent.putExtra("order", 0);
        intent.putExtra("headerName", "选择开始时间");
        startActivityForResult(intent, 130);
    }

	// 选择结束时间
    @Click(R.id.endDate)
    protected final void onEndDateClick() {
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 130);
        intent.putExtra("order", 1);
        intent.putExtra("headerName", "选择结束时间");
        startActivityForResult(intent, 130);
    }


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 130:
				// A null result leaves both fields unchanged.
				if (data == null) {
					break;
				}
				String result = data.getStringExtra("result");
				int type = data.getIntExtra("chooseType", 0);
				// A chooseType of 0, or a missing value, fills the start date; any other value
				// fills the end date.
				if (type == 0) {
					startDate.setText(result);
				} else {
					endDate.setText(result);
				}
				break;

			default:
				break;
		}
		// Checked for every request code: a login result resubmits the notice with the current
		// inputs.
		if (resultCode == CommonCmd.LoginResultCode) {
			submitNotice();
		}
	}
}
