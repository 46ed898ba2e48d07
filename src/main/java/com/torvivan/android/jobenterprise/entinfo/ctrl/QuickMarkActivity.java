/*
 * Shows the company's QR code screen: a title, the company name from LoginCmd, and a
 * round-cornered image loaded from a URL built from the company id. After the views are bound,
 * setUp creates the info request handler and its session-error listener, requests the company
 * info, and shows the title, name and QR image. When a login started from here returns with the
 * login result code, the info request and the QR image load run again.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @功能概要：企业二维码
 */
@EActivity(R.layout.activity_quick)
public class QuickMarkActivity extends BaseActivity {
	/** 企业信息关请求句柄 */
	ObjectRequestHandler<ComInfo> infoHandler;	
	/** 企业信息 */
	ComInfo comInfo;
	
	
	
	/** 控件 */
	@ViewById(R.id.headTitle) TextView titleView ;
	@ViewById(R.id.headRight_btn) Button rightButton ;
	@ViewById(R.id.quickmark) ImageView qrImage ;
	@ViewById(R.id.name) TextView nameView ;
	
	
	/**
	 * Sends a GET for the company info with an empty parameter map, and the reply goes to
	 * infoHandler. setUp must therefore create the handler first, and a failure to send is only
	 * logged.
	 */
	final void fetchComInfo() {
		try {
			HashMap<String, Object> params = new HashMap<String, Object>();
			HttpRequests.get(Config.getUrl("getComInfo_url"), params, infoHandler);
		} catch (Exception e) {
			Log.e("QuickMarkActivity", "company info request failed", e);
		}
		
		
	}

	/**
	 * 初始化设置
	 */
	
	
	@AfterViews
	public final void setUp() {
		
		// The handler and its session-error listener are created before fetchComInfo, which passes
		// infoHandler to the request.
		infoHandler = new QuickMarkInfoHandler(this, this);
		infoHandler.setSessionErrorListener(new QuickMarkFeedbackHandler(this));
		fetchComInfo();
		// The title and name are shown at once from LoginCmd without waiting for the reply; the
		// info handler shows them again when the reply arrives.
		showTitleAndName() ;
		showQrCode();
	}
	/**
	 * 展示二维码
	 */
	public void showQrCode() {
		// The URL is built from LoginCmd.comId, the QR code kind id and 1, and the image is loaded
		// into qrImage with rounded corners.
		String photoUrl = Config.getCommonImageUrl(LoginCmd.comId,
				DTEnum.KindType.entQrcodePhoto.getId(),1);
		ImageLoadRequest loadRequest = new ImageLoadRequest(photoUrl,
				qrImage);
		ImageLoaderManager.getInstance(this).displayRoundCornerImage(
				loadRequest);
	}
	/**
	 * 展示标题和企业名称
	 */
	public void showTitleAndName() {
		this.titleView.setText("我的二维码") ;
		// INVISIBLE rather than GONE keeps the button's space, so the header layout does not
		// shift.
		this.rightButton.setVisibility(View.INVISIBLE);
		// An empty company name is replaced by a placeholder telling that the info is not yet
		// complete.
		String name = StringUtils.isEmpty(LoginCmd.companyName) ? "未完善信息": LoginCmd.companyName ;
		this.nameView.setText(name) ;
	}
	
	@Click(R.id.backBtn)
	public final void onBackClick() {
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Only the login result code triggers the reload; other result codes are ignored, and
			// the request code is never checked.
			if(resultCode==CommonCmd.LoginResultCode){
				fetchComInfo();
				showQrCode();
			}
		} catch (Exception e) {
			Log.e("QuickMarkActivity", "reload after login failed", e);
		}
	}
	
	
}
