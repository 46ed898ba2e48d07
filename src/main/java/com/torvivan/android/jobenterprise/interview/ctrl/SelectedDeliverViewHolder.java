package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class SelectedDeliverViewHolder {

    ImageView icon;

    TextView name;

    Button deleteButton;

    final SelectedDeliverAdapter adapter;

    private SelectedDeliverViewHolder(SelectedDeliverAdapter selecteddeliveradapter) {
        adapter = selecteddeliveradapter;
    }

    /**
     * The byte argument is unused; this only forwards to the private constructor.
     */
    SelectedDeliverViewHolder(SelectedDeliverAdapter selecteddeliveradapter, byte byte0) {
        this(selecteddeliveradapter);
    }
}
