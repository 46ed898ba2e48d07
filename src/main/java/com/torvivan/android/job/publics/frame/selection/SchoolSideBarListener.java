/*
 * Scrolls the school list when the side letter bar reports a letter, looking up the letter
 * string's first character as a section; a result of -1, meaning no match, leaves the list where
 * it is.
 */
package com.torvivan.android.job.publics.frame.selection;

import com.torvivan.android.common.view.SideBar;

final class SchoolSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final SchoolChooseFragment fragment;

    SchoolSideBarListener(SchoolChooseFragment schoolChooseFragment) {
        this.fragment = schoolChooseFragment;
    }

    @Override
    public final void onTouchingLetterChanged(String s) {
        int position = fragment.schoolAdapter
                .getPositionForSection(s.charAt(0));
        if (position != -1) {
            fragment.schoolListView.setSelection(position);
        }
    }
}
