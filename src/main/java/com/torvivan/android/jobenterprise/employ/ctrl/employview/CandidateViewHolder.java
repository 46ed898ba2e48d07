/*
 * Holds the checkbox and the text views of one candidate row, together with the fragment that owns
 * the row; each view field stays null until something assigns it.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.CheckBox;
import android.widget.TextView;

/** Holds the views of one candidate row */
final class CandidateViewHolder {
  
  final InterviewResultFragment owner;
  
	CheckBox checkBox;
	TextView nameText;
	TextView studentNameText;
	TextView sexText;
	TextView schoolText;
	TextView specialtyText;
	TextView stateText;
	
	TextView scoreText;
	
	CandidateViewHolder(InterviewResultFragment owner) {
    this.owner = owner;
  }
	
}
