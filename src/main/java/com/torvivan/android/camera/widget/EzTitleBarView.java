/*
 * Inflates one layout that holds both a portrait and a landscape title bar, and shows only one of
 * them, chosen in the constructor from the isLandscape styled attribute. Nothing changes that flag
 * after construction, so setTvTitle always writes to the title view of the visible bar. The click
 * listener setter reaches only the portrait back icon; the landscape back button is handed out
 * through its getter so callers can wire it up themselves.
 */
package com.torvivan.android.camera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.camera.CameraResources;
import com.videogo.widget.CheckTextButton;

public class EzTitleBarView extends LinearLayout {
    /**
     * Read only in the constructor; no method changes it later, so the visible bar never switches
     * at runtime.
     */
    private boolean isLandscape = false;

    private RelativeLayout portraitTitleBar;
    private ImageView backIcon;
    private TextView titleText;
    private RelativeLayout landscapeTitleBar;
    private CheckTextButton landscapeBackBtn;
    private TextView landscapeTitle;

    public EzTitleBarView(Context context) {
        this(context, null);
    }

    public EzTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EzTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CameraResources.Styleable.EzTitleBarView);
        isLandscape = typedArray.getBoolean(CameraResources.Styleable.EzTitleBarView_isLandscape, false);
        typedArray.recycle();

        // Inflated with attachToRoot false and then added, so the layout root becomes this
        // LinearLayout's single child and every lookup below searches inside it.
        View view = LayoutInflater.from(context).inflate(CameraResources.Layout.view_ez_title_bar, this, false);
        addView(view);

        portraitTitleBar = (RelativeLayout) view.findViewById(CameraResources.Id.rl_portrait_title_bar);
        backIcon = (ImageView) view.findViewById(CameraResources.Id.iv_back);
        titleText = (TextView) view.findViewById(CameraResources.Id.tv_title);

        landscapeTitleBar = (RelativeLayout) view.findViewById(CameraResources.Id.rl_landscape_title_bar);
        landscapeBackBtn = (CheckTextButton) view.findViewById(CameraResources.Id.checkbox_back);
        landscapeTitle = (TextView) view.findViewById(CameraResources.Id.tv_landscape_title);

        if (isLandscape) {
            portraitTitleBar.setVisibility(GONE);
            landscapeTitleBar.setVisibility(VISIBLE);
        } else {
            portraitTitleBar.setVisibility(VISIBLE);
            landscapeTitleBar.setVisibility(GONE);
        }
    }

    public void setTvTitle(String titleString) {
        if (isLandscape) {
            landscapeTitle.setText(titleString);
        } else {
            titleText.setText(titleString);
        }
    }


    /**
     * Only the portrait icon gets the listener; in landscape mode that icon sits in the hidden
     * bar, so use getLandscapeBackBtn instead.
     */
    public void setIvBackOnClick(OnClickListener listener) {
        backIcon.setOnClickListener(listener);

    }

    public CheckTextButton getLandscapeBackBtn() {
        return landscapeBackBtn;
    }
}
