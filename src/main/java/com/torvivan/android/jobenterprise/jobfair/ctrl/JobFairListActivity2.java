/*
 * Lists job fairs page by page in a swipe-to-refresh list. loadData posts the page number and page
 * size to the fair-list endpoint with dataHandler. getItemView renders each row from a Map item,
 * showing its name, its start time, a 1-based number on a background chosen from the row index,
 * and a click listener bound to that item. The generated subclass assigns dataHandler, inflater
 * and context once the views are bound, and both methods depend on that having happened first.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobfairinfo_list)
public class JobFairListActivity2 extends SwipeLayoutActivity {
	@ViewById (R.id.headTitle)TextView titleView;
	@ViewById(R.id.result_list)TorvivanListView listView5;
	@ViewById(R.id.swipeLayout)SwipeRefreshLayout refreshLayout7;
	@ViewById(R.id.noThingsTips) RelativeLayout noThingsTipsLayout;
	@ViewById(R.id.noItemTips)TextView noItemTextView;
	StringRequestHandler dataHandler;
	Context context;
	private final String TAG = "JobFairListActivity2";
	LayoutInflater inflater=null;	
	int currentIndex = 0;
	int selectedIndex = -1;
	List<Map> fairList = new ArrayList<Map>();
	
	// Reports a click on the fair with the given id to the server
	static void updateFairClickNum(JobFairListActivity2 activity, Object id) {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", id);
			HttpRequests.post(Config.getUrl("updateFairClickNum_url"), params,
					new NoopResponseHandler(activity, activity), "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public String getTag() {
		return null;
	}
	
	@Override
	public View getItemView(int index, View convertView) {
		View v = null;
		JobFairItemHolder holder = null;
		try {
			// A recycled row reuses the holder stored in its tag; a new row is inflated and gets a
			// fresh holder.
			if (convertView != null) {
				v = convertView;
				holder = (JobFairItemHolder) convertView.getTag();
			} else {
				v = inflater.inflate(R.layout.item_jobfairinfo_list,null);
				holder = new JobFairItemHolder(this,v);
				v.setTag(holder);
			}
			Map item = (Map) this.adapter.getItem(index);
			holder.nameText.setText(StringUtils.safeString(item.get("name")));
			String timeString;
			try{
				// start_time must be a Long millisecond value; if it is missing or of another
				// type, the error is logged and the time shows blank.
				timeString = DateUtil.formatMillis(((Long)item.get("start_time")).longValue(), "MM-dd HH:mm");
			}catch(Exception ex){
				LogUtil.logError(getClass(), ex);
				timeString ="";
			}
			
			holder.timeText.setText(timeString);
			holder.itemBtn.setOnClickListener(new JobFairItemClickListener(this,item));

			int color=R.drawable.shape_round5;
			// The backgrounds repeat every five rows. For example, index 7 gives 7 % 5 = 2, so the
			// row gets shape_round3 and label 8; a remainder of 4 keeps the default shape_round5.
			switch(index%5){
			case 0:
				color = R.drawable.shape_round1;
				break;
			case 1:
				color = R.drawable.shape_round2;
				break;
			case 2:
				color = R.drawable.shape_round3;
				break;
			case 3:
				color = R.drawable.shape_round4;
				break;
			}
			holder.indexText.setBackgroundResource(color);
			holder.indexText.setText((index+1)+"");
			v.setTag(holder);			
		}catch(Exception ex){
			LogUtil.logError(getClass(), ex);
		}
		return v;
	}
	
	@Override
    public void loadData() {
		refreshLayout7.setRefreshing(true);
        try{
        	Map<String, Object> params = new HashMap<String, Object>();
        	params.put("currentpage", getPage());
			params.put("pageSize", getPageSize());			
        	HttpRequests.post(Config.getUrl("scFair_list"),params,dataHandler,"正在加载,请稍后");
        }catch(Exception ex){
        	Log.e(TAG,ex.getMessage(),ex);
       }
    }
	
	@Click(R.id.backBtn)
	public final void onBackClicked() {
		finish();	
	}
	
}
