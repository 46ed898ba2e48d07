/*
 * Handles the notice-list response. It records the total row count for paging, converts the page
 * data into Noticed objects and shows them. On the first page it creates the adapter; on later
 * pages it appends to the existing one.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.EmployFindForm;
import com.torvivan.android.job.bo.Noticed;
import com.torvivan.android.job.view.FragmentListAdapter;

import java.util.List;

final class EmployListHandler extends ObjectRequestHandler<EmployFindForm> {
	final EmployFragment fragment;
	
   EmployListHandler(EmployFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
   public final void onSuccess(Object result) {
      try {
         EmployFindForm employForm = (EmployFindForm) result;

         // The long total is narrowed to int, so a total beyond the int range would wrap.
         fragment.setTotal((int) employForm.getTotalRow());// 设置分页总记录数

         // Serializing the raw data back to JSON and parsing it again produces a typed Noticed
         // list.
         String json = JsonHelper.toJson(employForm.getData());
         List<Noticed> noticedList = JsonHelper.parseList(json, Noticed.class);

         // 适配数据显示，判断是否是首页
         if (fragment.adapter == null) {
            if (noticedList != null) {
               fragment.adapter = new FragmentListAdapter(fragment, noticedList);
               fragment.employList.setAdapter(fragment.adapter);
            }
         } else {
            if (noticedList != null) {
               fragment.adapter.addItems(noticedList);
            }
         }

         // Runs even when the list is null, but an exception above skips it and is only logged.
         fragment.onLoadComplete();
      } catch (Exception e) {
         Log.e("EmployFragment", e.getMessage(), e);
      }
   }
}
