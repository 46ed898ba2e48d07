/*
 * Fragment for the school page; it has no code, only its layout named in @EFragment.
 */
package com.torvivan.android.jobenterprise.myattention.fragment;

import android.support.v4.app.Fragment;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_attentionschool)
public final class AttentionSchoolFragment extends Fragment {
}
