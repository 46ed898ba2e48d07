/*
 * Concrete FairInfoListFragment that binds the annotated views and then runs setupViews. During
 * onCreate it installs its own notifier so that it registers itself as the listener. onViewCreated
 * fires that notifier, and onViewChanged looks up resultList and refreshLayout before calling
 * setupViews. Its view field backs findViewById and is cleared in onDestroyView.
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

public final class GeneratedFairInfoFragment extends FairInfoListFragment implements HasViews, OnViewChangedListener {
    private View view;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static FairInfoFragmentBuilder builder() {
        return new FairInfoFragmentBuilder();
    }

    @Override
    public final View findViewById(int id) {
        return (view == null) ? null : view.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The previous notifier is restored after super.onCreate, so registrations made elsewhere
        // go to their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated only fires when a view is returned, so the fallback inflate keeps the
        // binding step from being skipped.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_establishdynamic, container, false);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        view = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Lookups go through findViewById above, so they return null once the view is gone.
        resultList = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        setupViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first, then the notifier, so setupViews sees a fully created view.
        notifier.notifyViewChanged(this);
    }
}
