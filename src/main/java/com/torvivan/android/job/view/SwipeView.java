/*
 * Frame layout whose first child is the content and whose second is a menu laid out just to the
 * right of it. Horizontal drags go to a ViewDragHelper, and open and close animate the content's
 * left edge to -menuWidth or 0. The listener hears each touch down and every open or close
 * request.
 */
package com.torvivan.android.job.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v4.widget.ViewDragHelper.Callback;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可左滑露出右侧菜单的视图
 */
public class SwipeView extends FrameLayout {
	private Callback dragCallback = new SwipeDragCallback(SwipeView.this);
	private ViewDragHelper dragHelper = ViewDragHelper.create(SwipeView.this, dragCallback);
	private SwipeViewListener listener;
	View contentView,menuView;
	private int downX,downY;
	int menuWidth;
	int contentWidth,contentHeight;
	
	public SwipeView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	
	public final void close(){
		// Starts a settle animation that computeScroll keeps driving frame by frame; onClose fires
		// immediately, before the slide ends.
		dragHelper.smoothSlideViewTo(contentView, 0, 0);
		ViewCompat.postInvalidateOnAnimation(SwipeView.this);
		
		if(listener != null){
			listener.onClose(this);
		}
	}
	
	public final void setListener(SwipeViewListener listener){
		this.listener = listener;
	}
	
	protected final void open(){
		// With a 300 px menu, the content's left edge slides to -300 px.
		dragHelper.smoothSlideViewTo(contentView, -menuWidth, 0);
		ViewCompat.postInvalidateOnAnimation(SwipeView.this);
		if(listener != null){
			listener.onOpen(this);
		}
	}

	@Override
	public void computeScroll(){
		if(dragHelper.continueSettling(true)){
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}
	
	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		// The view needs at least two children, because the measure and layout passes below read
		// both of them.
		contentView = getChildAt(0);
		menuView = getChildAt(1);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event){
		int action = event.getAction();
		if(action == MotionEvent.ACTION_DOWN){
			if(listener != null){
				listener.onDown(this);
			}
		}
		return dragHelper.shouldInterceptTouchEvent(event);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b){
		super.onLayout(changed, l, t, r, b);
		// Places the menu just past the content's right edge, so with 1080 px wide content it
		// spans 1080 to 1080 + menuWidth.
		menuView.layout(contentWidth, 0,contentWidth+menuWidth, contentHeight);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		contentWidth = contentView.getMeasuredWidth();
		menuWidth = menuView.getMeasuredWidth();
		contentHeight = contentView.getMeasuredHeight();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		int rawX,rawY;
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			downX = (int)event.getRawX();
			downY = (int)event.getRawY();
			// Downs within 60 raw screen pixels of the left edge are not consumed, so neither the
			// drag helper nor this view gets the rest of that gesture.
			if(downX > 60){
				break;
			}else{
				return false;
			}
		case MotionEvent.ACTION_MOVE:
			rawX = (int)event.getRawX();
			rawY = (int)event.getRawY();
			// Once horizontal movement dominates, the parent is told not to intercept, so a
			// vertically scrolling parent cannot take the drag away.
			if(Math.abs(rawX - downX) > Math.abs(rawY - downY)){
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		dragHelper.processTouchEvent(event);
		return true;
	}

}
