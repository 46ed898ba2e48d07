/*
 * Adds view binding to the interview notice activity. During onCreate it installs its own
 * notifier, so setContentView calls onViewChanged once the layout is in place. That callback finds
 * the screen's views, attaches the date, back and notice click listeners, and fills the header,
 * address and candidate grid from the intent. It then creates the request handler with its session
 * error handler.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class InterviewNoticeActivity_ extends InterviewNoticeActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This listener is registered on this activity's notifier while super.onCreate runs, and
        // the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged, so the view fields stay null until it returns.
        setContentView(R.layout.interview_notice);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        employAddr = ((EditText) hasViews.findViewById(R.id.employAddr));
        headRightBtn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backBtn = ((Button) hasViews.findViewById(R.id.backBtn));
        startDate = ((TextView) hasViews.findViewById(R.id.startDate));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        endDate = ((TextView) hasViews.findViewById(R.id.endDate));
        interviewGrid = ((MyGridView) hasViews.findViewById(R.id.interviewGrid));
        // Listeners are attached only when their view exists. headTitle, headRightBtn, employAddr
        // and interviewGrid are used without checks and must be present in the layout.
        if (startDate != null) {
            startDate.setOnClickListener(new StartDateClickListener(this));
        }
        if (endDate != null) {
            endDate.setOnClickListener(new EndDateClickListener(this));
        }
        if (backBtn != null) {
            backBtn.setOnClickListener(new BackClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.noticeBtn);
            if (view != null) {
                view.setOnClickListener(new NoticeClickListener(this));
            }
        }
        headTitle.setText("\u8058\u7528\u901a\u77e5");
        headRightBtn.setVisibility(View.GONE);
        employAddr.setText(LoginCmd.comAddr);
        // The candidate list is parsed from the JSON string extra idsJson on the starting intent.
        candidates = JsonHelper.parseList(getIntent().getStringExtra("idsJson"), Candidate.class);
        candidateAdapter = new InterviewCandidateAdapter(this, candidates);
        interviewGrid.setAdapter(candidateAdapter);
        // The activity serves as both the owner and the Context of the request handler.
        requestHandler = new InterviewNoticeCallback(this, this);
        requestHandler.setSessionErrorListener(new InterviewNoticeErrorHandler(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView variant notifies only after the content is set, so the lookups find
        // the new views.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
