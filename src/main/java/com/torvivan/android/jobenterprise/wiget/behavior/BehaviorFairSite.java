/*
 * CoordinatorLayout behavior that fades a child as a SmartRefreshLayout sibling moves. The first
 * usable callback records the gap between the sibling's y and the child's height. After that,
 * alpha is 1 minus the current gap divided by that first gap: an initial 200 and current 100 give
 * 0.5. Below 0.3 the child becomes GONE.
 */
package com.torvivan.android.jobenterprise.wiget.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BehaviorFairSite extends CoordinatorLayout.Behavior<View>
{

	public BehaviorFairSite()
	{
		super();
	}

	public BehaviorFairSite(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * While this stays 0 it is recomputed on each callback.
	 */
	private float initialOffset;

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{
		return dependency instanceof SmartRefreshLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		if (initialOffset == 0)
		{
			initialOffset = dependency.getY() - child.getHeight();
		}
		float curOffset = dependency.getY() - child.getHeight();
		// Clamping the gap at 0 caps alpha at 1.
		curOffset = curOffset < 0 ? 0 : curOffset;
		float alpha = 1f - curOffset / initialOffset;
		child.setAlpha(alpha);
		if (alpha < 0.3)
		{
			child.setVisibility(View.GONE);
		}
		else
		{
			child.setVisibility(View.VISIBLE);
		}
		return true;
	}
}
