package com.torvivan.android.job.publics.frame.date;

/**
 * This interface to be implemented by class which has 
 * the ability of selection
 * 
 */
public interface Selectable {

	/**
	 * @return whether it can be selected
	 */
	boolean isSelectable();
}
