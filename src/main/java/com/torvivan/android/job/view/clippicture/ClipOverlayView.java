/*
 * Draws the crop frame over the picture: a translucent mask on the four sides of a box and a white
 * border around it. The box is sized on the first draw and re-centred on each draw. The inner
 * getters give the area inside the border, which ClipInitializer fits the picture to and
 * ClipPictureActivity captures. A registered ClipDrawListener is called after every draw until
 * cleared.
 */
package com.torvivan.android.job.view.clippicture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.torvivan.android.common.util.DensityUtil;

public final class ClipOverlayView extends View
{
	private Paint maskPaint = new Paint();
	private Paint borderPaint = new Paint();
	private int statusBarOffset = 0;
	/**
	 * Height over width of the box; 1 keeps it square.
	 */
	private double aspectRatio = 1d;
	private int cropWidth = -1;
	private int cropHeight = -1;
	private int cropLeft = 0;
	private int cropTop = 0;
	private int strokeWidth = 1;
	private boolean positionFixed = false;
	private ClipDrawListener drawListener;

	public final int getStatusBarOffset() {
		return statusBarOffset;
	}

	public final void setStatusBarOffset(int statusBarOffset) {
		this.statusBarOffset = statusBarOffset;
	}

	public final void setDrawListener(ClipDrawListener drawListener) {
		this.drawListener = drawListener;
	}

	/**
	 * Inner values subtract the stroke only once. With left 120 and width 840 at stroke 1, the
	 * inner left is 121 and the inner width is 839.
	 */
	public final int getInnerWidth() {
		return cropWidth - strokeWidth;
	}

	public final int getInnerHeight() {
		return cropHeight - strokeWidth;
	}

	public final int getInnerLeft() {
		return cropLeft + strokeWidth;
	}

	public final int getInnerTop() {
		return cropTop + strokeWidth;
	}

	public ClipOverlayView(Context context)
	{
		super(context);
	}

	@Override
	protected final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int w = this.getWidth();
		int h = this.getHeight();
		// 初始化裁剪框的尺寸
		if (cropWidth == -1 || cropHeight == -1) {
			// Portrait views take the width minus 80dp. For example, 1080 px at density 3 gives
			// 1080 - 240 = 840, so the box is 840x840.
			cropWidth = w - DensityUtil.dipToPx(getContext(),80f);
			cropHeight = (int) (cropWidth * aspectRatio);
			// Landscape views size from the height instead and divide by the ratio.
			if( w > h ) {
				cropHeight = h - DensityUtil.dipToPx(getContext(),80f);
				cropWidth = (int) (cropHeight / aspectRatio);
			}
		}
		// While positionFixed is false, the box is re-centred on every draw.
		if (!positionFixed) {
			cropLeft = (w - cropWidth)/2;
			cropTop = (h - cropHeight)/2;
		}
		// 绘制遮盖
		maskPaint.setAlpha(200);
		//绘制位于clip框上方的遮罩
		canvas.drawRect(0, statusBarOffset, w, cropTop, maskPaint);
		//绘制位于clip框左侧的遮罩
		canvas.drawRect(0, cropTop, cropLeft, cropTop + cropHeight, maskPaint);
		//绘制位于clip框右侧的遮罩
		canvas.drawRect(cropLeft + cropWidth, cropTop, w, cropTop + cropHeight, maskPaint);
		//绘制位于clip框下方的遮罩
		canvas.drawRect(0, cropTop + cropHeight, w, h, maskPaint);
		// 绘制外边框
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(0xffffffff);
		borderPaint.setStrokeWidth(strokeWidth);
		canvas.drawRect(cropLeft, cropTop, cropLeft + cropWidth, cropTop	+ cropHeight, borderPaint);
		// Fires on every draw while set, so one-shot listeners must clear themselves.
		if( this.drawListener != null ){
			this.drawListener.onDrawn();
		}
	}

	public final void clearDrawListener()
	{
		this.drawListener = null;
	}
}
