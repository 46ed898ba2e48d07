/*
 * Draws one filled shape over the whole view, chosen by the current shape. changeShape steps
 * triangle, circle, rect and back to triangle, then calls invalidate to redraw. It starts as a
 * circle, each shape has a fixed colour, and Paint and Path are reused across draws.
 */
package com.torvivan.android.common.http.dialog.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * LoadingView中上下跳动的图形: 依次为三角形、圆形、方形
 */
public class ShapeLoadingView extends View {

	public enum Shape {
		SHAPE_TRIANGLE, SHAPE_CIRCLE, SHAPE_RECT
	}

	/**
	 * Starts as circle, so the first changeShape gives rect.
	 */
	private Shape shape = Shape.SHAPE_CIRCLE;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public ShapeLoadingView(Context context) {
		super(context);
	}

	public ShapeLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Shape getShape() {
		return shape;
	}

	/** 换成下一个图形 */
	public void changeShape() {
		// Example: from circle, (1+1)%3 = 2 gives rect; from rect, (2+1)%3 = 0 wraps to triangle.
		shape = Shape.values()[(shape.ordinal() + 1) % Shape.values().length];
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth(), h = getHeight();
		switch (shape) {
		case SHAPE_TRIANGLE:
			paint.setColor(Color.parseColor("#E84E40"));
			// Reset drops the previous frame's points. The apex is at top centre and the base runs
			// along the bottom edge.
			path.reset();
			path.moveTo(w / 2f, 0);
			path.lineTo(w, h);
			path.lineTo(0, h);
			path.close();
			canvas.drawPath(path, paint);
			break;
		case SHAPE_CIRCLE:
			paint.setColor(Color.parseColor("#95C521"));
			// The radius is half the shorter side; a 40×60 view gives 20.
			canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
			break;
		// Reached only for SHAPE_RECT, which fills the whole bounds.
		default:
			paint.setColor(Color.parseColor("#5677FC"));
			canvas.drawRect(0, 0, w, h, paint);
			break;
		}
	}
}
