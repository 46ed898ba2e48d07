/*
 * Connects the basket list activity to its layout. onCreate installs a view-change notifier, and
 * each setContentView overload then fires onViewChanged. onViewChanged copies the layout's views
 * into the inherited fields, attaches the back and arrange-interview click handlers, and finally
 * calls afterViews.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentBasketListActivity_
    extends TalentBasketListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate so that this listener registers
        // with this activity's own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content view fires onViewChanged, so afterViews runs here, after
        // super.onCreate has finished.
        setContentView(R.layout.fragment_talentlist_positionindex);
    }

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

    @Override
    public void onViewChanged(HasViews hasViews) {
        resultList = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        noThingsTipsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        // A button missing from the layout is skipped, so it gets no handler rather than causing a
        // crash.
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    goBack();
                }

            }
            );
        }
        if (headRightButton!= null) {
            headRightButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    arrangeInterview();
                }

            }
            );
        }
        // afterViews runs last, once every field above has been assigned.
        afterViews();
    }

}
