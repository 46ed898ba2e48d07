/*
 * Shows the job posts linked to one interview session, passed in as the interviewInfo extra.
 * initViews sets the title, creates InterviewJobPostLoadHandler, and posts the session id to the
 * interViewJobList endpoint with a loading message; the response goes to that handler. The back
 * button only finishes the activity.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.util.Log;
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.bo.InterviewInfoVo;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.interview.ctrl.adapter.InterviewListAdapter;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 关联列表Activity
 * 
 */
@EActivity(R.layout.activity_interview_jobpost_list)
public class InterViewJobPostListActivity extends BaseActivity {
	/** headTitle */
	@ViewById(R.id.headTitle)
	TextView titleView;
	/** postListText */
	@ViewById(R.id.postList)
	TextView postListText;
	/** LV */
	@ViewById(R.id.explistview)
	PinnedHeaderExpandableListView listView;
	/** requestHandler */
	ObjectRequestHandler requestHandler;
	/** InterviewInfoVo */
	@Extra("interviewInfo")
	InterviewInfoVo interviewInfo;
	InterviewListAdapter adapter;
	/** TAG */
	String logTag = "InterViewJobPostListActivity";

	@AfterViews
	public final void initViews() {
		titleView.setText("职位列表");
		// The handler gets this activity twice, and it is the only receiver of the response; no
		// error or session listeners are attached to it here.
		this.requestHandler = new InterviewJobPostLoadHandler(this, this);
		try {
			Map<String, Object> data = new HashMap<String, Object>();
			// Needs the interviewInfo extra. If the extra is absent, getId throws, the catch only
			// logs, and no request is sent.
			data.put("interviewId", interviewInfo.getId());
			HttpRequests.post(Config.getUrl("interViewJobList"), data,
					this.requestHandler, "数据加载中...");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);

		}
	}

	/**
	 * 返回按钮
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		// Only finishes the activity; nothing is passed back to the caller.
		finish();
	}
}
