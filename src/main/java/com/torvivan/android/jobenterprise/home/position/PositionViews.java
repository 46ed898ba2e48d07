package com.torvivan.android.jobenterprise.home.position;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one position row, together with the fragment that owns them.
 */
public final class PositionViews {

    public PositionViews(PositionFragment root) {
        owner = root;
    }

    LinearLayout footerLayout;
    LinearLayout actionLayout;
    TextView cityText;
    Button actionButton;
    LinearLayout detailLayout;
    TextView dateText;
    TextView companyText;
    TextView countText;
    TextView statusText;
    TextView titleText;
    TextView educationText;
    View divider;
    TextView salaryText;
    TextView experienceText;
    LinearLayout emptyLayout;
    final PositionFragment owner;
}
