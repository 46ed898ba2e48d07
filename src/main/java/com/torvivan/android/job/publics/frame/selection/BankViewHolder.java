/*
 * Holds a bank row's label and check icon so a reused row needs no new view lookups.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.TextView;

final class BankViewHolder {
	TextView label;
	ImageView checkIcon;
	
	BankViewHolder(BankAdapter bankAdapter) {
		this.adapter = bankAdapter;
	}
	final BankAdapter adapter;
}
