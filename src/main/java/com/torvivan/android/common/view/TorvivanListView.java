/*
 * Turns a ListView into one that asks a listener for more rows when the user stops scrolling at
 * the end, and reports scroll direction to an optional second listener. Each constructor inflates
 * a footer, wraps it in a FrameLayout, adds it and registers the view as its own scroll listener;
 * setAdapter removes that wrapper again. onScroll records the positions that onScrollStateChanged
 * tests at idle to show the footer and call onLoad. loadComplete hides the footer and removes it.
 */
package com.torvivan.android.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.common.util.LogUtil;

/**
 * @ClassName: TorvivanListView
 * @Description: 底部加载更多的ListView
 */

public class TorvivanListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Inflated from LayoutIds.listFooter and kept GONE except while a load runs.
	 */
	private View footerView;// 底部布局

	// 滚动与加载监听器
	private ScrollUpOrDownListener scrollUpOrDownListener;
	/**
	 * Must be set before the list can stop at its end, since onScrollStateChanged calls onLoad on
	 * it without a null check.
	 */
	private ILoadListener iLoadListener;

	// 底部外部带布局框架
	private FrameLayout mLvFooterLoadingFrame;
	// 上次第一个可见条目的位置
	private int mLastFirstVisibleItem = 0;

	// 总条目，最后一个条目,是否正在加载
	private int totalItemCount;
	/**
	 * First visible position plus visible count, so it equals totalItemCount when the last row is
	 * on screen.
	 */
	private int lastVisibaleItem;
	/**
	 * Cleared only by loadComplete, so repeated stops at the end call onLoad once until the load
	 * is reported done.
	 */
	private boolean isLoading;

	final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

	public TorvivanListView(Context context) {
		super(context);
		initFooterView();
	}

	public TorvivanListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooterView();
	}

	public TorvivanListView(Context context, AttributeSet attrs,
						  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initFooterView();
	}

	@SuppressLint("NewApi")
	public TorvivanListView(Context context, AttributeSet attrs,
						  int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initFooterView();
	}

	/**
	 * 初始化底部布局与属性
	 *
	 * @return void
	 */
	private void initFooterView() {
		// 调用LayoutInflater转换布局为 view对象
		footerView = LayoutInflater.from(getContext()).inflate(LayoutIds.listFooter,
				null);
		// If a step throws, the remaining steps are skipped and the list may lack the footer or
		// the scroll listener.
		try {
			// 设置底部布局隐藏起来
			footerView.setVisibility(View.GONE);
			// 用FrameLayout 封装底部布局
			mLvFooterLoadingFrame = new FrameLayout(getContext());
			// 加载布局文件添加到封装FrameLayout

			mLvFooterLoadingFrame.addView(footerView, lp);
			// ListView 添加底部布局
			addFooterView(mLvFooterLoadingFrame, null, false);
			// 设置滑动监听器
			setOnScrollListener(this);
		} catch (Exception e) {
			LogUtil.logError(TorvivanListView.class.getSimpleName(), "");
		}
	}

	/**
	 * （加载完成设置） footerview隐藏，并移除
	 *
	 * @return void
	 */
	public void loadComplete() {
		try {
			// 重置加载状态
			isLoading = false;
			// footerview 隐藏
			footerView.setVisibility(View.GONE);
			// footerview 移除
			removeFooterView(mLvFooterLoadingFrame);
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		this.lastVisibaleItem = firstVisibleItem + visibleItemCount;
		this.totalItemCount = totalItemCount;
		// ListView滑动监听
		if (mLastFirstVisibleItem < firstVisibleItem) {
			// A larger first visible position than last time counts as up and calls isScrollToUp;
			// a smaller one calls isScrollToDown with the new position; an equal position reports
			// nothing.
			if (scrollUpOrDownListener != null) {
				scrollUpOrDownListener.isScrollToUp();
			}
		} else if (mLastFirstVisibleItem > firstVisibleItem) {
			if (scrollUpOrDownListener != null) {
				scrollUpOrDownListener.isScrollToDown(firstVisibleItem);
			}
		}
		mLastFirstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// FooterView显示逻辑
		// 滚动停止且已到最后一个条目时加载
		if (totalItemCount == lastVisibaleItem
				&& scrollState == SCROLL_STATE_IDLE) {
			// With first 15 and 5 visible of 20 items, 15+5 = 20 equals the total, so an idle stop
			// there starts one load.
			if (!isLoading) {
				isLoading = true;
				footerView.setVisibility(View.VISIBLE);
				addFooterView(mLvFooterLoadingFrame, null, false);
				// 滚动到最后一个条目,准备加载数据
				setSelection(lastVisibaleItem + 1);
				// 加载接口
				iLoadListener.onLoad();
			}
		}
	}

	/**
	 * 设置适配器后移除底部布局
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		try {
			// The super call comes first, then the wrapper added at construction is removed, so a
			// new adapter starts with no footer.
			super.setAdapter(adapter);
			if (mLvFooterLoadingFrame != null) {
				removeFooterView(mLvFooterLoadingFrame);
			}
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}

	public void setILoadListener(ILoadListener iLoadListener) {
		this.iLoadListener = iLoadListener;
	}

	public void setScrollUpOrDownListener(
			ScrollUpOrDownListener scrollUpOrDownListener) {
		this.scrollUpOrDownListener = scrollUpOrDownListener;
	}

/**
 * @ClassName: ILoadListener
 * @Description: 加载数据接口
 */
public interface ILoadListener {
	void onLoad();
}

/**
 * @ClassName: ScrollUpOrDownListener
 * @Description: ListView滑动监听
 */
public interface ScrollUpOrDownListener {
    void isScrollToUp();
    void isScrollToDown(int position);
}
}
