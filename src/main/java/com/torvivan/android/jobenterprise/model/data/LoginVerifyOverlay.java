/*
 * Covers a container with a white panel holding a tip and one button, which opens the login page
 * when logged out or CompanyInfoActivity for a result when logged in. The constructor does all the
 * setup: it reads the session, builds the panel, hides the container's visible children and adds
 * the panel on top. clear, and the four methods that only call it, undo this once.
 */
package com.torvivan.android.jobenterprise.model.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 盖住容器内容的提示：未登录时请先登录，未通过审核时请先认证。
 * 认证页以请求码 156 打开，返回后由调用方移除本提示并加载数据。
 */
public class LoginVerifyOverlay {
    public static final int REQUEST_VERIFY = 156;

    private final ViewGroup container;
    private final View overlay;
    private final TextView btAction;
    /**
     * Only the children this overlay itself turned from VISIBLE to GONE; clear shows exactly these
     * again and then forgets them.
     */
    private final List<View> hiddenChildren = new ArrayList<>();

    public LoginVerifyOverlay(final Context context, ViewGroup container) {
        this.container = container;
        // Read once, so the tip, the button text and the click branch keep this state even if the
        // login state changes later.
        final boolean loggedIn = UserSession.isLogin();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the panel's empty area stop at it.
        layout.setClickable(true);
        // 20dp in pixels; at density 2.0 that is 40, giving the button 40px side padding and 20px
        // vertical padding.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        TextView tvTip = new TextView(context);
        tvTip.setText(loggedIn ? "企业认证通过后才能使用该功能" : "登录后才能使用该功能");
        tvTip.setTextColor(0xFF666666);
        tvTip.setGravity(Gravity.CENTER);
        layout.addView(tvTip);
        btAction = new TextView(context);
        btAction.setText(loggedIn ? "去认证" : "去登录");
        btAction.setTextColor(Color.WHITE);
        btAction.setBackgroundColor(0xFF95C521);
        btAction.setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        layout.addView(btAction, lp);
        btAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context the logged-in branch does nothing, because only an
                // Activity can start another for a result.
                if (!loggedIn) {
                    LoginActivity.start(context);
                } else if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(CompanyInfoActivity.newIntent(context, false), REQUEST_VERIFY);
                }
            }
        });
        overlay = layout;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hiddenChildren.add(child);
            }
        }
        container.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 替换按钮的默认动作
     */
    public void setOnActionClickListener(View.OnClickListener listener) {
        btAction.setOnClickListener(listener);
    }

    /**
     * 移除提示，恢复容器原有内容
     */
    public void clear() {
        // The parent check makes repeated calls harmless: after the first call the panel is no
        // longer in the container, so nothing happens.
        if (overlay.getParent() == container) {
            container.removeView(overlay);
            for (View child : hiddenChildren) {
                child.setVisibility(View.VISIBLE);
            }
            hiddenChildren.clear();
        }
    }

    public void hide() {
        clear();
    }

    public void remove() {
        clear();
    }

    public void reset() {
        clear();
    }

    public void dismiss() {
        clear();
    }
}
