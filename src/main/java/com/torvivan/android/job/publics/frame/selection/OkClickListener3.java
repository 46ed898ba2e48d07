package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class OkClickListener3 implements View.OnClickListener {
	final FrameContentFragment118 fragment;

	OkClickListener3(FrameContentFragment118 fragmentcontentfragment118) {
		this.fragment = fragmentcontentfragment118;
	}

	@Override
	public final void onClick(View view) {
		// Forwards the OK click to the fragment's confirm.
		fragment.confirm();
	}
}
