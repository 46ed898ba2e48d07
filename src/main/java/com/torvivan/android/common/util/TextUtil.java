/*
 * Reads and checks TextView text, hides the soft keyboard for an activity and inflates layouts,
 * including one TextView per tag string.
 */
package com.torvivan.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本控件与键盘工具
 */
public final class TextUtil {

	private TextUtil() {
	}

	/** 控件为null或文字为空白 */
	public static boolean isEmpty(TextView view) {
		return view == null || view.getText() == null || view.getText().toString().trim().length() == 0;
	}

	public static boolean isEmptyText(TextView view) {
		return isEmpty(view);
	}

	/** 去掉首尾空白的文字 */
	public static String getText(TextView view) {
		// Unlike isEmpty, this expects a non-null view and throws on null.
		return view.getText().toString().trim();
	}

	public static void hideKeyboard(Activity activity) {
		if (activity == null)
			return;
		View focus = activity.getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(
					focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	public static void hideSoftInput(Activity activity) {
		hideKeyboard(activity);
	}

	/** 界面销毁时收起键盘, 不让输入法留着它的窗口 */
	public static void clearActivity(Activity activity) {
		hideKeyboard(activity);
	}

	public static View inflate(Context context, int layoutId) {
		// With a null root, the layout attributes on the layout's own root are not applied.
		return LayoutInflater.from(context).inflate(layoutId, null);
	}

	public static View inflateView(Context context, int layoutId) {
		return inflate(context, layoutId);
	}

	/** 每个标签一个item_welfare_grid文字控件 */
	public static List<View> createTagViews(Context context, List<String> tags) {
		List<View> views = new ArrayList<View>();
		// A null list yields an empty, modifiable list rather than null.
		if (tags == null)
			return views;
		for (String tag : tags) {
			// The cast requires the root of item_welfare_grid to be a TextView; each tag gets a
			// freshly inflated view.
			TextView view = (TextView) inflate(context, R.layout.item_welfare_grid);
			view.setText(tag);
			views.add(view);
		}
		return views;
	}
}
