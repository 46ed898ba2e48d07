/*
 * Subclass of the job-post list screen that gets its views and intent data ready before the base
 * logic uses them. onCreate installs its own view-change notifier around the parent onCreate,
 * reads the interviewInfo extra, then sets the layout. Each setContentView call fires
 * onViewChanged, which looks up the title, list text and expandable list views, attaches the back
 * handler and then calls initViews. setIntent re-reads the extra, so a replaced intent updates
 * interviewInfo.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.job.bo.InterviewInfoVo;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InterViewJobPostListActivity_
    extends InterViewJobPostListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onViewChanged is tied to this notifier because it is registered while the notifier is
        // installed; whatever notifier was active before is put back once the parent onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so interviewInfo is already set when the parent's
        // onCreate runs.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_interview_jobpost_list);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        postListText = ((TextView) hasViews.findViewById(R.id.postList));
        listView = ((PinnedHeaderExpandableListView) hasViews.findViewById(R.id.explistview));
        View view = hasViews.findViewById(R.id.backBtn);
        // A missing back button only skips its click handler; initViews still runs after all three
        // view fields are assigned.
        if (view!= null) {
            view.setOnClickListener(new InterviewJobPostBackClickListener(this));
        }
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("interviewInfo")) {
                // The field is left unchanged when the key is absent, so a new intent without it
                // keeps the earlier value.
                interviewInfo = ((InterviewInfoVo) extras_.getSerializable("interviewInfo"));
            }
        }
    }

}
