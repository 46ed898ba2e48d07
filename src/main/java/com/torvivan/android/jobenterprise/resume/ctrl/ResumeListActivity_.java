/*
 * Subclass that wires views and state for ResumeListActivity. onCreate registers this activity
 * with a private view-change notifier during super.onCreate and then sets the layout. Each
 * setContentView override triggers that notifier, which calls onViewChanged. onViewChanged looks
 * up the views, attaches listeners to those that exist, creates recordDao, an empty searchForm and
 * both request handlers, binds the swipe layout and list, and then starts the first refresh.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.resume.dao.DeliverResumeRecordDao;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class ResumeListActivity_ extends ResumeListActivity
	implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    // The private notifier is swapped in only for the duration of super.onCreate, so the
	    // registration lands on it, and then the previous notifier is restored.
	    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
	    OnViewChangedNotifier.registerOnViewChangedListener(this);
	    super.onCreate(savedInstanceState);
	    OnViewChangedNotifier.replaceNotifier(previousNotifier);
	    // This runs after the restore; the override below fires onViewChanged from here, so the
	    // views exist only after this line.
	    setContentView(R.layout.activity_resume_list);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
	    headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
	    backButton = ((Button) hasViews.findViewById(R.id.backBtn));
	    searchKey = ((EditText) hasViews.findViewById(R.id.searchKey));
	    resumeList = ((TorvivanListView) hasViews.findViewById(R.id.resumeList));
	    educationText = ((TextView) hasViews.findViewById(R.id.chooseEducation));
	    sexText = ((TextView) hasViews.findViewById(R.id.chooseSex));
	    searchText = ((TextView) hasViews.findViewById(R.id.searchText));
	    swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
	    headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
	    jobStateText = ((TextView) hasViews.findViewById(R.id.chooseJobState));
	    // Each listener is attached only if its view was found in the layout.
	    if (jobStateText != null) {
	        jobStateText.setOnClickListener(new ResumeListRetryClick(this));
	    }
	    if (backButton != null) {
	        backButton.setOnClickListener(new ResumeListHandleClick(this));
	    }
	    if (educationText != null) {
	        educationText.setOnClickListener(new ResumeListEducationClick(this));
	    }
	    if (sexText != null) {
	        sexText.setOnClickListener(new ResumeListSexClick(this));
	    }
	    if (searchText != null) {
	        searchText.setOnClickListener(new ResumeListSearchClick(this));
	    }
	    if (resumeList != null) {
	        resumeList.setOnItemClickListener(new ResumeListItemClick(this));
	    }
	    if (searchKey != null) {
	        searchKey.setOnEditorActionListener(new ResumeListEditorAction(this));
	    }
	    // Each view change creates a new DAO and an empty search form, so calling setContentView
	    // again clears any filters chosen.
	    recordDao = new DeliverResumeRecordDao();
	    searchForm = new StSnapForm();
	    headTitle.setText("简历管理");
	    headRightButton.setText("筛选");
	    // The filter button gets a label but stays hidden.
	    headRightButton.setVisibility(View.GONE);
	    bindViews(swipeLayout, resumeList);
	    // Both handlers take this activity twice. List errors go to a separate error listener.
	    listHandler = new ResumeListSnapHandler(this, this);
	    listHandler.setErrorListener(new ResumeListErrorHandler(this));
	    chooseHandler = new ResumeListSelectHandler(this, this);
	    // This refresh comes last, after searchForm, recordDao and both handlers exist, since
	    // loadData and getItemView dereference them.
	    onRefresh();
	}

	@Override
	public final void setContentView(int layoutResID) {
	    super.setContentView(layoutResID);
	    viewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view) {
	    super.setContentView(view);
	    viewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
	    super.setContentView(view, params);
	    viewChangedNotifier_.notifyViewChanged(this);
	}

}
