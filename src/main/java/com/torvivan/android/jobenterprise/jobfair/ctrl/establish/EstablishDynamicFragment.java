/*
 * A list fragment that reads an optional "typeId" argument into the inherited field, supplies a
 * content view, and binds the result list and swipe-refresh layout once that view exists. During
 * onCreate it installs its own OnViewChangedNotifier, so this fragment's registration lands on its
 * own notifier, and restores the previous one afterwards. onViewCreated later fires that notifier,
 * which calls onViewChanged, assigns the list and refreshLayout fields, and then calls setupViews.
 * View lookups only work between onCreateView and onDestroyView, while contentView_ holds the
 * view.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EstablishDynamicFragment extends SignListFragment implements HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static EstablishDynamicFragmentBuilder builder() {
        return new EstablishDynamicFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. Lookups search only this
        // fragment's own view tree, not the activity's.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one and returns the old one,
        // so the registration on the next line goes here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Inject fragment arguments before the superclass sees them
        Bundle arguments = getArguments();
        // Without the containsKey check, getInt would return 0 for a missing key and overwrite
        // typeId. With it, typeId keeps its field value.
        if (arguments != null && arguments.containsKey("typeId")) {
            typeId = arguments.getInt("typeId");
        }
        super.onCreate(savedInstanceState);
        // Restoring only after super.onCreate keeps any registrations made there on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The fallback layout is inflated only when the superclass returns no view. attachToRoot
        // is false because the fragment manager adds the view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_establishdynamic, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById returns null from here on.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        list = (TorvivanListView) hasViews.findViewById(R.id.result_list);
        refreshLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
        // setupViews runs after both fields are assigned. Either may be null if its id is absent
        // from the layout.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
