/*
 * Binds the share page's views and click listeners once its layout is set. onCreate installs its
 * own notifier, registers itself, then calls setContentView, whose overrides notify listeners so
 * onViewChanged runs with the views in place. onViewChanged assigns the header and QR views,
 * attaches the three listeners, sets the title, hides the right button and loads a QR code for the
 * web URL.
 */
package com.torvivan.android.jobenterprise.share.ctrl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageCacheDir;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.QrCodeUtil;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareActivity_ extends ShareActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces. Installing ours first sends this
        // registration, and any made during super.onCreate, to viewChangedNotifier_, and the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the previous notifier is restored, but the override notifies
        // viewChangedNotifier_ directly, so onViewChanged still fires.
        setContentView(R.layout.activity_share);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        quickMarkView = ((ImageView) hasViews.findViewById(R.id.quickmark));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        {
            // Each listener is attached only if its view exists in the layout, while the three
            // lookups above are assigned even when they find nothing.
            View view = hasViews.findViewById(R.id.smsRoot);
            if (view!= null) {
                view.setOnClickListener(new ShareSmsClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new ShareBackClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.otherRoot);
            if (view!= null) {
                view.setOnClickListener(new ShareOtherClickListener(this));
            }
        }

        this.titleView.setText("分享青聘果");
        this.rightButton.setVisibility(View.GONE);
        // Any exception while building the QR code is logged, and quickMarkView is then left
        // without the image.
        try {
			String webUrl = Config.getWebUrl();
			String qrCodeFilePath = ImageCacheDir.getImageCachePath(this) + "/" + qrCodeFileName;
			Bitmap mbitmap = QrCodeUtil.createQrCode(qrCodeFilePath, webUrl);
			quickMarkView.setImageBitmap(mbitmap);
		} catch (Exception e) {
			LogUtil.logError(this.getClass(), e); 
		}
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change notifies again, so onViewChanged, including QR creation, runs on
        // each setContentView call.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
