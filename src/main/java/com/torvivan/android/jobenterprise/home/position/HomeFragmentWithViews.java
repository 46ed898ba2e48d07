package com.torvivan.android.jobenterprise.home.position;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Assigns HomeFragment's view fields and click listeners in onViewChanged. Those fields are
 * assigned nowhere else, so HomeFragment's view code needs this subclass.
 */
public final class HomeFragmentWithViews extends HomeFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Returns null before onCreateView and after onDestroyView.
   */
  @Override
  public final View findViewById(int paramInt)
  {
    if (this.contentView == null)
      return null;
    return this.contentView.findViewById(paramInt);
  }

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    // This fragment's notifier is active only while onCreate runs, so the registration attaches
    // here. The previous notifier is then restored.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // A fragment whose view is not created by super returns null here, so the layout is inflated
    // directly.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null)
      this.contentView = paramLayoutInflater.inflate(R.layout.fragment_my, paramViewGroup, false);
    return this.contentView;
  }

  @Override
  public final void onDestroyView()
  {
    // Cleared before super so later lookups return null instead of stale views.
    this.contentView = null;
    super.onDestroyView();
  }

  /**
   * Each lookup is null-checked, so a layout without one of these ids still binds the rest.
   */
  @Override
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.comNameView = ((TextView)paramHasViews.findViewById(R.id.com_name));
    this.comImageView = ((ImageView)paramHasViews.findViewById(R.id.com_image));
    this.quickMarkImageView= (ImageView)paramHasViews.findViewById(R.id.com_quickmarkimage);
    comInfoLayout = (RelativeLayout)paramHasViews.findViewById(R.id.comInfo_layout);
	
    View commentView = paramHasViews.findViewById(R.id.rlt_talk_meeting);
	if(commentView != null)
	{
		commentView.setOnClickListener(new RelativeLayoutClickListener(this));
	}
    if (this.comImageView != null)
      this.comImageView.setOnClickListener(new ConfirmClickListener(this));
    if (this.comInfoLayout!=null) {
    	  this.comInfoLayout.setOnClickListener(new CancelClickListener(this));
    }
    View attentionView = paramHasViews.findViewById(R.id.attention);
    if (attentionView != null)
      attentionView.setOnClickListener(new LoadMoreClickListener(this));
    
    View moneyGroupView = paramHasViews.findViewById(R.id.moneyGroup);
    if (moneyGroupView != null)
    	moneyGroupView.setOnClickListener(new RetryClickListener(this));
    
    View cominfoView = paramHasViews.findViewById(R.id.cominfo);
    if (cominfoView != null)
    	cominfoView.setOnClickListener(new RefreshClickListener(this));
    
    View shareView = paramHasViews.findViewById(R.id.share);
    if (shareView != null)
    	shareView.setOnClickListener(new ExpandClickListener(this));
    
    View positionView = paramHasViews.findViewById(R.id.position);
    if (positionView != null)
    	positionView.setOnClickListener(new CollapseClickListener(this));
    
    View jobfairView = paramHasViews.findViewById(R.id.jobfair);
    if (jobfairView != null)
    	jobfairView.setOnClickListener(new DismissClickListener(this));
    
	View entauditView = paramHasViews.findViewById(R.id.ent_audit);
	if (entauditView != null)
		entauditView.setOnClickListener(new AuditClickListener(this));
    
    View mytalentBasketView = paramHasViews.findViewById(R.id.mytalentBasket);
    if (mytalentBasketView != null)
    	mytalentBasketView.setOnClickListener(new TalentBasketClickListener(this));
	
	if(quickMarkImageView != null)
	{
		quickMarkImageView.setOnClickListener(new QuickMarkClickListener(this));
	}
    
    View arrangInterView = paramHasViews.findViewById(R.id.arrange_interview);
    if (arrangInterView != null)
    	arrangInterView.setOnClickListener(new SearchClickListener(this));
    
    View mytalentLibView = paramHasViews.findViewById(R.id.mytalentLib);
    if (mytalentLibView != null)
    	mytalentLibView.setOnClickListener(new FilterClickListener(this));
    
    View mytalentDeliverView = paramHasViews.findViewById(R.id.mytalentDeliver);
    if (mytalentDeliverView != null)
    	mytalentDeliverView.setOnClickListener(new SortClickListener(this));
    
    View settinginfoView = paramHasViews.findViewById(R.id.settinginfo);
    if (settinginfoView != null)
    	settinginfoView.setOnClickListener(new ResetClickListener(this));
    // Called last, so initIfReady sees the bound views.
    onViewsInitialized();
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Binding happens here, after the view exists, not in onCreateView.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
