/*
 * Shows a paged, pull-to-refresh list of employment policies. The generated subclass
 * PolicyListActivity_ binds the views and creates responseHandler. loadData posts the page number
 * and page size, and PolicyListResponseHandler parses the reply into a SwipeListAdapter of
 * ScPolicy kept in the inherited adapter field. getItemView draws each row from that adapter with
 * a thumbnail, a title and a time, and attaches a listener that opens the detail screen.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScPolicy;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_news_list)
public class PolicyListActivity extends SwipeLayoutActivity {
    private final String tag = "NewsListActivity";

    @ViewById(R.id.result_list)
    TorvivanListView listView;

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @ViewById(R.id.headRight_btn)
    Button rightButton;

    /**
     * Assigned in PolicyListActivity_.onViewChanged. loadData passes it to every post, so it must
     * be set before the first load.
     */
    StringRequestHandler responseHandler;

    @Override
    public final View getItemView(int pos, View convertView) {
        // Holder reuse. A new row is inflated once and its child views are cached in its tag. A
        // recycled convertView returns its cached holder instead of looking the views up again.
        PolicyViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_policy_list_layout, null);
            holder = new PolicyViewHolder(this);
            holder.itemImage = (ImageView) convertView.findViewById(R.id.item_policyImg);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.scanCountView = (TextView) convertView.findViewById(R.id.scancount);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.policy_layout);
            convertView.setTag(holder);
        } else {
            holder = (PolicyViewHolder) convertView.getTag();
        }
        // The cast holds because the response handler fills the adapter only with ScPolicy lists.
        ScPolicy policy = ((ScPolicy) adapter.getItem(pos));
        // The thumbnail URL is built from the policy id and the policyPhoto kind id, and the image
        // loader then fills holder.itemImage.
        String id = Config.getCommonImageUrl(policy.getId(), DTEnum.KindType.policyPhoto.getId(), 1);
        ImageLoadRequest imageLoadRequest = new ImageLoadRequest(id, holder.itemImage);
        ImageLoaderManager.getInstance(this).displayScaleImage(imageLoadRequest);
        holder.titleView.setText(policy.getName() == null ? "" : policy.getName());
        // A null create time shows as an empty string instead of being passed to the formatter.
        holder.timeView.setText(policy.getCreateTime() ==null ? "" : DateUtil.formatDateTime(policy.getCreateTime()));
        // A fresh listener is made on every bind because this row view may be recycled for another
        // position.
        holder.layout.setOnClickListener(new PolicyItemClickListener(this,policy));
        return convertView;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final void loadData() {
        // Turns the spinner on at the start of each load. The response handler calls
        // onLoadComplete after both a parsed reply and a failed one.
        swipeLayout.setRefreshing(true);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("currentpage", getPage());
            map.put("pageSize", getPageSize());
            HttpRequests.post(Config.getUrl("getScPolicyList"), map, responseHandler, "正在努力加载中");
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }
    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
