/*
 * Binds the company-info editing screen onto fields and handler methods declared by
 * NewPerfectComInfoFragment. onCreate swaps in this fragment's own view-change notifier so that
 * registering itself lands there, then restores the previous one. After the view is created,
 * onViewCreated fires that notifier, which runs onViewChanged. That method looks up every field by
 * id, attaches one forwarding click listener per tappable view and finally calls initViews.
 * findViewById searches only the rootView kept between onCreateView and onDestroyView.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PerfectComInfoFragment extends NewPerfectComInfoFragment implements HasViews, OnViewChangedListener {
    /**
     * This is a per-instance notifier, and it holds this fragment as a listener from onCreate
     * until the view-created callback.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no layout, so lookups, including
        // those made in onViewChanged, return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap must wrap super.onCreate so that registration targets this notifier, and
        // restoring afterwards keeps listeners registered elsewhere out of it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the company-info layout only when the parent produced no view.
        if (rootView == null) {
            rootView = inflater.inflate(com.torvivan.android.jobenterprise.R.layout.fragment_perfect_cominfo, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the parent's teardown so findViewById stops handing out views from the
        // discarded layout.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Any lookup may yield null if an id is absent from the layout, and only the views that
        // receive listeners are null-checked below.
        logoImg = ((ImageView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.logo_img));
        companyName = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyName));
        companySignNumLayout = ((RelativeLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companySignNumLayout));
        comNatureName = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.comNatureName));
        companyBrief = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyBrief));
        companyManager = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyManager));
        companyWeb = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyWeb));
        companyEmail = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyEmail));
        headRightBtn = ((Button) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.headRight_btn));
        industryName = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.industryName));
        companyScale = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyScale));
        // The short-name field is bound to the comSmpleName id.
        comShortName = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.comSmpleName));
        comTypeLayout = ((RelativeLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.comTypeLayout));
        comNameLayout = ((RelativeLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.comNameLayout));
        companySignNum = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companySignNum));
        workPlace = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.workPlaceV));
        headTitle = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.headTitle));
        tipsText = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.tipsText));
        industryLayout = ((RelativeLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.industryLayout));
        addr = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.addr));
        companyCall = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyCall));
        companyPhone = ((EditText) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.companyPhone));

        // Each tappable view gets its own small listener that forwards to the matching handler
        // method of this fragment, and a missing view is simply left unbound.
        if (comNatureName != null) {
            comNatureName.setOnClickListener(new ComNatureClickListener(this));
        }
        if (headRightBtn != null) {
            headRightBtn.setOnClickListener(new HeadRightClickListener(this));
        }
        if (industryName != null) {
            industryName.setOnClickListener(new IndustryClickListener(this));
        }
        if (logoImg != null) {
            logoImg.setOnClickListener(new LogoClickListener(this));
        }
        if (addr != null) {
            addr.setOnClickListener(new AddressClickListener(this));
        }

        // The back button is not kept in a field and is only given its listener.
        View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.backBtn);
        if (view != null) {
            view.setOnClickListener(new BackButtonListener(this));
        }

        if (companyBrief != null) {
            companyBrief.setOnClickListener(new CompanyBriefClickListener(this));
        }
        if (companyWeb != null) {
            companyWeb.setOnClickListener(new CompanyWebClickListener(this));
        }
        if (workPlace != null) {
            workPlace.setOnClickListener(new WorkPlaceClickListener(this));
        }
        if (companyScale != null) {
            companyScale.setOnClickListener(new CompanyScaleClickListener(this));
        }
        // Runs last, once every field and listener above has been assigned.
        initViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the parent's own onViewCreated has completed.
        notifier.notifyViewChanged(this);
    }
}
