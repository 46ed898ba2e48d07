/*
 * Caches one row's avatar, name and delete button, so SelectedDeliverAdapter can rebind a recycled
 * row without repeated findViewById calls.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class SelectedDeliverViewHolder {

    ImageView icon;

    TextView name;

    Button deleteButton;

    final SelectedDeliverAdapter adapter;

    private SelectedDeliverViewHolder(SelectedDeliverAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    SelectedDeliverViewHolder(SelectedDeliverAdapter adapter, byte byte0) {
        this(adapter);
    }
}
