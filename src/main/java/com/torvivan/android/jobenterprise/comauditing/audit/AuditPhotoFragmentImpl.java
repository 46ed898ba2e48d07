/*
 * Gives the license photo screen its view lifecycle and fills in the fields the upload flow reads.
 * onCreate registers this fragment on its own OnViewChangedNotifier, onCreateView keeps the root,
 * and onViewCreated fires the notifier so that onViewChanged runs after the views exist.
 * onViewChanged binds the preview image and routes the photo area to the picker and next_btn to
 * uploadLicense. It then copies the arguments into sourceType and againFlag and creates both reply
 * handlers.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuditPhotoFragmentImpl extends AuditPhotoFragment
implements HasViews, OnViewChangedListener
{
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public final View findViewById(int id)
	{
		if (this.rootView == null)
			return null;
		return this.rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The swap must precede the register call, which targets whichever notifier is current;
		// the previous notifier is restored after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (this.rootView == null)
			this.rootView = inflater.inflate(R.layout.fragment_audit_photo, container, false);
		return this.rootView;
	}

	@Override
	public final void onDestroyView()
	{
		// Clearing the root makes findViewById return null once the view is gone.
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewChanged(HasViews hasViews)
	{
		this.imageView = ((ImageView)hasViews.findViewById(R.id.image));
		View view = hasViews.findViewById(R.id.audit_photo);
		if (view != null)
			view.setOnClickListener(new PhotoClickListener(this));
		view = hasViews.findViewById(R.id.next_btn);
		if (view != null)
			view.setOnClickListener(new UploadClickListener(this));
		try
		{
			Bundle bundle = getArguments();
			if (bundle != null)
			{
				// Missing keys become empty strings, matching the constructor's defaults, so
				// uploadLicense can call equals on both fields.
				this.sourceType = bundle.getString("ComAndImage") == null ? "" : bundle.getString("ComAndImage");
				this.againFlag = bundle.getString("again") == null ? "" : bundle.getString("again");
			}
		}
		catch (Exception exception)
		{
			LogUtil.logException(getClass(), exception);
		}
		this.feedbackHandler = new AuditPhotoUploadCallback(this, getActivity());
		this.uploadHandler = new AuditPhotoUploadStringCallback(this, getActivity());
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}
}
