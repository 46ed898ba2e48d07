/*
 * Fills the talk detail screen from the server's reply. The feedback's vo is turned into a
 * Talkinfo by a JSON round trip and stored on the activity, then each field view is set from it.
 * When the talk count is not 0, the job button opens the student list. A failed reply shows a
 * toast and closes the screen, and an exception is only logged.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkDetailLoadHandler extends ObjectRequestHandler<Feedback>
{
  final New_TalkDetailActivity activity;

  TalkDetailLoadHandler(New_TalkDetailActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      Feedback feedback = (Feedback)result;
      if (feedback.isSuccess())
      {
        this.activity.talkInfo = JsonHelper.fromJson(JsonHelper.toJson(feedback.getVo()), Talkinfo.class);
        // If the talk has no site, the classroom field is left empty.
        ScTalkSite site = this.activity.talkInfo.getScTalkSite();
        this.activity.titleView.setText(this.activity.talkInfo.getName());
        this.activity.comName.setText("举办学校");
        this.activity.comNameValue.setText(this.activity.talkInfo.getSchoolName());
        // Both ends use yyyy-MM-dd HH:mm, so a talk from 9:00 to 11:30 on one day shows two full
        // date-time stamps joined by the separator text.
        this.activity.timeValue.setText(DateUtil.formatDate(this.activity.talkInfo.getStartTime(), "yyyy-MM-dd HH:mm") + "至" + DateUtil.formatDate(this.activity.talkInfo.getEndTime(), "yyyy-MM-dd HH:mm"));
        this.activity.areaValue.setText(site != null ? site.getClassroom() : "");
        this.activity.personNumValue.setText(this.activity.talkInfo.getNum() + "");
        this.activity.majorValue.setText(this.activity.talkInfo.getProfessionalName());
        TextView textView = this.activity.hostModelValue;
        // intValue() unboxes the meeting type, so a missing meeting type leaves the field empty.
        if (this.activity.talkInfo.getMeetingType() != null)
          textView.setText(New_TalkDetailActivity.getMeetingTypeName(this.activity.talkInfo.getMeetingType().intValue()));
        else
          textView.setText("");
        // The same count also fills personNumValue, so both views always show one number.
        this.activity.jobCount.setText(this.activity.talkInfo.getNum() + "");
        // process holds HTML, so Html.fromHtml renders its markup as styled text instead of
        // showing raw tags.
        Spanned process = Html.fromHtml(this.activity.talkInfo.getProcess());
        this.activity.processView.setText(process);
        // The count is compared as a string. For a count of 0, no click listener is attached to
        // the job button here.
        if (!"0".equals(this.activity.talkInfo.getNum() + ""))
          this.activity.jobButton.setOnClickListener(new TalkStuListClickListener(this));
      }
      else
      {
        MessageHelper.showSingleToast(this.activity, "网络读取数据失败，请重新打开");
        this.activity.finish();
      }
    }
    catch (Exception exception)
    {
      // An exception, including a failed cast, ends the update with only a log entry, and fields
      // set before it keep their new values.
      LogUtil.logError(this.activity.logTag, exception);
    }
  }
}
