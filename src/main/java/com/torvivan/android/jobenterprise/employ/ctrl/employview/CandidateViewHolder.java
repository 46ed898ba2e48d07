package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.CheckBox;
import android.widget.TextView;

/** Holds the views of one candidate row */
final class CandidateViewHolder {
  
  final InterviewResultFragment owner;
  
	CheckBox checkBox;
	TextView nameText;
	TextView salaryText;
	TextView positionText;
	TextView educationText;
	TextView workYearsText;
	TextView cityText;
	
	TextView dateText;
	
	/**
	 * Only the owner is set here; the view fields start null and are assigned after construction.
	 */
	CandidateViewHolder(InterviewResultFragment owner) {
    this.owner = owner;
  }
	
}
