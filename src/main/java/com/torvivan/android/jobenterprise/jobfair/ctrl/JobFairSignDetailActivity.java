/*
 * Shows one job fair and lets the enterprise register for it or check in. The fair arrives as JSON
 * in the scFair extra or, when that parses to null, is fetched by the fairId extra. showDetail
 * fills the views and then asks the server for this enterprise's registration. Three request
 * handlers take the load, status and sign-in responses, each with its own session-error callback.
 * A receiver listens for joinJobFairSuccess while the activity lives, and onJoinClick uses whether
 * fairEnt is null to choose between signing in and opening the sign-up form.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.activity.photo.ctrl.ImagePagerActivity;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobfairdetail)
public class JobFairSignDetailActivity extends BaseActivity {
	
	@ViewById(R.id.headRight_btn)
	Button signButton;
	
	@ViewById(R.id.headTitle)
	TextView headTitle;
	
	@ViewById(R.id.title)
	TextView titleView;
	
	@ViewById(R.id.timevalue)
	TextView timeText;
	
	@ViewById(R.id.areavalue)
	TextView areaText;
	
	@ViewById(R.id.contactvalue)
	TextView contactText;
	
	@ViewById(R.id.sponsorvalue)
	TextView sponsorText;
	
	@ViewById(R.id.targetvalue)
	TextView targetText;
	
	@ViewById(R.id.featurelvalue)
	TextView featureText;
	
	@ViewById(R.id.detailvalue)
	TextView descriptionText;
	
	@ViewById(R.id.exhibitImage)
	ImageView exhibitImage;
	
	@ViewById(R.id.logoImage)
	ImageView logoImage;
	
	@ViewById(R.id.join)
	TextView joinButton;
	
	@ViewById(R.id.joinDetail)
	LinearLayout joinDetailLayout;
	
	@ViewById(R.id.comPhoneValue)
	TextView comPhoneText;
	
	@ViewById(R.id.positionCountValue)
	TextView positionCountText;
	
	@ViewById(R.id.positionTagValue)
	TextView positionTagText;
	
	@ViewById(R.id.comRemarkValue)
	TextView comRemarkText;
	
	/**报名状态接收器*/
	CommonBroadcastReceiver joinReceiver;
	/**
	 * Receives the response to loadFair.
	 */
	ObjectRequestHandler<Object> fairHandler;
	/**
	 * Receives the response to the checkEnterprise status request.
	 */
	ObjectRequestHandler<Object> checkHandler;
	/**
	 * Receives the response to signIn.
	 */
	ObjectRequestHandler<Object> signHandler;
	/**
	 * The fair as a parsed map; the keys read here include id, name, start_time, end_time,
	 * logo_url and exhibit_img_url.
	 */
	Map fair;
	/**
	 * This enterprise's registration for the fair; it stays null until a registration is known,
	 * and onJoinClick relies on that.
	 */
	Map fairEnt;
	/**
	 * Set only when the fair has to be fetched by id.
	 */
	String fairId;
	
	@AfterViews
	public void init(){
		signButton.setVisibility(View.GONE);
		headTitle.setText("招聘会");
		// All handlers are built before any request is posted, so loadFair and checkEnterprise
		// always have a handler to pass.
		fairHandler = new SignDetailInfoHandler(this,this);
		fairHandler.setSessionErrorListener(new SignDetailErrorCallback(this));
		checkHandler = new SignDetailStatusHandler(this,this);
		checkHandler.setSessionErrorListener(new SignInfoErrorCallback(this));
		signHandler = new SignSubmitHandler(this,this);
		signHandler.setSessionErrorListener(new SignSubmitErrorCallback(this));
		// Registered here and unregistered in onDestroy.
		joinReceiver = new CommonBroadcastReceiver(this, "joinJobFairSuccess", new SignDetailIntentCallback(this));
		joinReceiver.register();
		try {
			fair = JsonHelper.fromJson(getIntent().getStringExtra("scFair"), Map.class);
			// When scFair parses to null, the fair is fetched by id instead. An exception from
			// parsing is only logged, which leaves the screen unfilled.
			if(fair == null){
				fairId = getIntent().getStringExtra("fairId");
				loadFair(fairId);
			}else{
				showDetail();
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	
	void loadFair(String fairId){
		try {
			Map<String,Object> requests = new HashMap<String,Object>();
			requests.put("id", fairId);
			HttpRequests.post(Config.getUrl("getFair_url"), requests, fairHandler,"");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	
	/**
	 * Needs fair to be set; a null fair throws inside the try, and the exception is only logged.
	 */
	final void checkEnterprise(){
		try {
			String url = Config.getUrl("checkAndGetFairEnt_url");
			Map<String,Object> requests = new HashMap<String,Object>();
			requests.put("fairId", fair.get("id"));
			HttpRequests.post(url, requests, checkHandler,"");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	
	final void showDetail(){
		// Does nothing when fair is null, and then the registration check is not sent either.
		if(fair != null){
			titleView.setText(StringUtils.toText(fair.get("name")));
			contactText.setText(StringUtils.toText(fair.get("ent_contact")));
			sponsorText.setText(StringUtils.toText(fair.get("sponsor")));
			try {
				// Shows "start 至 end" when both times exist, otherwise whichever one exists, each
				// as MM-dd HH:mm. A value that is not a Long makes the cast throw, which is logged
				// and leaves the time text unchanged.
				if(fair.get("start_time") != null && fair.get("end_time") != null){
					timeText.setText(DateUtil.formatMillis((Long)fair.get("start_time"), "MM-dd HH:mm")+" 至 "+DateUtil.formatMillis((Long)fair.get("end_time"), "MM-dd HH:mm"));
				}else if(fair.get("start_time") != null){
					timeText.setText(DateUtil.formatMillis((Long)fair.get("start_time"), "MM-dd HH:mm"));
				}else if(fair.get("end_time") != null){
					timeText.setText(DateUtil.formatMillis((Long)fair.get("end_time"), "MM-dd HH:mm"));
				}
			} catch (Exception e) {
				LogUtil.logException(getClass(), e);
			}
			targetText.setText(StringUtils.toText(fair.get("target")));
			areaText.setText(StringUtils.toText(fair.get("addr")));
			// Feature and description are made visible only when present; otherwise they keep the
			// visibility the layout gives them.
			if(fair.get("feature") != null){
				featureText.setText(StringUtils.toText(fair.get("feature")));
				featureText.setVisibility(View.VISIBLE);
			}
			if(fair.get("description") != null){
				descriptionText.setText(StringUtils.toText(fair.get("description")));
				descriptionText.setVisibility(View.VISIBLE);
			}
			// Each image with a URL is reloaded through deleteAndReload, and an image without one
			// has its view hidden.
			if(fair.get("exhibit_img_url") != null){
				ImageLoadRequest request = new ImageLoadRequest(StringUtils.toText(fair.get("exhibit_img_url")), exhibitImage);
				ImageLoaderManager.getInstance(this).deleteAndReload(request);
			}else{
				exhibitImage.setVisibility(View.GONE);
			}
			if(fair.get("logo_url") != null){
				ImageLoadRequest request = new ImageLoadRequest(StringUtils.toText(fair.get("logo_url")), logoImage);
				ImageLoaderManager.getInstance(this).deleteAndReload(request);
			}else{
				logoImage.setVisibility(View.GONE);
			}
			// The registration check runs last because it needs the id of the fair that is now
			// set.
			checkEnterprise();
		}
	}
	
	/** Shows the enterprise's registration details for this fair. */
	final void showJoinDetail(){
		// Requires fairEnt to be non-null.
		joinDetailLayout.setVisibility(View.VISIBLE);
		comPhoneText.setText(StringUtils.toText(fairEnt.get("com_phone")));
		positionCountText.setText(StringUtils.toText(fairEnt.get("position_count")));
		positionTagText.setText(StringUtils.toText(fairEnt.get("position_tag")));
		comRemarkText.setText(StringUtils.toText(fairEnt.get("com_remark")));
	}
	
	/**
	 * Sends both the registration id and the fair id, so fairEnt and fair must both be set.
	 */
	final void signIn(){
		try {
			String url = Config.getUrl("signInFairEnt_url");
			Map<String,Object> requests = new HashMap<String,Object>();
			requests.put("id", fairEnt.get("id"));
			requests.put("fairId", fair.get("id"));
			HttpRequests.post(url, requests, signHandler,"");
		} catch (Exception e) {
			LogUtil.logException(getClass(),e);
		}
	}
	
	@Click({R.id.logoImage,R.id.exhibitImage})
	public void onImageClick(View v){
		// Holds one URL chosen by the clicked view's id; any other id leaves the list empty.
		List<String> images = new ArrayList<String>();
		switch (v.getId()) {
		case R.id.logoImage:
			images.add(StringUtils.toText(fair.get("logo_url")));
			break;
		case R.id.exhibitImage:
			images.add(StringUtils.toText(fair.get("exhibit_img_url")));
			break;
		}
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("image_urls", (ArrayList<String>) images);
		intent.putExtra("image_index", 1);
		startActivity(intent);
	}
	
	@Click(R.id.join)
	public void onJoinClick(){
		try {
			// With a known registration the click signs in. Otherwise it opens the sign-up form
			// and passes the fair id as a long, converted through a string, so an id of "12" or 12
			// both become 12L.
			if(fairEnt != null){
				signIn();
			}else{
				Intent intent = new Intent(this, JobFairSignActivity_.class);
				intent.putExtra("jobfairId", Long.parseLong(""+fair.get("id")));
				startActivity(intent);
			}
		} catch (Exception e) {
			// A missing fair or an id that cannot be parsed as a long ends up here.
			LogUtil.logException(getClass(), e);
			MessageHelper.showSingleToast(this, "出错啦,请联系管理员");
		}
	}
	
	@Click(R.id.backBtn)
	public void onBackClick(){
		this.finish();
	}
	
	@Override
	protected void onDestroy() {
		// joinReceiver is null when init never ran.
		if(joinReceiver != null){
			joinReceiver.unregister();
		}
		super.onDestroy();
	}
}
