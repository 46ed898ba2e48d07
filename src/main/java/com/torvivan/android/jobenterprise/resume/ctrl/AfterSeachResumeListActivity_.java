/*
 * Performs the setup of the talent list screen. onCreate puts this instance's notifier in place
 * around super.onCreate and then inflates the layout, and each setContentView override calls
 * onViewChanged. onViewChanged looks up the views, attaches the click and editor listeners, parses
 * the incoming search form, builds the request handler and starts the first load. That order
 * matters: the views must exist before the header texts are set, and onRefresh comes last so that
 * snapForm and requestHandler are ready when it runs.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AfterSeachResumeListActivity_
    extends AfterSeachResumeListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; the setContentView overrides fire it so that onViewChanged runs
     * after every change of content.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // While super.onCreate runs, this instance's notifier is the current one, so the
        // registration goes to it. The previous notifier is restored afterwards so other screens
        // are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires onViewChanged through the override below.
        setContentView(R.layout.activity_resume_list);
    }

    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks the id. The setup further down calls methods
        // on several of these fields without checking, so the layout must contain every one of
        // these ids.
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        educationView = ((TextView) hasViews.findViewById(R.id.chooseEducation));
        moreSearchLayout = ((LinearLayout) hasViews.findViewById(R.id.moreSearch));
        searchKeyEdit = ((EditText) hasViews.findViewById(R.id.searchKey));
        jobStateView = ((TextView) hasViews.findViewById(R.id.chooseJobState));
        sexView = ((TextView) hasViews.findViewById(R.id.chooseSex));
        swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        resumeListView = ((TorvivanListView) hasViews.findViewById(R.id.resumeList));
        searchTextView = ((TextView) hasViews.findViewById(R.id.searchText));
        keywordSearchLayout = ((LinearLayout) hasViews.findViewById(R.id.keywordSearch));
        noThingsTipsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        noItemTipsView = ((TextView) hasViews.findViewById(R.id.noItemTips));
        {
            // The listener hookups are skipped for any view that is missing, so a missing button
            // just does nothing.
            if (rightButton!= null) {
                rightButton.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {

                        onClearClick();
                    }

                }
                );
            }
            if (backButton!= null) {
                backButton.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {

                        onBackClick();
                    }

                }
                );
            }
            if (searchKeyEdit!= null) {
                searchKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {


                    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {

                        onSearchKeyEditorAction(actionId);
                        // Returning true marks every editor action as handled, including those
                        // onSearchKeyEditorAction ignores, so the keyboard's default handling for
                        // them does not run.
                        return true;
                    }

                }
                );
            }
        }
        
        // The "form" extra holds the search form as JSON. If it is missing or cannot be parsed,
        // the error is logged and snapForm stays unset.
        Intent intent = getIntent();
		String form = intent.getStringExtra("form");
		try {
			snapForm = JsonHelper.fromJson(form, StSnapForm.class);
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
		
		// Hides both search panels and sets the header and empty-list texts for this screen.
		moreSearchLayout.setVisibility(View.GONE);
		keywordSearchLayout.setVisibility(View.GONE);
		titleView.setText("人才列表");
		rightButton.setText("清空条件");
		noItemTipsView.setText("sorry，暂未找到符合筛选条件的人才信息");
		
		// Hands the refresh layout and the list to the inherited bindViews.
		bindViews(swipeRefreshLayout,resumeListView);
		
		// The handler must exist before onRefresh below so that the first request has a receiver;
		// session errors go to a separate listener.
		requestHandler = new ResumeListHandler(this, this);
		requestHandler.setSessionErrorListener(new SearchSessionErrorHandler(this));
		
		// Starts the first load once everything it reads has been assigned.
		onRefresh();
		
		
    }

    /**
     * Each of the three overrides notifies after the content is set, so onViewChanged sees the new
     * views.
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
