/*
 * Base activity for a frame shown at the bottom of the screen. It holds three things: the top
 * strip that can be tapped, the fragment selector read from the "whichFragment" extra, and a
 * fragment manager. Clicking the top strip closes the activity. The subclass DialogFrameActivity_
 * fills these fields and picks the fragment to show.
 */
package com.torvivan.android.job.publics.frame;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 底部显示Fragment的Activity框架
 */
@EActivity(R.layout.activity_transulence_bottom)
public class DialogFrameActivity extends BaseFragmentActivity {
	/** 顶部点击区域 */
	@ViewById(R.id.topLinear)
	LinearLayout topLinear;
	/**
	 * 决定Fragment显示的标志位
	 */
	@Extra("whichFragment")
	int fragmentType;
	
	/**
	 * Stays null here until DialogFrameActivity_.onViewChanged assigns it, just before that method
	 * begins its fragment transaction.
	 */
	FragmentManager fragmentManager=null;
	
	@Click(R.id.topLinear)
	protected final void onCloseClick() {
		// Finishing the activity closes the whole frame, together with whatever fragment was
		// placed in it.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
