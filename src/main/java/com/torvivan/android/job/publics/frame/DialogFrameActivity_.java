/*
 * Concrete activity that wires DialogFrameActivity to its layout. onCreate first reads the
 * "whichFragment" extra into fragmentType. It then calls setContentView, which fires onViewChanged
 * through the notifier. onViewChanged binds the top strip to a close listener and places one
 * selection fragment, picked by fragmentType, into R.id.fragment_container. Because the fragment
 * is picked only inside onViewChanged, fragmentType must be loaded before setContentView runs, and
 * onCreate does this by calling loadExtras first. setIntent reloads the extra but does not pick
 * the fragment again.
 */
package com.torvivan.android.job.publics.frame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvivan.android.job.publics.frame.selection.CitySelectFragmentImpl;
import com.torvivan.android.job.publics.frame.selection.CommonChooseFragmentWithViews;
import com.torvivan.android.job.publics.frame.selection.DateTimeChooseFragment_;
import com.torvivan.android.job.publics.frame.selection.EditInputFragmentWithViews;
import com.torvivan.android.job.publics.frame.selection.SchoolChooseFragmentWithViews;
import com.torvivan.android.job.publics.frame.selection.GraduateYearChooseFragment_;
import com.torvivan.android.job.publics.frame.selection.IndustryFragment3;
import com.torvivan.android.job.publics.frame.selection.IndustryFragmentImpl;
import com.torvivan.android.job.publics.frame.selection.IndustryFragmentWithViews;
import com.torvivan.android.job.publics.frame.selection.IndustrySelectFragment;
import com.torvivan.android.job.publics.frame.selection.MonthDayFragmentWithViews;
import com.torvivan.android.job.publics.frame.selection.MultiChooseFragment3;
import com.torvivan.android.job.publics.frame.selection.SelectAndInputFragment2;
import com.torvivan.android.job.publics.frame.selection.SelectAreaViewsFragment;
import com.torvivan.android.job.publics.frame.selection.SelectBankViewsFragment;
import com.torvivan.android.job.publics.frame.selection.SelectYearMonthFragment;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogFrameActivity_ extends DialogFrameActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. Every setContentView overload fires it, so onViewChanged binds views
     * again after each layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void loadExtras()
    {
        Bundle extras = getIntent().getExtras();
        // A missing bundle or key leaves fragmentType at its default of 0. No case matches 0, so
        // the switch takes the default branch and no fragment is shown.
        if(extras != null && extras.containsKey("whichFragment"))
            fragmentType = extras.getInt("whichFragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // This notifier is swapped in only around super.onCreate, and this activity registers
        // itself on it. The previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged, which relies on fragmentType having been
        // loaded above.
        setContentView(R.layout.activity_transulence_bottom);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Below SDK 5, a first back key press that is not a repeat is routed to onBackPressed by
        // hand. The superclass call still follows in every case.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews)
    {
        topLinear = (LinearLayout)hasViews.findViewById(R.id.topLinear);
        if(topLinear != null)
            topLinear.setOnClickListener(new TopLinearClickListener(this));
        // Stored in the inherited fragmentManager field, and then used at once to begin the
        // transaction.
        fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = null;
		// 根据标志位选择要显示的Fragment
		switch (fragmentType) {
		// Each value from 109 to 128 that appears here maps to one fragment class created without
		// arguments. 123 and 127 both create SelectAndInputFragment2. Unlisted values such as 114
		// to 117 and 129 leave fragment null.
		case 109:
			fragment = new CitySelectFragmentImpl();
			break;
		case 110:
			fragment = new SelectAreaViewsFragment();
			break;
		case 111:
			fragment = new IndustryFragmentImpl();
			break;
		case 112:
			fragment = new MonthDayFragmentWithViews();
			break;
		case 113:
			fragment = new SelectBankViewsFragment();
			break;
		case 118:
			fragment = new SchoolChooseFragmentWithViews();
			break;
		case 119:
			fragment = new EditInputFragmentWithViews();
			break;
		case 120:
			fragment = new CommonChooseFragmentWithViews();
			break;
		case 121:
			fragment = new MultiChooseFragment3();
			break;
		case 122:
			fragment = new IndustrySelectFragment();
			break;
		case 123:
			fragment = new SelectAndInputFragment2();
			break;
		case 124:
			fragment = new IndustryFragmentWithViews();
			break;
		case 125:
			fragment = new GraduateYearChooseFragment_();
			break;
		case 126:
			fragment = new SelectYearMonthFragment();
			break;
		case 127:
			fragment = new SelectAndInputFragment2();
			break;
		case 128:
			fragment = new IndustryFragment3();
			break;
		case 130:
			// Value 130 is the only case that forwards data. It copies the caller's "order" extra
			// (0 if absent) and "headerName" extra (null if absent) into the fragment's arguments
			// bundle.
			Intent intent = getIntent();
			int order = intent.getIntExtra("order", 0);
			String headerName = intent.getStringExtra("headerName");
			fragment = new DateTimeChooseFragment_();
			Bundle bundle = new Bundle();
			bundle.putInt("order", order);
			bundle.putString("headerName", headerName);
			fragment.setArguments(bundle);
			break;
		default:
			break;
		}
		// When no case matched, nothing is committed and R.id.fragment_container keeps whatever
		// the layout defines.
		if (fragment != null) {
			// replace removes any fragment already in the container. A later notification, such as
			// another setContentView call, therefore swaps the fragment instead of stacking a
			// second one.
			transaction.replace(R.id.fragment_container, fragment);
			transaction.commit();
		}
    }

    @Override
    public final void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each overload notifies only after super has set the view, so the findViewById lookups in
        // onViewChanged search the new hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setIntent(Intent newIntent)
    {
        // Only fragmentType is refreshed. The fragment already placed stays until onViewChanged
        // runs again.
        super.setIntent(newIntent);
        loadExtras();
    }
}
