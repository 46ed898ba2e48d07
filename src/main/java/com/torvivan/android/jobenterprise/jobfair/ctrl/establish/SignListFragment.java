/*
 * Shows a paged, pull-to-refresh list of ScFair entries loaded from the talk_list endpoint inside
 * a tab. The first load runs once the views are bound and the tab is visible. SignListHandler
 * parses the reply into the adapter, and getItemView shows each entry's name in the fair info row
 * layout.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 双选会 -> 签到列表
 */
@EFragment(R.layout.fragment_establishdynamic)
public class SignListFragment extends SwipeLayoutFragment {

	@ViewById(R.id.result_list)
	TorvivanListView list;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    Context context;

    /**
     * Tracks the tab's visibility from setUserVisibleHint.
     */
    protected boolean visible;
    /**
     * Becomes true at the end of setupViews, after both handlers exist.
     */
    protected boolean viewCreated;
	/**
	 * True until SignListHandler parses a reply; while it is true, becoming visible starts a load.
	 */
	protected boolean initialized = true;
	private final String tag = "JobFairSignFragment";
	@FragmentArg("typeId")
	int typeId;
	LayoutInflater inflater = null;
	int page = 0;
	int total = -1;
	/**
	 * Replaced by SignListHandler with each parsed page.
	 */
	List<ScFair> fairs = new ArrayList<ScFair>();

	StringRequestHandler listHandler;
	/**
	 * Built in setupViews alongside listHandler; SignListSubmitHandler reports sign-up outcomes
	 * with toasts.
	 */
	ObjectRequestHandler<Object> submitHandler;

	/**
	 * Like the fair info list: the first load waits for both the views and visibility, whichever
	 * comes last.
	 */
	private void loadIfVisible() {
		if (viewCreated && visible && initialized) {
			onRefresh();
		}
	}

	@AfterViews
	public final void setupViews() {
		context = getActivity();
		inflater = LayoutInflater.from(getActivity());
		listHandler = new SignListHandler(this,getActivity());
		submitHandler = new SignListSubmitHandler (this,getActivity());
		bindViews(this.refreshLayout, list);
		viewCreated = true;
		loadIfVisible();
	}

	/* (non-Javadoc)
	 * @see com.torvivan.android.job.view.SwipeLayoutFragment#getItemView(int, android.view.View)
	 */
	@Override
	public final View getItemView(int pos, View convertView) {
		// a row like the fair info tab's (nothing else gave one: a null view crashed the list)
		if (convertView == null) convertView = inflater.inflate(R.layout.item_jobfairinfo_list, null);
		((TextView) convertView.findViewById(R.id.jobFairName)).setText(((ScFair) adapter.getItem(pos)).getName());
		// No holder is kept, so the name view is looked up again on every bind.
		convertView.setTag(null);
		return convertView;
	}

	/* (non-Javadoc)
	 * @see com.torvivan.android.job.view.SwipeLayoutFragment#loadData()
	 */
	@Override
	public final void loadData()  {
        // Turns the spinner on before posting the page request for currentpage and pageSize.
        refreshLayout.setRefreshing(true);
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("currentpage", getPage());
            param.put("pageSize", getPageSize());
            // The reply is handled by listHandler; exceptions while building or posting the
            // request are only logged.
            HttpRequests.post(Config.getUrl("talk_list"), param, listHandler, "正在加载,请稍后");
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }
	}
	
	   @Override
	   public void setUserVisibleHint(boolean isVisibleToUser) {
	        super.setUserVisibleHint(isVisibleToUser);
	        
	        // Hints can arrive before setupViews; loadIfVisible then waits for viewCreated.
	        if (getUserVisibleHint()) {
	            visible = true;
	            loadIfVisible();
	        } else { 
	            visible = false;
	        }
	    }

}
