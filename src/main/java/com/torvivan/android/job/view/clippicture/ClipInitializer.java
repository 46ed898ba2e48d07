/*
 * Places the source bitmap under the crop box once the overlay has drawn, so the box has a size.
 * It scales the bitmap so one side matches the box, then translates it so its centre lands on the
 * box centre, all through the activity's shared imageMatrix.
 */
package com.torvivan.android.job.view.clippicture;

import android.widget.ImageView;

final class ClipInitializer implements ClipDrawListener{
	final ClipPictureActivity activity;
	ClipInitializer(ClipPictureActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onDrawn() {
    	// Unregisters first so later redraws do not post-multiply the matrix again.
    	activity.clipView.clearDrawListener();
		int clipHeight = activity.clipView.getInnerHeight();
		int clipWidth = activity.clipView.getInnerWidth();
		int clipCenterX = activity.clipView.getInnerLeft()+clipWidth/2;
		int clipCenterY = activity.clipView.getInnerTop()+clipHeight/2;
		int picWidth = activity.srcBitmap.getWidth();
		int picHeight = activity.srcBitmap.getHeight();
		//计算放大值
		float scale = 1f * clipWidth / picWidth;
		// Landscape pictures fit by height. For example, 1200x800 into a 600x600 box gives scale
		// 600/800 = 0.75, so the image is 900x600.
		if( picWidth > picHeight ){
			scale = 1f * clipHeight / picHeight;
		}
		//图片中心点移动距离
		float centerOffsetX = picWidth * scale / 2;
		float centerOffsetY = activity.clipView.getStatusBarOffset() + picHeight * scale / 2;
		activity.srcImage.setScaleType(ImageView.ScaleType.MATRIX);
		activity.imageMatrix.postScale(scale, scale);
		activity.imageMatrix.postTranslate(clipCenterX - centerOffsetX, clipCenterY - centerOffsetY);
		activity.srcImage.setImageMatrix(activity.imageMatrix);
		activity.srcImage.setImageBitmap(activity.srcBitmap);
	}
}
