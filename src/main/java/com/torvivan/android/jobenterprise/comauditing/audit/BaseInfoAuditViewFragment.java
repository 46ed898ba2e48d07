/*
 * Binds the bank-info audit form to its layout and starts loading saved bank data. onCreate
 * registers this fragment on its own view-change notifier, and onCreateView keeps the root view.
 * onViewCreated then fires the notifier, so onViewChanged looks up the fields and wires the four
 * click listeners. It also sets the title and posts the bank-info request, whose reply
 * BankInfoHandler writes back into the fields.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseInfoAuditViewFragment extends NewAuditBaseInfoFragment
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public final View findViewById(final int id) {
		// Returns null before onCreateView or after onDestroyView, which is why onViewChanged
		// null-checks the views it attaches listeners to.
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// The notifier swap must surround super.onCreate so the listener registration lands on
		// this fragment's notifier. The previous notifier is restored afterwards.
		final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// Falls back to inflating the form layout when the superclass supplies no view.
			rootView = inflater.inflate(R.layout.fragment_new_audit_baseinfo,
					container, false);
		}
		return rootView;
	}

	@Override
	public final void onDestroyView() {
		// Clearing the reference makes findViewById return null once the view is gone.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewChanged(final HasViews hasViews) {
		this.bankAddressEdit = (EditText) hasViews
				.findViewById(R.id.edit_bank_place);
		this.confirmAccountEdit = (EditText) hasViews
				.findViewById(R.id.again_public_acounts);
		this.accountNameEdit = (EditText) hasViews
				.findViewById(R.id.editAcountName);
		this.headTitle = (TextView) hasViews.findViewById(R.id.headTitle);
		this.bankText = (TextView) hasViews.findViewById(R.id.edit_bank);
		this.publicAccountEdit = (EditText) hasViews
				.findViewById(R.id.edit_public_accounts);
		View view = hasViews.findViewById(R.id.readIntroduce);
		if (view != null) {
			view.setOnClickListener(new ReadIntroduceClickListener(this));
		}
		view = hasViews.findViewById(R.id.next_btn);
		if (view != null) {
			view.setOnClickListener(new NextClickListener(this));
		}
		if (this.bankText != null) {
			this.bankText.setOnClickListener(new BankClickListener(this));
		}
		view = hasViews.findViewById(R.id.backBtn);
		if (view != null) {
			view.setOnClickListener(new BackClickListener(this));
		}

		/* 初始化头布局 */
		this.headTitle.setText(getString(R.string.audit_head));

		// Both handlers are rebuilt each time the view is bound. editHandler receives the reply to
		// the request below.
		saveHandler = new SubmitFeedbackHandler(this, getActivity());
		editHandler = new BankInfoHandler(this, getActivity());

		try {
			Map<String, Object> params = new HashMap<String, Object>();
			// The parameter map is empty. Any exception while building or sending the request is
			// only logged, and the fields then stay empty.
			HttpRequests.post(Config.getUrl("getBankInfo_url"), params,
					this.editHandler, "请稍候...");
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
	}

	@Override
	public final void onViewCreated(final View view,
			final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewChangedNotifier.notifyViewChanged(this);
	}
}
