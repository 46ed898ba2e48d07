/*
 * Draws the scan overlay: a centered square frame, a translucent dark mask around it and yellow
 * dots for reported result points. addPossibleResultPoint can be called off the UI thread, because
 * it locks the list and asks for a redraw with postInvalidate. onDraw reads the list under the
 * same lock.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描框: 中间的取景方框外加半透明遮罩, 并画出解码时找到的候选点
 */
public final class ViewfinderView extends View {
	/**
	 * Only the newest 20 points are kept; the oldest is removed first.
	 */
	private static final int MAX_POINTS = 20;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<ResultPoint> points = new ArrayList<ResultPoint>();
	/**
	 * Reused by getFramingRect, so each call returns the same Rect instance, recomputed.
	 */
	private final Rect frame = new Rect();

	public ViewfinderView(Context context) {
		super(context);
	}

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 中间方框, 边长为较短边的3/5 */
	Rect getFramingRect() {
		// For a 1080x1920 view: side = 1080*3/5 = 648, left = (1080-648)/2 = 216, top =
		// (1920-648)/2 = 636.
		int side = Math.min(getWidth(), getHeight()) * 3 / 5;
		int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
		frame.set(left, top, left + side, top + side);
		return frame;
	}

	public void addPossibleResultPoint(ResultPoint point) {
		synchronized (points) {
			points.add(point);
			if (points.size() > MAX_POINTS)
				points.remove(0);
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect f = getFramingRect();
		int w = getWidth(), h = getHeight();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x60000000);
		// Four rectangles cover the areas above, left of, right of and below the frame, leaving
		// the frame itself clear.
		canvas.drawRect(0, 0, w, f.top, paint);
		canvas.drawRect(0, f.top, f.left, f.bottom, paint);
		canvas.drawRect(f.right, f.top, w, f.bottom, paint);
		canvas.drawRect(0, f.bottom, w, h, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.parseColor("#95C521"));
		canvas.drawRect(f, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.YELLOW);
		synchronized (points) {
			// Each point is kept inside the frame by taking its coordinates modulo the frame size,
			// not by scaling.
			for (ResultPoint p : points)
				canvas.drawCircle(f.left + p.getX() % f.width(), f.top + p.getY() % f.height(), 4, paint);
		}
	}
}
