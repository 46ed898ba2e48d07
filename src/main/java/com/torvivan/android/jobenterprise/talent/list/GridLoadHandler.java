/*
 * Handles each page returned by the talent-list load. A Grid result sets the fragment's total row
 * count and turns its data into CompanyReserveVo items. The first non-null page creates the
 * adapter and attaches it to the list; later pages are appended to the existing adapter. A result
 * of any other type shows a failure toast.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.view.FragmentListAdapter;

import java.util.List;

final class GridLoadHandler
    extends ObjectRequestHandler<Grid> {

    final TalentListFragment fragment;

    GridLoadHandler(TalentListFragment fragment,Context context) {
        super(context, false);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            if (result instanceof Grid) {
                Grid grid = (Grid) result;
                this.fragment.setTotal((int) grid.getTotalRow());
                // Serializing the grid data to JSON and parsing it back converts the untyped rows
                // into CompanyReserveVo objects.
                List<CompanyReserveVo> items = JsonHelper.parseList(
                        JsonHelper.toJson(grid.getData()),
                        CompanyReserveVo.class);
                if (this.fragment.adapter == null) {
                    if (items != null) {
                        this.fragment.adapter = new FragmentListAdapter(this.fragment, items);
                        this.fragment.resultList.setAdapter(this.fragment.adapter);
                    }
                } else {
                    if (items != null) this.fragment.adapter.addItems(items);
                }
            } else {
                MessageHelper.showSingleToast(this.fragment.getActivity(), "获取人才库信息失败,请稍候重试");
            }
        } catch (Exception e){
            Log.e("TalentListFragment", e.getMessage(), e);
        }
        // These two calls run after every reply this handler receives, including after a failure
        // toast or a caught exception.
        this.fragment.onLoadComplete();
        this.fragment.requestData (this.fragment.loadHandler);
    }
}
