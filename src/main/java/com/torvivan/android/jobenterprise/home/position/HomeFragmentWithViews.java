/*
 * Binds views and click listeners for HomeFragment in the shape AndroidAnnotations generates.
 * onCreate registers this object on its own OnViewChangedNotifier, onCreateView keeps the inflated
 * root, and onViewCreated fires the notifier, which calls onViewChanged. That method looks up each
 * view by id into the inherited fields, attaches a listener that forwards clicks to the matching
 * HomeFragment handler, and ends by calling onViewsInitialized.
 */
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

public final class HomeFragmentWithViews extends HomeFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Root view held between onCreateView and onDestroyView; findViewById searches only inside it.
   */
  private View contentView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public final View findViewById(int id)
  {
    // Returns null before the view is created or after it is destroyed, instead of throwing.
    if (this.contentView == null)
      return null;
    return this.contentView.findViewById(id);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // Swaps in this instance's notifier so the registration lands on it, then restores the
    // previous notifier after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // If super returns no view, fragment_my is inflated without attaching it, since the container
    // adds it.
    this.contentView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView == null)
      this.contentView = inflater.inflate(R.layout.fragment_my, container, false);
    return this.contentView;
  }

  @Override
  public final void onDestroyView()
  {
    // Cleared before super so lookups from here on return null.
    this.contentView = null;
    super.onDestroyView();
  }

  @Override
  public final void onViewChanged(HasViews hasViews)
  {
    // A lookup returns null when the id is absent from the layout, so each listener below is
    // attached only to a view that was found.
    this.comNameView = ((TextView)hasViews.findViewById(R.id.com_name));
    this.comImageView = ((ImageView)hasViews.findViewById(R.id.com_image));
    this.quickMarkImageView= (ImageView)hasViews.findViewById(R.id.com_quickmarkimage);
    comInfoLayout = (RelativeLayout)hasViews.findViewById(R.id.comInfo_layout);
	
    View commentView = hasViews.findViewById(R.id.rlt_talk_meeting);
	if(commentView != null)
	{
		// The talk-meeting row opens the talk list through onTalkListClick.
		commentView.setOnClickListener(new RelativeLayoutClickListener(this));
	}
    if (this.comImageView != null)
      this.comImageView.setOnClickListener(new LogoClickListener(this));
    if (this.comInfoLayout!=null) {
    	  // Clicks on the info block reach onLoginClick, which does nothing while logged in.
    	  this.comInfoLayout.setOnClickListener(new LoginClickListener(this));
    }
    View attentionView = hasViews.findViewById(R.id.attention);
    if (attentionView != null)
      attentionView.setOnClickListener(new AttentionClickListener(this));
    
    View moneyGroupView = hasViews.findViewById(R.id.moneyGroup);
    if (moneyGroupView != null)
    	moneyGroupView.setOnClickListener(new MyWalletClickListener(this));
    
    View cominfoView = hasViews.findViewById(R.id.cominfo);
    if (cominfoView != null)
    	cominfoView.setOnClickListener(new EditCompanyInfoClickListener(this));
    
    View shareView = hasViews.findViewById(R.id.share);
    if (shareView != null)
    	shareView.setOnClickListener(new ShareClickListener(this));
    
    View positionView = hasViews.findViewById(R.id.position);
    if (positionView != null)
    	positionView.setOnClickListener(new JobPostClickListener(this));
    
    View jobfairView = hasViews.findViewById(R.id.jobfair);
    if (jobfairView != null)
    	jobfairView.setOnClickListener(new JobFairClickListener(this));
    
	View entauditView = hasViews.findViewById(R.id.ent_audit);
	if (entauditView != null)
		entauditView.setOnClickListener(new AuditClickListener(this));
    
    View mytalentBasketView = hasViews.findViewById(R.id.mytalentBasket);
    if (mytalentBasketView != null)
    	mytalentBasketView.setOnClickListener(new TalentBasketClickListener(this));
	
	if(quickMarkImageView != null)
	{
		quickMarkImageView.setOnClickListener(new QuickMarkClickListener(this));
	}
    
    View arrangInterView = hasViews.findViewById(R.id.arrange_interview);
    if (arrangInterView != null)
    	arrangInterView.setOnClickListener(new InterviewClickListener(this));
    
    View mytalentLibView = hasViews.findViewById(R.id.mytalentLib);
    if (mytalentLibView != null)
    	mytalentLibView.setOnClickListener(new TalentListClickListener(this));
    
    View mytalentDeliverView = hasViews.findViewById(R.id.mytalentDeliver);
    if (mytalentDeliverView != null)
    	mytalentDeliverView.setOnClickListener(new TalentDeliverClickListener(this));
    
    View settinginfoView = hasViews.findViewById(R.id.settinginfo);
    if (settinginfoView != null)
    	settinginfoView.setOnClickListener(new SettingClickListener(this));
    // Runs last so the bound fields are set before initIfReady can use them.
    onViewsInitialized();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // contentView is already set by onCreateView here, so the lookups in onViewChanged find the
    // views.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
