/*
 * Subclass of ArrangeInterViewJobPostListActivity that fills the view fields and click handlers
 * the parent's annotations describe, then starts the screen. onCreate puts this instance's
 * notifier in place while the parent onCreate runs, restores the previous one, and then sets the
 * layout. Each setContentView overload notifies, which runs onViewChanged. That method finds the
 * nine fields by id, connects backBtn and headRight_btn to onBackClick and onNextClick, and calls
 * initViews last, so the parent always sees its fields filled.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArrangeInterViewJobPostListActivity_
    extends ArrangeInterViewJobPostListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap wraps super.onCreate so that listeners registered during it land on this
        // instance's notifier; restoring the previous notifier afterwards leaves any outer
        // notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires the notification through the override below, which fills the
        // fields and runs initViews.
        setContentView(R.layout.activity_arrangeinterview_jobpost_list);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.noThingsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        this.selectNumText = ((TextView) hasViews.findViewById(R.id.selectNum));
        this.emptyTipsText = ((TextView) hasViews.findViewById(R.id.noItemTips));
        this.listView = ((PinnedHeaderExpandableListView) hasViews.findViewById(R.id.explistview));
        this.headContainer = ((LinearLayout) hasViews.findViewById(R.id.headContainer));
        this.rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        this.titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        this.selectLayout = ((LinearLayout) hasViews.findViewById(R.id.headSelectLayout));
        this.noSelectView = ((RelativeLayout) hasViews.findViewById(R.id.noSelectLayout));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        // If the layout has no back button, its wiring is skipped rather than failing.
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClick();
                }

            }
            );
        }
        // rightButton was just assigned above, so this check tests the field that initViews will
        // later relabel.
        if (rightButton!= null) {
            rightButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onNextClick();
                }

            }
            );
        }
        // Called after every field and listener is set, so initViews never sees null views from
        // this layout.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the base call, so each content change looks the fields up
        // again and runs initViews again.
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
