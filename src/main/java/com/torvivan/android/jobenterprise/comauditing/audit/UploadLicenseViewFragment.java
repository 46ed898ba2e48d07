/*
 * Binds UploadLicenseFragment to its layout. It inflates the layout, then, once the view exists,
 * looks up the annotated views and attaches a click listener to each clickable id. It also creates
 * the broadcast manager and the upload callbacks that the parent class needs. onCreate installs
 * this instance's notifier only around super.onCreate and registers itself there. onViewCreated
 * then fires that notifier, which calls onViewChanged with this fragment as the source of views.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * UploadLicenseFragment的IOC类
 */
public final class UploadLicenseViewFragment extends UploadLicenseFragment implements HasViews, OnViewChangedListener {

    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
     * findViewById returns null during those times.
     */
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    public final void onCreate(Bundle bundle) {
        // replaceNotifier returns the previous notifier, which is restored after super.onCreate,
        // so the registration reaches only this instance's notifier.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base Fragment returns null here, so the layout is inflated directly as a fallback.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_new_uploadlicense, viewGroup, false);
        }
        return this.rootView;
    }

    public final void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    public final void onViewChanged(HasViews hasViews) {
        this.photoView = (ImageView) hasViews.findViewById(R.id.image);
        this.titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        this.licenseImageView = (ImageView) hasViews.findViewById(R.id.licenseImag);
        this.rightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
        // Each lookup is null-checked, so a layout that lacks an id simply gets no listener for
        // it.
        if (this.rightButton != null) {
            this.rightButton.setOnClickListener(new UploadLicenseBackClickListener(this));
        }
        View findViewById = hasViews.findViewById(R.id.audit_photo);
        if (findViewById != null) {
            findViewById.setOnClickListener(new AuditPhotoClickListener(this));
        }
        View findViewById2 = hasViews.findViewById(R.id.example);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ExampleClickListener(this));
        }
        View findViewById3 = hasViews.findViewById(R.id.backBtn);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(new DiscardClickListener(this));	// 点击「关闭」确认放弃编辑
        }
        View findViewById4 = hasViews.findViewById(R.id.instructions);
        if (findViewById4 != null) {
            findViewById4.setOnClickListener(new InstructionsClickListener(this));
        }
        View findViewById5 = hasViews.findViewById(R.id.experience);
        if (findViewById5 != null) {
            findViewById5.setOnClickListener(new UploadLicenseExperienceClickListener(this));
        }
        View findViewById6 = hasViews.findViewById(R.id.next_btn);
        if (findViewById6 != null) {
            findViewById6.setOnClickListener(new NextStepClickListener(this));	// 点击「下一步」提交图片
        }
        // titleView and rightButton are used without a check, so the layout must contain headTitle
        // and headRight_btn.
        this.titleView.setText(getString(R.string.audit_head));
        this.localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        this.rightButton.setText(getString(R.string.back));
        // Both callbacks keep this fragment so they can read photoPath and reach its activity.
        // They must exist before submitLicense runs.
        this.uploadCallback = new LicenseUploadCallback(this, getActivity());
        this.uploadStringCallback = new LicenseUploadStringCallback(this, getActivity());
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This fires after onCreateView has set rootView, so the findViewById calls in
        // onViewChanged return the real views.
        this.viewNotifier.notifyViewChanged(this);
    }
}
