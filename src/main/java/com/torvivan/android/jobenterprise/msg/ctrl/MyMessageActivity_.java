/*
 * Subclass of MyMessageActivity that assigns its view fields after the content is set, then wires
 * the back button and the type-list item clicks before initViews runs. onCreate makes this
 * instance's notifier current while it registers itself and runs the parent's onCreate, restores
 * the previous notifier, and then sets the my-message layout. Each setContentView override
 * notifies after calling through, which triggers onViewChanged.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyMessageActivity_
    extends MyMessageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must happen while this instance's notifier is current, so that the
        // setContentView calls below reach this activity's onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the notifier is restored, is what first runs
        // onViewChanged.
        setContentView(R.layout.activity_my_message);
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
        msgListView = ((TorvivanListView) hasViews.findViewById(R.id.msgListView));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        typeListView = ((ListView) hasViews.findViewById(R.id.typeListView));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        // The back button and type list get listeners only when they are present in the layout.
        if (backButton!= null) {
            backButton.setOnClickListener(new MyMessageBackClickListener(this));
        }
        if (typeListView!= null) {
            typeListView.setOnItemClickListener(new MyMessageItemClickListener(this));
        }
        // initViews must run after the lookups, since it uses titleView, rightButton,
        // refreshLayout and msgListView directly.
        initViews();
    }

}
