/*
 * Subclass of TalentList2FrgActivity that binds its views through an OnViewChangedNotifier.
 * onCreate registers this object, setContentView fires the notifier, and onViewChanged assigns
 * headTitle and headRightBtn, attaches the back and right-button listeners, then calls initViews.
 * It also routes the back key to onBackPressed on SDK levels below 5.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentList2FrgActivity_
    extends TalentList2FrgActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This listener is registered on this instance's notifier while super.onCreate runs, and
        // then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here triggers onViewChanged through the setContentView override.
        setContentView(R.layout.activity_talentlist2fragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires only after the layout is set, so findViewById in onViewChanged can
        // find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view,params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first, non-repeated back key press calls onBackPressed; the event is
        // still passed to super.onKeyDown in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These fields are assigned before initViews runs, because initViews and switchFragment
        // use headTitle and headRightBtn.
        headRightBtn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        {
            // Each listener is attached only when the layout contains the view.
            View view = hasViews.findViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new TalentList2FirstClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.headRight_btn);
            if (view!= null) {
                view.setOnClickListener(new TalentList2SecondClickListener(this));
            }
        }
        // initViews is called last, after all the fields and listeners are set.
        this.initViews();
    }

}
