/*
 * Combines a LoadingView and a text label inside an inflated LinearLayout, configured from styled
 * attributes that fall back to a default style resource. The text style value doubles as the
 * container orientation: TEXT_STYLE_VERTICAL puts textPadding on the label's top margin,
 * TEXT_STYLE_HORIZONTAL puts it on the left margin, and TEXT_STYLE_GONE hides only the label.
 * textPadding is read once in the constructor and reused by every later setTextStyle call.
 */
package com.torvivan.android.camera.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.camera.CameraResources;

/**
 * Loading样式 + 文本，自带padding
 * 包括纵向和横向两种样式
 */
public class LoadingTextView extends FrameLayout {
    /**
     * Differs from both LinearLayout orientation constants (0 and 1), so all three values can
     * share one int attribute.
     */
    public static final int TEXT_STYLE_GONE = -1;
    public static final int TEXT_STYLE_HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int TEXT_STYLE_VERTICAL = LinearLayout.VERTICAL;

    private LinearLayout container;
    private LoadingView loadingView;
    private TextView textView;
    private int textPadding;

    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CameraResources.Styleable.LoadingTextView, defStyleAttr, CameraResources.Style.LoadingTextView);
        int textStyle = typedArray.getInt(CameraResources.Styleable.LoadingTextView_textStyle, TEXT_STYLE_VERTICAL);
        int gravity = typedArray.getInt(CameraResources.Styleable.LoadingTextView_gravity_loading, Gravity.CENTER);
        ColorStateList textColor = typedArray.getColorStateList(CameraResources.Styleable.LoadingTextView_textColor);
        // The default of 15 is in raw pixels, because the size is later applied with
        // COMPLEX_UNIT_PX.
        int textSize = typedArray.getDimensionPixelOffset(CameraResources.Styleable.LoadingTextView_textSize, 15);
        textPadding = typedArray.getDimensionPixelOffset(CameraResources.Styleable.LoadingTextView_textPadding, 0);
        CharSequence text = typedArray.getText(CameraResources.Styleable.LoadingTextView_android_text);
        typedArray.recycle();

        View view = LayoutInflater.from(context).inflate(CameraResources.Layout.loading_text_view, this, false);
        addView(view);
        container = (LinearLayout) view;

        loadingView = (LoadingView) view.findViewById(CameraResources.Id.loading_view);
        textView = (TextView) view.findViewById(CameraResources.Id.loading_text);

        setTextStyle(textStyle);
        container.setGravity(gravity);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(text);
    }

    /**
     * Any value other than TEXT_STYLE_GONE is used as the orientation, and every value except
     * TEXT_STYLE_VERTICAL gets the left margin. Hiding leaves the orientation and the margins as
     * they were.
     */
    public void setTextStyle(int textStyle) {
        if (textStyle == TEXT_STYLE_GONE) {
            textView.setVisibility(GONE);
        } else {
            // The margins are set on every call, also when the inflated layout already has this
            // orientation.
            container.setOrientation(textStyle);

            // The cast holds only while the label's direct parent is the LinearLayout container;
            // otherwise it throws ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if (textStyle == TEXT_STYLE_VERTICAL) {
                lp.leftMargin = 0;
                lp.topMargin = textPadding;
            } else {
                lp.leftMargin = textPadding;
                lp.topMargin = 0;
            }
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * The constructor passes the attribute text here, which is null when android:text is not set;
     * TextView shows that as empty text.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * The id is read as a string resource id, not as a number to display.
     */
    public void setText(int id) {
        textView.setText(id);
    }
}
