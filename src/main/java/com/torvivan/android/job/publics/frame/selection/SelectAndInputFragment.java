/*
 * Two-level picker with an optional free-text mode. selectLayout holds a parent list and a child
 * list whose adapters and item listeners write into this fragment's fields. inputLayout holds an
 * input area that showInput brings forward and showSelect hides. The listeners fill bigChoose,
 * bigName, selectedChoose, littleName and littleId. confirm turns these into the activity result
 * under "choose" and "bigChoose" and finishes, while cancel finishes with a different result code.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.util.AppConstants;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_selectandinput)
public class SelectAndInputFragment extends Fragment {
	@ViewById(R.id.dialog_title)
	TextView titleView;
	@ViewById(R.id.listview1)
	ListView listView1;
	@ViewById(R.id.listview2)
	ListView listView2;
	@ViewById(R.id.big_caty_tv)
	TextView bigCategoryView;
	@ViewById(R.id.little_caty_tv)
	TextView littleCategoryView;

	@ViewById(R.id.selectLayout)
	LinearLayout selectLayout;
	@ViewById(R.id.inputLayout)
	LinearLayout inputLayout;

	@ViewById(R.id.clickToInput)
	LinearLayout clickToInput;
	@ViewById(R.id.clickToSelect)
	Button clickToSelect;
	@ViewById(R.id.editText)
	EditText editText;

	BaseDao dao;
	List<BaseChoose> parentList;
	List<BaseChoose> childList;
	/**
	 * Set by a child tap, cleared by a parent tap, and returned as "choose".
	 */
	BaseChoose selectedChoose;
	/**
	 * The last parent tapped, returned as "bigChoose".
	 */
	BaseChoose bigChoose;
	String bigCategory;
	String littleCategory;
	String title;
	Boolean containUnlimit;
	Boolean needInput;

	/**
	 * The item listeners use these adapters directly and refresh them after changing the fields
	 * below.
	 */
	BigCategoryAdapter bigAdapter = null;
	LittleCategoryAdapter littleAdapter = null;

	String bigName = "";// 经过用户选择后保存当前大类名称
	String littleName = "";// 经过用户选择后保存当前子类名称
	Long littleId = 0L; // 经过用户选择后保存当前子类ID

	
	

	/** 显示输入框事件 */
	@Click(R.id.clickToInput)
	public final void showInput() {
		// Only visibility changes. Typed text and list marks are kept, so showSelect brings back
		// the earlier selection as it was.
		selectLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
	}

	@Touch(R.id.big_caty_tv)
	protected final boolean onBigCategoryTouch(MotionEvent event) {
		// Only a press recolors the headers. Returning false leaves the touch unconsumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(
					R.color.current_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(
					R.color.other_color));
		}
		return false;
	}

	/** 显示选择事件 */
	@Click(R.id.clickToSelect)
	public final void showSelect() {
		// Turns back to the lists without clearing any stored choice.
		selectLayout.setVisibility(View.VISIBLE);
		inputLayout.setVisibility(View.GONE);
	}

	@Touch(R.id.little_caty_tv)
	protected final boolean onLittleCategoryTouch(MotionEvent event) {
		// Same scheme as the parent header with the colors swapped. Returning false leaves the
		// touch unconsumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(
					R.color.other_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(
					R.color.current_color));
		}
		return false;
	}

	/** 点击确定事件 */
	@Click(R.id.okbtn)
	public final void confirm() {
		// needInput is a Boolean and is unboxed here, so it must be non-null before confirm
		// runs.
		if (needInput && inputLayout.getVisibility() == View.VISIBLE
				&& !TextUtil.isEmpty((TextView) editText)) {
			// 如果文本编辑框可见且文本不为空
			String charSequence = editText.getText().toString();
		} else {
			// Example: with bigName "A" and no child picked, littleName becomes "其他" and littleId
			// becomes 0. selectedChoose is left as it is, so "choose" can still be null.
			if (!bigName.equals("") && littleName.equals("")) {
				littleName = "其他";
				littleId = 0L;
			}
			Intent intent = new Intent();

			// A parent whose id equals AppConstants.noId clears both choices, so the caller gets
			// null for "choose" and "bigChoose".
			if (bigChoose != null && bigChoose.getChooseId() == AppConstants.noId) {
				bigChoose = null;
				selectedChoose = null;
			}

			// Both extras can be null, for example after a parent tap that was not followed by a
			// child tap.
			intent.putExtra("choose", selectedChoose);
			intent.putExtra("bigChoose", bigChoose);
			// The caller's own "from" extra is passed back unchanged.
			intent.putExtra("from", getActivity().getIntent().getStringExtra(
					"from"));
			// The result is set before finish so that it reaches the caller.
			getActivity().setResult(0x00010001, intent);
			getActivity().finish();
		}
	}

	/** 点击取消事件 */
	@Click(R.id.cancel_btn)
	public final void cancel() {
		Intent intent = new Intent();
		// Cancel returns an empty intent with its own result code, which differs from the code
		// confirm uses.
		getActivity().setResult(0x00010002, intent);
		getActivity().finish();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// This class returns no view of its own, so the fragment's view must come from an
		// overriding onCreateView.
		return null;
	}

}
