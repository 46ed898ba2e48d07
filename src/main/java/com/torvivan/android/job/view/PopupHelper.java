/*
 * Keeps a context and a LayoutInflater built from it. The constructor fills only these two,
 * leaving the popup window and listener fields null.
 */
package com.torvivan.android.job.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

public final class PopupHelper {

    LayoutInflater inflater = null;
    Context context = null;
    private PopupWindow popupWindow = null;
    PopupActionListener listener = null;

    public PopupHelper(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

}
