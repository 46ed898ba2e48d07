/*
 * Fills the bank form from the server's bank-info reply. The Feedback's vo map supplies account
 * name, account number, bank name and bank address, and each value goes into the matching fragment
 * field.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;

import java.util.Map;

/**
 * 加载银行信息的回调方法
 */
final class BankInfoHandler extends ObjectRequestHandler<Feedback> {
	final NewAuditBaseInfoFragment fragment;

	BankInfoHandler(final NewAuditBaseInfoFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(final Object res) {
		Feedback data = null;

		try {
			data = (Feedback) res;
			// A null vo or a value that is not a String throws into the catch below, where it is
			// only logged. Fields set before the failure keep their new text.
			Map<String, Object> vo = (Map<String, Object>) data.getVo();

			/**
			 * 用户名
			 */
			this.fragment.accountNameEdit.setText(vo.get("comBankAccount") == null ? "" : (String) vo.get("comBankAccount"));
			/**
			 * 银行账号
			 */
			this.fragment.publicAccountEdit.setText(vo.get("bankNum") == null ? "" : (String) vo.get("bankNum"));
			// The confirmation field gets the same bankNum as the account field, so the two match
			// right after loading. A missing key yields an empty string.
			this.fragment.confirmAccountEdit.setText(vo.get("bankNum") == null ? "" : (String) vo.get("bankNum"));
			/**
			 * 银行
			 */
			this.fragment.bankText.setText(vo.get("bankName") == null ? "" : (String) vo.get("bankName"));
			/**
			 * 地址
			 */
			this.fragment.bankAddressEdit.setText(vo.get("bankAccountAddr") == null ? "" : (String) vo.get("bankAccountAddr"));

		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}

	}
}
