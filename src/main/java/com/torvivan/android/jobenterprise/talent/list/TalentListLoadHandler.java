/*
 * Handles a successful talent post list response. A Grid result sets the fragment's total from its
 * total row count and turns its data into JobReserveVo items through a JSON round-trip. The first
 * response creates and attaches the adapter, and later ones append to it. onLoadComplete runs
 * whatever the result, even for a non-Grid object or a failure.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobReserveVo;
import com.torvivan.android.job.view.FragmentListAdapter;

import java.util.List;

final class TalentListLoadHandler extends ObjectRequestHandler<Grid> {

	final TalentPostListFragment fragment;

	TalentListLoadHandler(TalentPostListFragment fragment, Context context) {
		super(context, false);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object object) {
		try {
			if (object instanceof Grid) {
				Grid data = (Grid) object;
				// The row count goes through its decimal text and back to int; text that does not
				// parse throws and ends in the catch below.
				String total = new StringBuilder(String.valueOf(data.getTotalRow())).toString();
				fragment.setTotal(Integer.parseInt(total));

				// Serializing the raw list and parsing it again turns the untyped data into typed
				// JobReserveVo objects.
				List<JobReserveVo> listItems = JsonHelper.parseList(
						JsonHelper.toJson((List) data.getData()), JobReserveVo.class);
				// The first response creates the adapter even for an empty list; later responses
				// append only when they carry at least one item.
				if (fragment.adapter == null) {
					if (listItems != null) {
						fragment.adapter = new FragmentListAdapter(fragment, listItems);
						fragment.resultList.setAdapter(fragment.adapter);
					}
				} else if (listItems != null && listItems.size() > 0) {
					fragment.adapter.addItems(listItems);
				}
			}
		} catch (Exception e) {
			// A failure shows a toast and is logged; the items already in the adapter stay as they
			// were.
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			LogUtil.logException(this.getClass(), e);
		}
		// Outside the try, so the fragment's loading state ends even after an exception.
		fragment.onLoadComplete();
	}

}
