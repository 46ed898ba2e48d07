/*
 * Binds the verify-code screen to its layout and completes the setup its parent relies on.
 * onCreate registers this fragment with its own view-change notifier, and onCreateView keeps the
 * root view. onViewCreated fires the notifier, so onViewChanged finds the title and code field and
 * wires the back, next and skip clicks to listener classes. It also assigns broadcastManager and
 * verifyHandler.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyCodeViewFragment extends VerifyCodeFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final View findViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap around super.onCreate makes the listener registration land on this fragment's
        // notifier, and the old notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used when the parent class returns no view.
            rootView = inflater.inflate(R.layout.fragment_audit_verifycode, container, false);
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
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        verifyCodeField = ((EditText) hasViews.findViewById(R.id.edit_verifyCode));
        View view = hasViews.findViewById(R.id.backBtn);
        if (view != null) {
            view.setOnClickListener(new VerifyBackClickListener(this));
        }
        view = hasViews.findViewById(R.id.next_btn);
        if (view != null) {
            view.setOnClickListener(new VerifyNextClickListener(this));
        }
        view = hasViews.findViewById(R.id.experience);
        if (view != null) {
            view.setOnClickListener(new ExperienceClickListener(this));
        }

        // titleView is not null-checked, so the layout must include headTitle.
        titleView.setText(getString(R.string.audit_head));

        // Assigned here, so toEmployment and submitVerifyCode work only once the view is bound.
        // Both objects are rebuilt each time the view is created.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        /* 提交验证码的回调 */
        verifyHandler = new com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeHandler(this, getActivity());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }
}
