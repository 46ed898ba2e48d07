/*
 * Subclass of ArrangeInterViewListActivity that fills its view fields and click handlers from the
 * layout, then starts it. onCreate puts this instance's notifier in place during the parent
 * onCreate, restores the previous one afterwards, and then sets the layout. Each setContentView
 * overload notifies, which runs onViewChanged. That method finds the six fields by id, wires
 * markBtn, headRight_btn, cancelBtn and backBtn to onMarkClick, onActionClick, onCancelClick and
 * onBackClick, and calls initViews last.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArrangeInterViewListActivity_
    extends ArrangeInterViewListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap covers only super.onCreate, so listeners registered there reach this notifier,
        // and the outer notifier comes back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged through the override below.
        setContentView(R.layout.activity_arrange_interview_list);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        this.noThingsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        this.buttonLayout = ((LinearLayout) hasViews.findViewById(R.id.linerButton));
        this.refreshLayout5 = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        this.rightButton = ((TextView) hasViews.findViewById(R.id.headRight_btn));
        // refreshLayout5 and listView3 have to be set here, because initViews hands them to
        // bindViews and onRefresh then uses the refresh layout.
        this.listView3 = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        View view_markBtn = hasViews.findViewById(R.id.markBtn);
        // Buttons missing from the layout are skipped rather than causing a failure.
        if (view_markBtn!= null) {
            view_markBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onMarkClick();
                }

            }
            );
        }
        if (rightButton!= null) {
            rightButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The tapped view is forwarded, and onActionClick passes it to the popup
                    // menu's show.
                    onActionClick(view);
                }

            }
            );
        }
        View view_cancelBtn = hasViews.findViewById(R.id.cancelBtn);
        if (view_cancelBtn!= null) {
            view_cancelBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onCancelClick();
                }

            }
            );
        }
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClick();
                }

            }
            );
        }
        // Runs after all fields and listeners are set; any later setContentView call runs it
        // again.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the base call, so the fields always match the current
        // content.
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
