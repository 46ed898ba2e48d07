package com.torvivan.android.common.view;

/**
 * @ClassName: ILoadListener
 * @Description: 加载数据接口
 */
public interface TorvivanListView$ILoadListener {
	/**
	 * Called once each time scrolling stops at the list's end. Call loadComplete when done.
	 */
	void onLoad();
}
