/*
 * Places children left to right in rows and starts a new row when the next child would pass the
 * available width. onMeasure pads each child, measures it at its natural size and counts rows with
 * the same wrap test. It reports a height of rows times (child height + TEXT_MARGIN), taking the
 * last child's height for every row. onLayout repeats the walk over the actual width and sets each
 * child's bottom at row times (its height + TEXT_MARGIN).
 */
package com.torvivan.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AutoLineBreakView extends ViewGroup
{
	private final String TAG = "AutoLineBreakView";

	private final int PADDING_HOR = 15;

	private final int PADDING_VERTICAL = 5;

	private final int SIDE_MARGIN = 10;

	/**
	 * Gap in pixels between neighbours in a row, also added to every row's height.
	 */
	private final int TEXT_MARGIN = 20;

	public AutoLineBreakView(Context context)
	{
		super(context);
	}

	public AutoLineBreakView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AutoLineBreakView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * 添加子视图
	 * 
	 * @param viewList 子视图列表，非View的元素会被忽略
	 */
	public void addViews(List viewList)
	{
		try
		{
			// A null or empty list adds nothing; an exception from addView is logged and stops the
			// loop, and views already added stay.
			if (viewList != null && viewList.size() > 0)
			{
				for (int i = 0; i < viewList.size(); i++)
				{
					if (viewList.get(i) instanceof View)
					{
						addView((View) viewList.get(i));
					}
				}
				return;
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// 获取子视图数
		int childCount = getChildCount();
		// 当前视图宽度
		int currWidth = r - l;
		// 当前位于x轴的位置
		int currX = SIDE_MARGIN;
		// 当前所在行
		int currY = 1;

		for (int i = 0; i < childCount; i++)
		{
			// 获取子视图
			View childView = getChildAt(i);
			// 子视图宽
			int childWidth = childView.getMeasuredWidth();

			// 子视图高
			int childHeight = childView.getMeasuredHeight();

			// 当前X+子视图宽+margin宽
			int tmpX = currX + childWidth + TEXT_MARGIN;

			// With width 300, currX 250 and a child 40 wide, 250+40+20 = 310 > 300, so currX
			// becomes 10+40 = 50 on the next row and the child spans 10 to 50.
			if (tmpX > currWidth)
			{
				currX = SIDE_MARGIN + childWidth;
				currY += 1;
			}
			else
			{
				currX += childWidth + TEXT_MARGIN;
			}

			// 计算当前所在y
			int currUseY = currY * (childHeight + TEXT_MARGIN);
			// Only the first child is shifted back by TEXT_MARGIN: with width 50 it spans 10 to 60
			// rather than 30 to 80.
			if (i == 0)
			{
				childView.layout(currX - childWidth - TEXT_MARGIN, currUseY - childHeight, currX - TEXT_MARGIN, currUseY);
			}
			else
			{
				childView.layout(currX - childWidth, currUseY - childHeight, currX, currUseY);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 获取父容器为AutoLineBreakView提供的宽度
		int specSize = MeasureSpec.getSize(widthMeasureSpec);
		// The wrap test uses 20 pixels less than the offered width, and that reduced width is also
		// the measured width.
		specSize -= 20;
		// 行数
		int lineCount = 1;

		// 获取子视图个数
		int childCount = getChildCount();

		// 总宽，高
		int totalHigh = 0;
		int totalWidth = SIDE_MARGIN;

		for (int i = 0; i < childCount; i++)
		{
			// 获取子视图
			View childView = getChildAt(i);

			// Padding set here replaces any the child had; measure(0, 0) passes UNSPECIFIED specs,
			// so each child takes its natural size whatever the row width.
			childView.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR, PADDING_VERTICAL);

			// 调用子视图测量方法
			childView.measure(0, 0);

			// 获取子视图测量宽
			int childWidth = childView.getMeasuredWidth();

			// 获取子视图测量高
			int childHight = childView.getMeasuredHeight();

			int tmpWidth = totalWidth + childWidth + TEXT_MARGIN;

			// For example, with specSize 280, totalWidth 230 and a child 60 wide, 310>280, so the
			// line count grows and totalWidth restarts at 10+60=70.
			if (tmpWidth > specSize)
			{
				// 换行，此子视图放到新的一行
				lineCount += 1;
				totalWidth = SIDE_MARGIN + childWidth;
			}
			else
			{
				// 加上此子视图
				totalWidth += childWidth + TEXT_MARGIN;
			}

			// 获取总高
			totalHigh = (childHight + TEXT_MARGIN) * lineCount;
		}
		// 设置宽，高
		setMeasuredDimension(specSize, totalHigh);
	}
}
