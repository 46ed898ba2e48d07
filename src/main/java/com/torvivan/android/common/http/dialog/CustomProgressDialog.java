/*
 * Shows a progress dialog whose content is a custom layout with a tip label and an image whose
 * background is a frame animation. The constructor only stores the tip and the drawable resource.
 * The views are found and filled in onCreate, so setContent works only after the dialog has been
 * created.
 */
package com.torvivan.android.common.http.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.resource.ViewIds;

/**
 * 自定义对话框(图片帧动画循环)
 */
public class CustomProgressDialog extends ProgressDialog {
	private int count = 0;
	private Context mContext;
	private TextView mLoadingTv;
	private String mLoadingTip;
	private ImageView mImageView;
	private int mResid;
	AnimationDrawable mAnimation;
	private String oldLoadingTip;
	
	public CustomProgressDialog(Context context, String loadingTip, int resid) {
		super(context);
		this.mContext = context;
		this.mLoadingTip = loadingTip;
		this.mResid = resid;
		// Touching outside the dialog cancels it.
		setCanceledOnTouchOutside(true);
	}
	
	private void initData() {
		mImageView.setBackgroundResource(mResid);
		// The resource given as resid must be an AnimationDrawable, or this cast fails.
		mAnimation = (AnimationDrawable) mImageView.getBackground();
		// 延后启动, 避免在onCreate中只显示第一帧
		mImageView.post(new Runnable() {
			@Override
			public void run() {
				mAnimation.start();
			}
		});
		
		mLoadingTv.setText(mLoadingTip);
	}
	
	private void initView() {
		setContentView(LayoutIds.custom_progress_dialog);
		mLoadingTv = (TextView) findViewById(ViewIds.loading_tip);
		mImageView = (ImageView) findViewById(ViewIds.loading_image);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}
	
	public void setContent(String message) {
		// mLoadingTv is set only in onCreate, so this needs the dialog to have been created.
		mLoadingTv.setText(message);
	}
}
