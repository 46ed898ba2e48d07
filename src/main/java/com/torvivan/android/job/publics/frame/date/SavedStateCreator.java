/*
 * Parcelable creator that rebuilds TosAbsSpinner.SavedState from a Parcel and allocates arrays of
 * it.
 */
package com.torvivan.android.job.publics.frame.date;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<TosAbsSpinner.SavedState> {

	@Override
	public final TosAbsSpinner.SavedState createFromParcel(Parcel in) {
		return new TosAbsSpinner.SavedState(in);
	}

	@Override
	public final TosAbsSpinner.SavedState[] newArray(int size) {
		return new TosAbsSpinner.SavedState[size];
	}
}
