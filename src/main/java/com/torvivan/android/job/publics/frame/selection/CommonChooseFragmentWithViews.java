/*
 * Binds CommonChooseFragment's view fields and button handlers to the inflated
 * fragment_choose_common layout. During onCreate it installs its own OnViewChangedNotifier and
 * registers itself on it. onViewCreated then fires that notifier, which calls onViewChanged to
 * look up the views, attach the ok and cancel listeners and run init. findViewById serves these
 * lookups from contentView, which is set from onCreateView until onDestroyView.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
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

public final class CommonChooseFragmentWithViews extends CommonChooseFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // route view-change callbacks to this fragment while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registration goes to this fragment's own notifier, because replaceNotifier swapped it in
        // on the line above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so registrations after this point do not
        // land on this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass returns null, so the layout is inflated here with attachToRoot false and
        // the container adds the view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_choose_common, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so that findViewById returns null once the view is gone.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        okButton = (Button) hasViews.findViewById(R.id.okBtn);
        chooseList = (ListView) hasViews.findViewById(R.id.chooseList);
        titleView = (TextView) hasViews.findViewById(R.id.dialog_title);
        cancelButton = (Button) hasViews.findViewById(R.id.cancleBtn);
        if (okButton != null) {
            okButton.setOnClickListener(new CommonChooseOkListener(this));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new CommonChooseCancelListener(this));
        }
        // init runs last because it writes to titleView and chooseList, which must already be
        // bound.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the view exists, so the lookups find the inflated
        // layout.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
