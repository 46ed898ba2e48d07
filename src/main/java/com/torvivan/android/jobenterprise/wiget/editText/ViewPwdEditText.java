/*
 * A password field with an eye icon at its right end; tapping the icon switches the text between
 * masked and plain display. Setup reads the open and closed icon resources from attributes and
 * shows the icon for the current state. Each text change then shows the matching icon when there
 * is text and removes it when the field is empty. The touch handler calls
 * togglePasswordVisibility, which flips the shared passwordVisible flag, swaps the transformation
 * method and replaces the icon.
 */
package com.torvivan.android.jobenterprise.wiget.editText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.torvivan.android.jobenterprise.R;

/**
 * 查看密码EditText
 */
public class ViewPwdEditText extends AppCompatEditText {
    // 默认显示密码输入框
    private boolean passwordVisible;
    /**
     * Resource ids for the two icon states, filled from attributes in init, with the bundled eye
     * icons as defaults.
     */
    private int closeIconRes;
    private int openIconRes;
    private Drawable eyeDrawable;
    private static final int LEFT_INDEX = 0;
    private static final int TOP_INDEX = 1;
    private static final int RIGHT_INDEX = 2;
    private static final int BOTTOM_INDEX = 3;

    public ViewPwdEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ViewPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        // When attrs is null, as from the one-argument constructor, getResourceId falls back to
        // the default eye icons.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPwdEditText);
        // Index 1 holds the open icon and index 0 the closed icon within the ViewPwdEditText
        // styleable.
        openIconRes = typedArray.getResourceId(1, R.mipmap.ic_eye_open);
        closeIconRes = typedArray.getResourceId(0, R.mipmap.ic_eye_close);
        // passwordVisible is still false here, so the closed icon shows at construction, before
        // any text is entered.
        eyeDrawable = getResources().getDrawable(passwordVisible ? openIconRes : closeIconRes);
        // The WithIntrinsicBounds variant sets the drawable's bounds, which the touch handler
        // later reads for the hit width.
        setCompoundDrawablesWithIntrinsicBounds(null, null, eyeDrawable, null);
        typedArray.recycle();
    }

    /**
     * 编辑框内容更改监听
     */
    @Override
    protected void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        // Icon visibility follows text length: any text shows the state icon, and empty text
        // removes it so taps on the right edge fall through.
        if (getText().toString().length() > 0) {
            if (passwordVisible) {
                // A zero id, the field's default before init runs, is replaced by the bundled
                // icon.
                eyeDrawable = getResources().getDrawable(openIconRes != 0 ? openIconRes : R.mipmap.ic_eye_open);
            } else {
                eyeDrawable = getResources().getDrawable(closeIconRes != 0 ? closeIconRes : R.mipmap.ic_eye_close);
            }
        } else {
            eyeDrawable = null;
        }
        // A null right drawable hides the icon; the left, top and bottom slots are set to null on
        // every call.
        setCompoundDrawablesWithIntrinsicBounds(null, null, eyeDrawable, null);

    }

    /**
     * 控制是否显示密码的图标
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Toggles on ACTION_DOWN and returns true, so super does not handle that tap. Example:
        // width 500, icon width 48 means x of 452 or more hits.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前显示的图标
            eyeDrawable = getCompoundDrawables()[RIGHT_INDEX];
            // 判断点击事件是否有效
            if (eyeDrawable != null
                    && (motionEvent.getX() >= (getWidth() - eyeDrawable.getBounds().width()))) {
                // 当点击了小图标的时候,改变密码是否可见的状态.
                togglePasswordVisibility();
                return true;
            }
        }

        // Other actions, and downs outside the icon, go to the normal EditText handling.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * 密码是否可相互转换显示切换
     */
    private void togglePasswordVisibility() {
        // 切换小眼睛的状态并保存切换后的结果
        if (passwordVisible) {
            // Going from visible to hidden masks the text again and shows the closed icon.
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeDrawable = getResources().getDrawable(closeIconRes);
        } else {
            // The transformation is switched even with empty text, together with the state and icon.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeDrawable = getResources().getDrawable(openIconRes);
        }
        // The flag flips after the icon is chosen, so each branch reads the state from before the
        // tap.
        passwordVisible = !passwordVisible;
        setCompoundDrawablesWithIntrinsicBounds(null, null, eyeDrawable, null);
    }
}
