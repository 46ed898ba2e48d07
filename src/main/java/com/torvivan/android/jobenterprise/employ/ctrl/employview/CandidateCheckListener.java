/*
 * Keeps the owning fragment's candidates collection in step with one row's checkbox. Checking
 * stores this row's candidate under its id, and unchecking drops that id.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.CompoundButton;

import com.torvivan.android.job.bo.Candidate;

/** Adds or removes the candidate from the selection when its checkbox changes */
final class CandidateCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	
	/** Owner */
	final InterviewResultFragment owner;
	
	/** Candidate */
	private Candidate candidate;
	
	/**
	 * Binds one candidate to the fragment whose selection it edits; the pair stays fixed for the
	 * listener's life.
	 */
	public CandidateCheckListener(InterviewResultFragment owner,Candidate candidate) {
    this.owner =  owner;
    this.candidate = candidate;
  }

  @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the new checked state decides the action, so each event adds or drops this
		// candidate's id without looking at the previous state.
		if (isChecked) {
			owner.candidates.put(candidate.getId(), candidate);
		} else {
			owner.candidates.remove(candidate.getId());
		}
	}
}
