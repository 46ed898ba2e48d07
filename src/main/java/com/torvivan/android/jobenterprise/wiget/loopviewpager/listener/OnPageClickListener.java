/*
 * Callback carrying the adapter position of a tapped carousel page.
 */
package com.torvivan.android.jobenterprise.wiget.loopviewpager.listener;

/**
 * 轮播页点击
 */
public interface OnPageClickListener {

    void onPageClick(int position);
}
