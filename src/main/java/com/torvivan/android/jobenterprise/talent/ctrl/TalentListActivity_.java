/*
 * Subclass of TalentListActivity that wires its views through an OnViewChangedNotifier. onCreate
 * registers this object and inflates talent_list, and each setContentView overload fires the
 * notifier, which calls onViewChanged. onViewChanged assigns the nine view fields and attaches
 * click listeners to the six clickable views. It then creates the resume record DAO, an empty
 * filter form and the list handler before binding the list and requesting the first refresh.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.talent.dao.TalentResumeRecordDao;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentListActivity_
    extends TalentListActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens on this instance's notifier while super.onCreate runs, and the
        // previous notifier is restored before the layout is inflated.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here triggers onViewChanged through the overridden setContentView.
        setContentView(R.layout.talent_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires after the layout is set, so the views exist when they are looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view,params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        chooseArea = ((TextView) hasViews.findViewById(R.id.chooseArea));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        searchText = ((TextView) hasViews.findViewById(R.id.searchText));
        chooseSex = ((TextView) hasViews.findViewById(R.id.chooseSex));
        headRightBtn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        talentList = ((TorvivanListView) hasViews.findViewById(R.id.talentList));
        backBtn = ((Button) hasViews.findViewById(R.id.backBtn));
        chooseEducation = ((TextView) hasViews.findViewById(R.id.chooseEducation));
        {
            // Each listener is attached only when the layout contains the view; chooseSex,
            // chooseArea, chooseEducation, backBtn, headRight_btn and searchText each get their
            // own listener.
            View view = hasViews.findViewById(R.id.chooseSex);
            if (view!= null) {
                view.setOnClickListener(new TalentListMClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.chooseArea);
            if (view!= null) {
                view.setOnClickListener(new TalentListKClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.chooseEducation);
            if (view!= null) {
                view.setOnClickListener(new TalentListLClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new TalentListHClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.headRight_btn);
            if (view!= null) {
                view.setOnClickListener(new TalentListIClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.searchText);
            if (view!= null) {
                view.setOnClickListener(new TalentListJClickListener(this));
            }
        }
        // The DAO must exist before rows are rendered, because getItemView queries it for every
        // row.
        resumeRecordDao = new TalentResumeRecordDao();

        // A form is still required here, because getItemView and loadData rely on the fields
        // assigned in TalentListActivity_.onViewChanged.
        snapForm = new StSnapForm();

        headTitle.setText("人才列表");
        headRightBtn.setText("我的人才库");

        // The handler is created, passed to requestData, and the swipe layout and list are bound
        // before onRefresh is called.
        listHandler = new TalentListInviteHandler(this, this);
        requestData(listHandler);
        bindViews(swipeLayout, talentList);
        onRefresh();
    }

}
