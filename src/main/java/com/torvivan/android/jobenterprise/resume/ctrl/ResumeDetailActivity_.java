/*
 * Performs the setup of the resume detail screen. onCreate puts this instance's notifier in place
 * around super.onCreate and inflates the layout, and each setContentView override then calls
 * onViewChanged. onViewChanged looks up the views, reads the student id and name from the intent,
 * sets the header and the back button, and posts a request for the student's snapshot; the reply
 * goes to requestHandler.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResumeDetailActivity_
    extends ResumeDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate has registered this listener, so
        // other screens keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.resume_detail);
    }

    public void onViewChanged(HasViews hasViews) {
        // Several of these fields are used below without a null check, so the layout must contain
        // these ids.
        sexView = ((TextView) hasViews.findViewById(R.id.sex));
        ageView = ((TextView) hasViews.findViewById(R.id.age));
        logoView = ((ImageView) hasViews.findViewById(R.id.logoImage));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        nameView = ((TextView) hasViews.findViewById(R.id.stName));
        
        Intent intent = getIntent();
		// A missing "stId" extra defaults to 0, and the request below is still posted with id 0.
		stId = intent.getLongExtra("stId",0);
		stName = intent.getStringExtra("stName");
		// The header shows the student's name; it is blank when the extra is missing.
		titleView.setText(stName);
		rightButton.setVisibility(View.GONE);

		// Back clicks go to a separate listener object that is given this activity.
		backButton.setOnClickListener(new ResumeDetailFinishClick(this));
		
		// The handler is assigned before the post so the reply has a receiver.
		requestHandler = new ResumeDetailSnapHandler(this,this);
		//获取简历信息
		try {
			String url = Config.getUrl("getStSnap_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", stId);
			HttpRequests.post(url, params, requestHandler, "数据加载中...");
		} catch (Exception e) {
			// String.valueOf turns a null message into the text "null"; only the message is
			// logged, not the stack trace.
			Log.e("ResumeDetailActivity",String.valueOf(e.getMessage()));
		}
    }

    /**
     * Each override notifies after the content is set, which is what runs onViewChanged.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
