/*
 * Bank account form for entering a company account. submit checks that the name, number, repeat,
 * bank and address are filled, within length and matching. It then encrypts the account name and
 * number with AesCipher and posts all four values to saveBank_url through saveHandler. Picking a
 * bank opens DialogFrameActivity_, and the choice returns through onActivityResult. The back
 * button asks for confirmation before leaving.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.dt.dao.BankDao;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.PlayMoneyIntroduceActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 银行账户信息界面
 */
@EFragment(R.layout.fragment_new_audit_baseinfo)
public class NewAuditBaseInfoFragment extends Fragment {

	@ViewById(R.id.editAcountName)
	EditText accountNameEdit;
	@ViewById(R.id.edit_public_accounts)
	EditText publicAccountEdit;
	@ViewById(R.id.again_public_acounts)
	EditText confirmAccountEdit;
	@ViewById(R.id.edit_bank)
	TextView bankText;
	@ViewById(R.id.edit_bank_place)
	EditText bankAddressEdit;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	String encodedAccountName;
	String encodedPublicAccount;
	String bankName;
	String bankAddress;
	ObjectRequestHandler saveHandler;
	ObjectRequestHandler editHandler;
	private BankDao bankDao;

	@Click(R.id.btn_bank_confirm)
	public final void submit() {
		// Checked as one gate; the else branch below reports which field is empty.
		if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
				&& !TextUtils.isEmpty(publicAccountEdit.getText().toString())
				&& !TextUtils.isEmpty(bankText.getText().toString())
				&& !TextUtils.isEmpty(confirmAccountEdit.getText().toString())
				&& !TextUtils.isEmpty(bankAddressEdit.getText().toString())) {

			// The name is limited to 50 characters and the account number to 25. Both toasts can
			// appear before the return.
			if (accountNameEdit.getText().toString().length() > 50
					|| publicAccountEdit.getText().toString().length() > 25) {
				if (accountNameEdit.getText().toString().length() > 50) {
					MessageHelper.showSingleToast(getActivity(), "户名长度过长");
				}
				if (publicAccountEdit.getText().toString().length() > 25) {
					MessageHelper.showSingleToast(getActivity(), "对公账户长度过长");
				}
				return;
			}

			// A mismatched repeat stops here with a toast, and nothing is sent.
			if (publicAccountEdit
					.getText()
					.toString()
					.equals(confirmAccountEdit.getText().toString())) {
				// Encrypted values are Base64 strings, so what gets posted is not the typed text.
				encodedAccountName = AesCipher.encryptToBase64(accountNameEdit
						.getText().toString());
				encodedPublicAccount = AesCipher.encryptToBase64(publicAccountEdit
						.getText().toString());
				bankName = bankText.getText().toString();
				bankAddress = bankAddressEdit.getText().toString();

				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Activity.INPUT_METHOD_SERVICE);
				// Toggles the soft keyboard with HIDE_NOT_ALWAYS before the request.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

				try {
					Map<String, Object> params = new HashMap<String, Object>();
					
					params.put("comBankAccount", encodedAccountName);
					params.put("bankNum", encodedPublicAccount);
					params.put("bankName", bankName);
					params.put("bankAccountAddr", bankAddress);
					HttpRequests.post(Config.getUrl("saveBank_url"),
							params, saveHandler, "请稍候...");
				} catch (Exception e) {
					// Failures while building or sending the request are only logged.
					LogUtil.logError(getClass(), e);
				}

			} else {
				MessageHelper.showSingleToast(getActivity(), "两次输入的对公账号不一致");
			}

		} else {
			// These checks run in a different order from the gate above: the repeat is reported
			// before the bank.
			if (TextUtils.isEmpty(accountNameEdit.getText().toString())) {
				MessageHelper.showSingleToast(getActivity(), "户名不能为空");

			}else if (TextUtils.isEmpty(publicAccountEdit.getText().toString())) {
				MessageHelper.showSingleToast(getActivity(), "对公账户不能为空");

			}else if (TextUtils.isEmpty(confirmAccountEdit.getText().toString())) {
				MessageHelper.showSingleToast(getActivity(), "请确认对公账号");

			}else if (TextUtils.isEmpty(bankText.getText().toString())) {
				MessageHelper.showSingleToast(getActivity(), "开户银行不能为空");
			}else if (TextUtils.isEmpty(bankAddressEdit.getText().toString())) {
				MessageHelper.showSingleToast(getActivity(), "开户地址不能为空");
			}

		}

	}

	@Click(R.id.layout_bank)
	protected final void chooseBank() {
		// A fresh BankDao supplies the full list of bank names on each tap.
		bankDao = new BankDao();
		List<String> bankList = bankDao.getAllBankName();
		Intent dialogIntent = new Intent(getActivity(),
				DialogFrameActivity_.class);
		// 113 is passed both as whichFragment and as the request code.
		dialogIntent.putExtra("whichFragment", 113);
		dialogIntent.putExtra("list", (Serializable) bankList);
		dialogIntent.putExtra("title", "开户银行");
		// Tags the request with the bank view's id so that onActivityResult can recognise its own
		// result.
		dialogIntent.putExtra("from", bankText.getId() + "");
		startActivityForResult(dialogIntent, 113);
	}

	@Click(R.id.txt_layoutTopIntroduce_show)
	protected final void openIntroduction() {
		startActivity(new Intent(getActivity(),
				PlayMoneyIntroduceActivity_.class));
	}

	@Click(R.id.btn_back)
	protected final void discardEdit() {
		TextUtil.hideKeyboard(getActivity());
		// Cancel gets a null listener; confirm goes to a FinishClickListener built with this
		// fragment.
		new SweetAlertDialog(getActivity(), 3)
				.setContentText("确定要放弃编辑吗?")
				.setCancelText("取消")
				.setConfirmText("关闭")
				.setCancelClickListener(null)
				.showCancelButton(true)
				.setConfirmClickListener(new FinishClickListener(this)).show();
	}

	// 选择完银行回传值
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 65537 is acted on, whatever the request code.
		if (resultCode == 65537) {
			try {
				String from = data.getStringExtra("from");
				String selectedBankName = data.getStringExtra("bankName");
				// Results tagged for another view are ignored. A null data or from throws, and the
				// exception is only logged.
				if (null != selectedBankName
						&& from.equals(bankText.getId() + "")) {
					bankText.setText(selectedBankName);
				}
			} catch (Exception e) {
				LogUtil.logError(getClass(), e);
			}
		}
	}

}
