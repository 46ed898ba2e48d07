package com.torvivan.android.common.util.qrcode.decoding;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * <p>
 * Implementation of {@link ResultPointCallback} that can update an {@link ViewfinderView}.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback
{
	private final ViewfinderView viewfinder;

	public ViewfinderResultPointCallback(ViewfinderView viewfinder)
	{
		this.viewfinder = viewfinder;
	}

	/**
	 * ZXing calls this for each candidate point it finds, and each point is passed on to the
	 * viewfinder to draw.
	 */
	@Override
	public final void foundPossibleResultPoint(ResultPoint point)
	{
		viewfinder.addPossibleResultPoint(point);
	}
}
