/*
 * A centred dialog without a title, built from a layout resource. Its chainable helpers find a
 * child by id and set its text, text colour or click listener. The many alternative method names
 * each delegate to findView, setTextColor or setOnClickListener.
 */
package com.torvivan.android.jobenterprise.wiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * 以任意布局为内容的居中对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutId) {
        super(context);
        // Requested before the content is set, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape and colour show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Unchecked cast: the caller's expected type is not verified here, so a mismatch fails
        // with ClassCastException where the result is assigned.
        return (T) findViewById(id);
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public <T extends View> T getChildView(int id) {
        return findView(id);
    }

    /**
     * Returns this so calls can chain; the id must name a TextView in the layout.
     */
    public CustomDialog setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public CustomDialog setTextColor(int id, int colorRes) {
        ((TextView) findView(id)).setTextColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    public CustomDialog setButtonColor(int id, int colorRes) {
        return setTextColor(id, colorRes);
    }

    public CustomDialog setViewTextColor(int id, int colorRes) {
        return setTextColor(id, colorRes);
    }

    /**
     * Returns this for chaining.
     */
    public CustomDialog setOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }

    public CustomDialog setOnClick(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public CustomDialog setOnViewClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public CustomDialog setViewClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public CustomDialog setClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }
}
