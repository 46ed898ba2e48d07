/*
 * Base class for a refreshable list of talk sites of one school, built on SwipeLayoutActivity.
 * loadData shows the refresh indicator, calls loadPlaces, and sets the loading flag. loadPlaces
 * posts the school id and sends the result to loadPlacesCallback. Without a school id it shows a
 * toast and sends nothing. Each row shows an ScTalkSite and hands that site to
 * SitePlaceSelectClickListener when tapped.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_selectplace)
public class SelectPlaceActivity extends SwipeLayoutActivity {

	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.result_list)
	TorvivanListView resultListView;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@ViewById(R.id.noThingsTips)
	RelativeLayout emptyLayout;
	@ViewById(R.id.noItemTips)
	TextView noItemTips;

	@ViewById(R.id.searchKey)
	EditText searchKey;
	@ViewById(R.id.backBtn)
	Button backButton;

	ObjectRequestHandler<Grid> loadPlacesCallback;

	public String logTag = "SelectPlaceActivity";
	/**
	 * Starts as null; while it is null, loadPlaces posts no request.
	 */
	String schoolId = null;

	@Override
	public final String getTag() {
		return logTag;
	}

	@Override
	public final void loadData() {
		swipeLayout.setRefreshing(true);
		loadPlaces();
		// The loading flag is set after loadPlaces returns, whether or not a request was sent.
		this.setLoading(true);
	}

	@Override
	public final View getItemView(int position, View convertView) {
		SitePlaceItemHolder holder = null;
		// The row is inflated once and its holder kept in the tag; recycled rows reuse it, so the
		// tag must always be a SitePlaceItemHolder.
		if (convertView == null) {
			convertView = LayoutInflater.from(this).inflate(R.layout.item_task_post, null);
			holder = new SitePlaceItemHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SitePlaceItemHolder) convertView.getTag();
		}
		// A failure while filling the row is only logged, and the view is returned as far as it
		// was filled.
		try {
			ScTalkSite site = (ScTalkSite) adapter.getItem(position);
			holder.postNameText.setText(site.getClassroom());
			holder.numText.setText("容纳人数:" + site.getNum());
			// The opening hours are the site's start and end strings joined by "--".
			holder.professionRequireText.setText("开放时间：" + site.getStartTimeStr()+"--"+site.getEndTimeStr());
			holder.descText.setText(site.getAddr());
			// The listener is created on every bind so it holds this row's site and not a recycled
			// one.
			convertView.setOnClickListener(new SitePlaceSelectClickListener(this, site));
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
		return convertView;
	}

	/**
	 * 申请地点选择列表
	 */
	final void loadPlaces() {
		try {
			// The school id is sent under "schoolId"; when it is null, a toast is shown instead of
			// a request.
			if(schoolId!=null)
			{
				String url = Config.getUrl("get_placeList_url");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("schoolId", schoolId);
				HttpRequests.post(url, params, this.loadPlacesCallback, "请稍候...");
			}else{
				MessageHelper.showSingleToast(this,"获取学校ID失败");
			}
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
	}

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		this.finish();
	}

}
