/*
 * Lists promotion channels from the presenter so one can be picked for AddPositionActivity.
 * Tapping a row posts a RefreshEvent tagged SELECTED_VALUE_KEY on RxBus under
 * AddPositionActivity's simple name, then finishes. Events that reach this activity's own bus name
 * with the same tag are forwarded to AddPositionActivity in the same way, then the screen
 * finishes. The list reloads in onStart, so it is fetched again each time the screen returns to
 * view, for example after AddWayActivity, which the menu opens. The bus subscription is registered
 * in initList and unregistered in onDestroy.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.post.contract.WaySelectContract;
import com.torvivan.android.jobenterprise.view.post.presenter.WaySelectPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
详细说明：MVP - 职位发布,选择推广渠道
        
 */
public class WaySelectActivity extends BaseActivity2<WaySelectPresenter> implements WaySelectContract.WaySelectView {
    /**
     * Tag that marks a selection event, both on events received here and on events posted to
     * AddPositionActivity.
     */
    public static final String SELECTED_VALUE_KEY = "WaySelectActivity_VALUE";
    /**
     * Starts empty and is filled by showPromotions.
     */
    CommonAdapter<Promotion> wayAdapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    int selectedPosition = -1;
    /**
     * Kept so onDestroy can unregister the same observable from RxBus.
     */
    Observable<RefreshEvent<Promotion>> busSubscription;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;


    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item, not just the add item, opens AddWayActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(new Intent(this, AddWayActivity.class)));
        return true;
    }

    @Override
    protected void initView() {
        setupToolbar(mToolbar, getTitle().toString());
        initList();
    }

    public void initList() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        wayAdapter = new CommonAdapter<Promotion>(R.layout.item_post_way_select, new ArrayList<Promotion>()) {
            @Override
            protected void convertItem(BaseViewHolder helper, Promotion item, int position) {
                helper.setText(R.id.tv_text, item.getPromotion_name());
                // A row shows selected text and the check icon only when its position equals
                // selectedPosition; at -1 no row matches.
                helper.getView(R.id.tv_text).setSelected(selectedPosition == position);
                helper.setVisible(R.id.iv_checked_single, selectedPosition == position);
                //设置整体item点击事件监听
                helper.addOnClickListener(R.id.ll_super);
            }
        };
        mRvList.setAdapter(wayAdapter);
        // Fires for taps on ll_super, registered as a child click view in convertItem.
        wayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RxBus.getInstance().post(AddPositionActivity.class.getSimpleName(), new RefreshEvent<Object>(SELECTED_VALUE_KEY,(Promotion)adapter.getItem(position)));
                WaySelectActivity.this.finish();
            }
        });

        // Registered under this class's simple name, which is the key other screens post to.
        busSubscription = RxBus.getInstance().register(WaySelectActivity.class.getSimpleName());
        // Uses a raw Consumer and casts each event to RefreshEvent; events with any other tag are
        // ignored.
        busSubscription.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((RefreshEvent) o);
            }

            private void handleEvent(RefreshEvent<Promotion> event) throws Exception {
                if (SELECTED_VALUE_KEY.equals(event.getTag())) {
                    //转发选中的推广渠道给AddPositionActivity
                    RxBus.getInstance().post(AddPositionActivity.class.getSimpleName(), new RefreshEvent<Object>(SELECTED_VALUE_KEY,event.getData()));
                    WaySelectActivity.this.finish();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        RxBus.getInstance().unregister(WaySelectActivity.class.getSimpleName(), busSubscription);
        super.onDestroy();
    }

    /**
     * Only a successful result replaces the list; on failure the rows already shown stay.
     */
    @Override
    public void showPromotions(FeedResult<PagerResult<Promotion>> feedResult) {
        if (feedResult.isStatus()) {
            List<Promotion> promotions = feedResult.getResult().getData();
            wayAdapter.setNewData(promotions);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadWays();
    }

    void loadWays() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Asks for up to 50 channels as a single page; no further pages are requested.
        params.put("pageSize", "50");
        presenter.loadPromotions(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_road;
    }


}
