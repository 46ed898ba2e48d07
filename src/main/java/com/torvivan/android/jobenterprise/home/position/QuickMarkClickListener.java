/*
 * Click listener for the quick-mark image, attached in onViewChanged; each click calls
 * onQuickMarkClick, which opens that screen.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class QuickMarkClickListener implements View.OnClickListener{
	final HomeFragmentWithViews caller;

	QuickMarkClickListener(HomeFragmentWithViews caller)
	{
		this.caller = caller;
	}
	@Override
	public final void onClick(View view)
	{
		this.caller.onQuickMarkClick();
	}

}
