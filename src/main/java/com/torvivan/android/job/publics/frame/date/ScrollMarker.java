/*
 * Declares an empty marker interface with no methods.
 */
package com.torvivan.android.job.publics.frame.date;

public interface ScrollMarker {
	
}
