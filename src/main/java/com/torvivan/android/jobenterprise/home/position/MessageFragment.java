/*
 * Adds view wiring to MessageFragment2. onCreate registers this as a listener on a private
 * OnViewChangedNotifier, and onCreateView keeps the root view, inflating fragment_msg when the
 * superclass returns none. onViewCreated then fires the notifier, so onViewChanged looks up
 * MessageFragment2's view fields, attaches click handlers and calls initViews. findViewById
 * searches only rootView, which onDestroyView clears, so lookups return null outside the view's
 * lifetime.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageFragment extends MessageFragment2 implements HasViews, OnViewChangedListener {

    private View rootView;

    /**
     * Collects the listeners registered while onCreate runs; onViewCreated fires it.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be swapped in before registering and before super.onCreate, so
        // registrations land on this fragment's notifier; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_msg, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    	// Runs after each view creation, so every field is assigned again; an id missing from the
    	// layout leaves its field null.
    	verifyContent = (TextView) hasViews.findViewById(R.id.verifyContent);
        swipeLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
        oneNewsTime = (TextView) hasViews.findViewById(R.id.oneNewsTime);
        verifyTime = (TextView) hasViews.findViewById(R.id.verifyTime);
        seeMeTargetBadgeView = (Button) hasViews.findViewById(R.id.seeMeTargetBadgeView);
        verifyBadgeView = (Button) hasViews.findViewById(R.id.verifyBadgeView);
        oneNewsContent = (TextView) hasViews.findViewById(R.id.oneNewsContent);
        msgListView = (ListView) hasViews.findViewById(R.id.msgListView);
        messageTips = hasViews.findViewById(R.id.messageTips);
        
        verifyMessageTips = hasViews.findViewById(R.id.verifyMessageTips);
        
        View view_ = hasViews.findViewById(R.id.verify);
        // Listeners are attached only when the view exists in the layout.
        if (view_!=null) {
            view_.setOnClickListener(new VerifyClickListener(this));
            view_.setOnLongClickListener(new VerifyLongClickListener(this));
        }
        view_ = hasViews.findViewById(R.id.whoSeeMeGroup);
        if (view_!=null) {
            view_.setOnClickListener(new WhoSeeMeClickListener(this));
        }
        // Called last, after every field has been assigned.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must exist before the notifier fires, so super runs first.
        notifier.notifyViewChanged(this);
    }

}
