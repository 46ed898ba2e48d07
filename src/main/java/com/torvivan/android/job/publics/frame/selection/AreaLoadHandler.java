/*
 * Installs each region list the handler receives into the area fragment's adapter. Codes 1, 2 and
 * 3 are handled the same way apart from the log text. Any other code leaves the list as it was,
 * but still clears the highlight and scrolls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvivan.android.job.dt.vo.Region;

import java.util.ArrayList;

final class AreaLoadHandler extends Handler {
	AreaLoadHandler(SelectAreaFragment fragment) {
		this.fragment = fragment;
	}
	final SelectAreaFragment fragment;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				System.out.println("省份列表what======" +
				msg.what);
				fragment.regions = (ArrayList<Region>) msg.obj;
				fragment.regionAdapter.updateRegions(fragment.regions);
				break;
			case 2:
				System.out.println("城市列表what======" +
				msg.what);
				fragment.regions = (ArrayList<Region>) msg.obj;
				fragment.regionAdapter.updateRegions(fragment.regions);
				break;
			case 3:
				System.out.println("区/县列表what======" +
				msg.what);
				fragment.regions = (ArrayList<Region>) msg.obj;
				fragment.regionAdapter.updateRegions(fragment.regions);
				break;
		}
		// A newly loaded list has no highlighted row. The first message after init scrolls to row
		// 18 and every later one scrolls to the top.
		try {
			fragment.regionAdapter.setSelectedPosition(-1);
			if(fragment.initialLoad){
				fragment.cityList.setSelection(18);
			} else {
				fragment.cityList.setSelection(0);
			}
		} catch (Exception e) {
			Log.e(fragment.tag, e.getMessage(), e);
		}
		// Cleared after the first message of any code, so only that one uses the offset scroll.
		fragment.initialLoad = false;
	}
}
