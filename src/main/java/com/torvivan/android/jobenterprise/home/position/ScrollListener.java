/*
 * Toggles the fragment's add button with the scroll direction. Scrolling down shows the button,
 * and scrolling up hides it unless the list's last item is in view.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

import com.torvivan.android.common.view.TorvivanListView;

final class ScrollListener implements TorvivanListView.ScrollUpOrDownListener {
    final PositionFragment owner;

    ScrollListener(PositionFragment fragment) {
        this.owner = fragment;
    }

    @Override // com.torvivan.android.common.view.TorvivanListView.ScrollUpOrDownListener
    public final void isScrollToDown(int yOffset) {
        // Visibility is checked first to avoid redundant setVisibility calls.
        if (this.owner.addPositionButton.getVisibility() != View.VISIBLE) {
            this.owner.addPositionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.torvivan.android.common.view.TorvivanListView.ScrollUpOrDownListener
    public final void isScrollToUp() {
        if (this.owner.addPositionButton.getVisibility() != View.GONE) {
            this.owner.addPositionButton.setVisibility(View.GONE);
        }
        // The last item includes the blank footer. With 9 rows the count is 10, so when position 9
        // is in view the button stays shown.
        if (this.owner.resultList.getLastVisiblePosition() == this.owner.resultList.getCount() - 1) {
            this.owner.addPositionButton.setVisibility(View.VISIBLE);
        }
    }
}
