/*
 * Keeps the fragment's selectedNoticed map in step with one row's check box: checking puts the
 * notice under its id, and unchecking removes that id. Checking the same row again replaces the
 * entry, so duplicates never build up.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.CompoundButton;

import com.torvivan.android.job.bo.Noticed;

final class NoticedCheckListener implements CompoundButton.OnCheckedChangeListener {
   /** 当前页面 */
	final EmployFragment fragment;

	/** 当前行 面试通知对象 */
	private Noticed noticed;

	public NoticedCheckListener(EmployFragment fragment, Noticed noticed) {
		super();
		this.fragment = fragment;
		this.noticed = noticed;
	}

	@Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // 勾选时加入已选集合，取消勾选时移除
		if (isChecked) {
			fragment.selectedNoticed.put(noticed.getId(), noticed);
		} else {
			fragment.selectedNoticed.remove(noticed.getId());
		}
   }

}
