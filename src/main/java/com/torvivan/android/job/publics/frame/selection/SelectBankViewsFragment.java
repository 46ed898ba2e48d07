/*
 * Supplies the bank picker's views and input data for SelectBankFragment. onCreate registers this
 * fragment with its own view notifier. onCreateView inflates the bank layout, since the parent
 * returns null. onViewCreated fires the notifier, which calls onViewChanged. That method looks up
 * each view in the kept root, attaches the click listeners, and reads the bank list, title and
 * "from" value from the activity's intent. It builds the adapter only when a list was given.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectBankViewsFragment extends SelectBankFragment
   implements HasViews, OnViewChangedListener
{
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public SelectBankViewsFragment()
    {
        super();
    }

    @Override
    public final View findViewById(int id)
    {
        // Lookups search the kept root, so they return null before onCreateView and after
        // onDestroyView.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // The notifier is swapped in only around super.onCreate and the previous one is restored,
        // so the registration stays with this instance.
        org.androidannotations.api.view.OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = super.onCreateView(inflater, container, bundle);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_choose_bank, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Cleared first, so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
    	this.selectLayout = (LinearLayout)hasviews.findViewById(R.id.selectLayout);
    	this.inputLayout = (LinearLayout)hasviews.findViewById(R.id.inputLayout);
    	this.editText = (EditText)hasviews.findViewById(R.id.editText);
    
    	this.cancelButton = (Button)hasviews.findViewById(R.id.cancleBtn);
    	this.clickToInputLayout = (LinearLayout)hasviews.findViewById(R.id.clickToInput);
    	this.bankList = (ListView)hasviews.findViewById(R.id.bankList);
    	this.confirmButton = (Button)hasviews.findViewById(R.id.okBtn);
    	this.clickToSelectButton = (Button)hasviews.findViewById(R.id.clickToSelect);
    	this.titleText = (TextView)hasviews.findViewById(R.id.dialog_title);
    	
    	// Each listener is attached only if its view exists in the layout.
    	if (confirmButton != null)
    		confirmButton.setOnClickListener(new FirstButtonClickListener(this));
    
    	if (clickToInputLayout != null)
    		clickToInputLayout.setOnClickListener(new SecondButtonClickListener(this));
    
    	if (cancelButton != null)
    		cancelButton.setOnClickListener(new ThirdButtonClickListener(this));
    
    	if (clickToSelectButton != null)
    		clickToSelectButton.setOnClickListener(new FourthButtonClickListener(this));
    	
    	activity = getActivity();
    	try {
    		// Missing extras give null. A read that throws is logged, and the fields after it stay
    		// unassigned.
    		banks = (List) activity.getIntent().getSerializableExtra("list");
    		title = activity.getIntent().getStringExtra("title");
    		fromSource = activity.getIntent().getStringExtra("from");
    	} catch (Exception e) {
    		Log.e("SelectBankFragment", e.getMessage(), e);
    	}
    	
    	// A null title, from a missing extra, leaves the title view with no text.
    	titleText.setText(title);
    	// Without a list no adapter is set, so the list shows no rows and adapter stays null.
    	if(banks!=null){
    		adapter = new BankAdapter(this, banks);
    		bankList.setAdapter(adapter);
    	}
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged through the notifier registered in onCreate, after the parent's
        // onViewCreated has run.
        viewNotifier.notifyViewChanged(this);
    }

}
