/*
 * Closes the image browser when its close button is tapped, by finishing the ImagePagerActivity
 * passed in.
 */
package com.torvivan.android.common.activity.photo.ctrl;

import android.view.View;

/**
 * 关闭按钮的事件监听类
 */
final class CloseClickListener implements View.OnClickListener {
	final ImagePagerActivity activity;

	CloseClickListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
			activity.finish();
	}
}
