/*
 * Groups the widgets of a position entry (texts, layouts, a button and a divider) with the
 * fragment that owns them. The constructor sets only the owner, so every widget field stays null
 * until it is assigned from inside this package.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PositionViews {

    public PositionViews(PositionFragment root) {
        owner = root;
    }

    LinearLayout haveInviteLayout;
    LinearLayout haveScanLayout;
    TextView newResumeCountText;
    Button actionButton;
    LinearLayout newResumeLayout;
    TextView haveInviteText;
    TextView newResumeText;
    TextView haveScanText;
    TextView statusText;
    TextView workTypeText;
    TextView browsedCountText;
    View divider;
    TextView jobNameText;
    TextView interviewCountText;
    LinearLayout postLayout;
    final PositionFragment owner;
}
