/*
 * Runs once, after the first layout of the image view. It checks that the source path names an
 * image file, decodes it, undoes its stored rotation and attaches a full-screen ClipOverlayView,
 * whose first draw hands off to ClipInitializer. A non-image path shows a toast and finishes the
 * activity. A decode failure shows a toast and is logged, leaving the activity open.
 */
package com.torvivan.android.job.view.clippicture;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.FileTypeUtil;

final class ClipLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener
{
	final ClipPictureActivity activity;

	ClipLayoutListener(ClipPictureActivity activity)
	{
		super();
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onGlobalLayout() {
		try {
			// Removed first so that later layout passes, such as the one that adding the overlay
			// triggers, do not build a second overlay.
			activity.srcImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			if(!StringUtils.isEmpty(activity.srcPath) && FileTypeUtil.isImageFile(activity.srcPath)) {
				activity.srcBitmap = ImageUtil.decodeBitmap(activity.srcPath);
				activity.srcBitmap = ImageUtil.rotateBitmap(ImageUtil.readRotation(activity.srcPath), activity.srcBitmap);// 将图片旋转回初始的状态
				activity.clipView = new ClipOverlayView(activity);
				activity.clipView.setStatusBarOffset(activity.srcImage.getTop());
				activity.clipView.setDrawListener(new ClipInitializer(activity));
				activity.addContentView(activity.clipView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}else{
				MessageHelper.showSingleToast(activity, "您选择的不是图片文件");
				activity.finish();
			}
		}catch (Exception e) {
			MessageHelper.showSingleToast(activity, "解析图片失败");
			Log.e(activity.logTag,e.getMessage(),e);
		}
	}
}
