/*
 * Binds the edit fragment's layout by hand. onCreate puts its own OnViewChangedNotifier in place
 * and registers this fragment while the superclass is being created, then restores the previous
 * notifier. onCreateView keeps the root view, inflating fragment_edit_input if the superclass
 * returns none. onViewCreated fires the notifier, which calls onViewChanged to look up the views,
 * attach the OK and cancel listeners and run init. findViewById searches only that root view and
 * returns null after onDestroyView clears it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditInputFragmentWithViews extends EditInputFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back limits this fragment's registration to its own
        // notifier, so listeners registered later are not attached to it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_input, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        inputEdit = (EditText) hasViews.findViewById(R.id.inputEdit);
        titleText = (TextView) hasViews.findViewById(R.id.dialog_title);
        View view = hasViews.findViewById(R.id.okBtn);
        // A listener is attached only when the layout contains the button, so a layout without one
        // of these ids still binds.
        if (view != null) {
            view.setOnClickListener(new EditOkClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.cancleBtn);
        if (view1 != null) {
            view1.setOnClickListener(new EditCancelClickListener(this));
        }
        // init runs last because it writes into inputEdit and titleText, which must already be
        // assigned just above.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }
}
