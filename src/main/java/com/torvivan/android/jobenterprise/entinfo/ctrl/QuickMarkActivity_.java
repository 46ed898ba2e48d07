/*
 * Wires the QR code screen. onCreate registers this object for view changes under its own notifier
 * while the parent onCreate runs, then sets the layout. Each setContentView overload notifies the
 * listeners. onViewChanged then fills the four view fields, sends back-button clicks to
 * onBackClick and runs setUp.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuickMarkActivity_
    extends QuickMarkActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged and so setUp, so the info request starts only
        // once the views exist.
        setContentView(R.layout.activity_quick);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    	
        
        // These fields must be set before setUp, because showTitleAndName and showQrCode write to
        // them directly.
        this.titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        
        this.qrImage = (ImageView) hasViews.findViewById(R.id.quickmark);
        this.nameView = (TextView) hasViews.findViewById(R.id.name);
        this.rightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
        
        View view = hasViews.findViewById(R.id.backBtn);
        if (view!= null) {
            view.setOnClickListener(new QuickMarkBackClickListener(this));
        }
        // setUp runs on every content view change, so two layout changes send two company info
        // requests.
        setUp();
    }

    

}
