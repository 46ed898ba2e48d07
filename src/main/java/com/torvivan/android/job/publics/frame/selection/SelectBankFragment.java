/*
 * Backs a bank picker that offers either a bank list or a text field, switched by showInput and
 * showSelect. In SelectBankViewsFragment, onViewChanged fills the views and data fields. A tapped
 * row returns its bank through BankItemClickListener, and onOk returns typed text. Each exit
 * finishes the host activity: code 65537 carries a bank and code 65538 marks a cancel.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.dt.vo.Bank;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_choose_bank)
public class SelectBankFragment extends Fragment {

	private final String tag = "SelectBankFragment";

	@ViewById(R.id.okBtn)
	Button confirmButton;

	@ViewById(R.id.cancleBtn)
	Button cancelButton;

	@ViewById(R.id.dialog_title)
	TextView titleText;

	@ViewById(R.id.bankList)
	ListView bankList;

	@ViewById(R.id.selectLayout)
	LinearLayout selectLayout;

	@ViewById(R.id.inputLayout)
	LinearLayout inputLayout;

	@ViewById(R.id.clickToInput)
	LinearLayout clickToInputLayout;

	@ViewById(R.id.clickToSelect)
	Button clickToSelectButton;

	@ViewById(R.id.editText)
	EditText editText;

	/**
	 * Set only when the caller passed a bank list. BankItemClickListener marks the checked row
	 * through it.
	 */
	BankAdapter adapter;
	List<Bank> banks;
	/**
	 * Name of the last tapped bank, which BankItemClickListener copies into the result.
	 */
	String selectedBank;

	String title;
	/**
	 * The caller's "from" extra, sent back by each exit that sets a result.
	 */
	String fromSource;

	Activity activity;
	
	@Click(R.id.okBtn)
	protected final void onOk() {
		// Typed text counts only while the input panel is showing and TextUtil does not find the
		// field empty. Otherwise the activity closes without a result being set here.
		if (inputLayout.getVisibility() == View.VISIBLE
				&& !TextUtil.isEmpty(editText)) {
			Intent intent = new Intent();
			intent.putExtra("bankName", editText.getText().toString());
			intent.putExtra("from", fromSource);
			getActivity().setResult(65537, intent);
			InputMethodManager service = (InputMethodManager) getActivity()
					.getSystemService(Activity.INPUT_METHOD_SERVICE);
			service.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
		getActivity().finish();
	}

	@Click(R.id.cancleBtn)
	protected final void onCancel() {
		// Cancel still sends back the "from" value, under result code 65538.
		Intent intent = new Intent();
		intent.putExtra("from", fromSource);
		getActivity().setResult(65538, intent);
		getActivity().finish();
	}

	/**
	 * 显示输入框
	 */
	@Click(R.id.clickToInput)
	public final void showInput() {
		selectLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示选择银行列表
	 */
	@Click(R.id.clickToSelect)
	public final void showSelect() {
		selectLayout.setVisibility(View.VISIBLE);
		inputLayout.setVisibility(View.GONE);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returns null, so SelectBankViewsFragment inflates the bank layout itself.
		return null;
	}
}
