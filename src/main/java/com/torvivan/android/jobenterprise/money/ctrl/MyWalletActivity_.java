/*
 * Subclass of MyWalletActivity that carries out the wiring its annotations ask for: it sets the
 * layout, finds each view by id, attaches the two click listeners and fills the initial wallet
 * state. Binding runs through OnViewChangedNotifier. onCreate registers this activity on its own
 * notifier, and every setContentView overload then fires onViewChanged. As a result, views are
 * looked up again whenever the content is replaced.
 */
package com.torvivan.android.jobenterprise.money.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyWalletActivity_
    extends MyWalletActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so this instance's notifier is
        // swapped in first and the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored; it still reaches onViewChanged because
        // the setContentView overrides notify onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_my_wallet_home);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        itemImage3 = ((ImageView) hasViews.findViewById(R.id.itemImage3));
        noThingLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThing));
        itemImage = ((ImageView) hasViews.findViewById(R.id.itemImage));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        itemSumView = ((TextView) hasViews.findViewById(R.id.itemSumValue));
        itemImage2 = ((ImageView) hasViews.findViewById(R.id.itemImage2));
        remainView = ((TextView) hasViews.findViewById(R.id.remainValue));
        itemListLayout = ((LinearLayout) hasViews.findViewById(R.id.itemList));
        monthValueView = ((TextView) hasViews.findViewById(R.id.monthValue));
        View view_selectGroup = hasViews.findViewById(R.id.selectGroup);
        // A listener is attached only when the layout contains that view.
        if (view_selectGroup!= null) {
            view_selectGroup.setOnClickListener(new SelectGroupListener(this));
        }
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new BackButtonListener(this));
        }
        {
            titleView.setText("我的钱包");
            // Without a company id the empty layout is shown and both amounts are cleared, which
            // matches what onActivityResult does for a month with no data.
            if (LoginCmd.comId == null || LoginCmd.comId == 0) {
                noThingLayout.setVisibility(View.VISIBLE);
                itemListLayout.setVisibility(View.GONE);
                itemSumView.setText("");
                remainView.setText("");
            } else {
                // The same company photo URL is loaded as a round image into all three item image
                // views. The list is then shown with the fixed 200.00 sum and balance.
                String imageUrl = Config.getCommonImageUrl(Long.valueOf(LoginCmd.comId), DTEnum.KindType.entPhoto.getId(), 1);
                ImageLoadRequest requestIcon = new ImageLoadRequest(imageUrl, itemImage, (byte) 0);
                ImageLoaderManager.getInstance(this).displayRoundImage(requestIcon);
                ImageLoadRequest requestIcon2 = new ImageLoadRequest(imageUrl, itemImage2, (byte) 0);
                ImageLoaderManager.getInstance(this).displayRoundImage(requestIcon2);
                ImageLoadRequest requestIcon3 = new ImageLoadRequest(imageUrl, itemImage3, (byte) 0);
                ImageLoaderManager.getInstance(this).displayRoundImage(requestIcon3);
                noThingLayout.setVisibility(View.GONE);
                itemListLayout.setVisibility(View.VISIBLE);
                itemSumView.setText("200.00");
                remainView.setText("￥200.00");
            }
        }
    }

}
