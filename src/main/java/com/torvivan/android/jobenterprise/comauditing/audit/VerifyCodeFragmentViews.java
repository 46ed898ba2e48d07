/*
 * Binds the views of VerifyCodeFragment2 through AndroidAnnotations. onCreate registers this
 * object with its own OnViewChangedNotifier, and onCreateView keeps the inflated rootView.
 * onViewCreated then fires the notifier, which calls onViewChanged. onViewChanged binds the
 * EditText and the next button, sets the window to fullscreen, reads the "again" argument and
 * creates a new FeedbackHandler. findViewById answers only while rootView is set.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyCodeFragmentViews extends VerifyCodeFragment2 implements HasViews, OnViewChangedListener {

    /**
     * Null before onCreateView and after onDestroyView; in those periods findViewById returns
     * null.
     */
    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes registerOnViewChangedListener attach this
        // object to viewChangedNotifier_. The previous notifier is put back after super.onCreate,
        // so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_) ;
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // If the superclass supplies no view, the fragment_audit_verifycode layout is inflated
        // with attachToRoot false and left for the container to attach.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_audit_verifycode, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super runs so that later findViewById calls cannot return views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        verifyCodeInput = ((EditText) hasViews.findViewById(R.id.edit_verifyCode));

        View view_next_btn = hasViews.findViewById(R.id.next_btn);
        // The click listener is attached only when the layout contains next_btn.
        if (view_next_btn != null) {
            view_next_btn.setOnClickListener(new SubmitClickListener(this));
        }

        // The flag is set on the host activity's window, so fullscreen applies to the whole
        // activity, not only to this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle tmpBundle = getArguments();
        if (tmpBundle != null) {
            // A missing argument bundle or a missing "again" key leaves againParam at "", so
            // uploads then omit isAgain.
            againParam = tmpBundle.getString("again", "");
        }
        // A new handler is made each time the view is bound, using the current activity as its
        // context.
        feedbackHandler = new FeedbackHandler(this, getActivity());
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after onCreateView has set rootView, so onViewChanged's findViewById calls can
        // find the views.
        viewChangedNotifier_.notifyViewChanged(this);
    }
}
