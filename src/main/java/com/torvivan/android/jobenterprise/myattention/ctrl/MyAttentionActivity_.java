/*
 * Supplies view binding for MyAttentionActivity. onCreate installs its own OnViewChangedNotifier
 * while the superclass runs, then sets the layout. Every setContentView variant notifies that
 * notifier, which calls onViewChanged to look up the views, wire the return button and run
 * setupViews. Views are therefore only available after setContentView, and each setContentView
 * call runs setupViews again.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyAttentionActivity_ extends MyAttentionActivity
  implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is swapped out only for the duration of super.onCreate and
        // restored afterwards, so listeners registered here belong to this activity's notifier
        // alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_my_attention);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the framework does not route the back key to onBackPressed, so a
        // first back press (repeat count 0) is forwarded by hand and auto-repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5)
        {

        if ((KeyEvent.KEYCODE_BACK == keyCode)&&  (event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        personRadio = ((RadioButton) hasViews.findViewById(R.id.attentionperson));
        radioGroup = ((RadioGroup) hasViews.findViewById(R.id.radiogroup));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.viewpager));
        tabOne = ((TextView) hasViews.findViewById(R.id.tab1));
        tabTwo = ((TextView) hasViews.findViewById(R.id.tab2));
        schoolRadio = ((RadioButton) hasViews.findViewById(R.id.attentionschool));
        View view = hasViews.findViewById(R.id.return_btn);
        // Only the return button is null-checked; the other lookups are assigned as found.
        if (view!= null) {
            view.setOnClickListener(new BackClickListener(this));
        }
        setupViews();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams x) {
        super.setContentView(view, x);
        notifier.notifyViewChanged(this);
    }

}
