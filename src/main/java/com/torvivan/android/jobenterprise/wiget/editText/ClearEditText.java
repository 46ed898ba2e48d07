/*
 * An edit field that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a finger lifts over that icon. Setup takes the right compound drawable from
 * the layout, or builds a press-state drawable, and sizes it once. It then hides the icon and
 * registers the view as its own focus and text listener. Focus and text changes share the focused
 * flag and the showClearBtn switch to decide visibility. The touch handler acts only while the
 * right drawable slot is filled, so hiding the icon also turns off clearing.
 */
package com.torvivan.android.jobenterprise.wiget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.DrawableUtils;

/**
 * 带删除按钮的输入框
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Optional callback, null until set; the touch handler checks it before calling onClear once
     * the text has been emptied.
     */
    private OnClearTextListener listener;
    /**
     * 是否开启清空按钮
     */
    private boolean showClearBtn = true;
    /**
     * 清除按钮的图片
     */
    private Drawable clearDrawable;
    /**
     * Last focus state seen in onFocusChange; text changes update the icon only while this is
     * true, so text set on an unfocused field leaves the icon hidden.
     */
    private boolean focused;

    /**
     * 设置清空按钮的监听事件
     */
    public void setOnClearTextListener(OnClearTextListener onClearTextListener) {
        listener = onClearTextListener;
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Both shorter constructors funnel here with the platform editTextStyle as default, so init
     * runs once per instance.
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        /**
         * 设置提示的字体颜色
         */
        setHintTextColor(getResources().getColor(R.color.color_999));
        /**
         * getCompoundDrawables（）：用于返回四个方向上显示的图片（其中有可能有没有设置，没有设置的则为null）
         * 顺序依次为：left top right bottom
         */
        clearDrawable = getCompoundDrawables()[2];
        // The showClearBtn attribute is read only in this branch; when the layout already supplies
        // a right drawable, the switch keeps its default of true.
        if (clearDrawable == null) {
            clearDrawable = DrawableUtils.createStateDrawable(R.mipmap.ic_del_btn_not_press,
                    R.mipmap.ic_del_btn_press,
                    R.mipmap.ic_del_btn_not_press,
                    R.mipmap.ic_del_btn_press);
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ClearEditText);
            // Index 0 is the first attribute of the ClearEditText styleable, and a missing
            // attribute yields true.
            showClearBtn = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }
        // setCompoundDrawables, used by setClearIconVisible, needs drawables whose bounds are
        // already set, so the intrinsic size is fixed here once.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());
        // Starting hidden also empties the right slot, so the touch handler ignores taps until the
        // icon appears.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 处理EditText的触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Only ACTION_UP is checked, so clearing happens when the finger lifts; the event
            // still goes to super afterwards, keeping normal cursor and focus handling.
            case MotionEvent.ACTION_UP:
//只有右侧显示了清除按钮时才处理
                if (getCompoundDrawables()[2] != null) {
//这里按下的坐标应该是该控件的左上角到点击的点的距离
                    int touchX = (int) motionEvent.getX();
                    int touchY = (int) motionEvent.getY();
//由于（0,0）的位置对应控件四个角中的左上角，
//获取清除按钮的高度
                    int iconHeight = getCompoundDrawables()[2].getBounds().height();
//控件顶部到清除按钮顶部的距离
                    int boundedTop = (getHeight() - iconHeight) / 2;
//控件顶部到清除按钮底部的距离
                    int boundedBottom = boundedTop + iconHeight;
//点击的位置在清除按钮的左右边缘之间
                    boolean isInnerWidth = touchX >
                            (getWidth() - getTotalPaddingRight()) &&
                            touchX < (getWidth() - getPaddingRight());
//点击的位置在清除按钮的上下边缘之间
                    boolean isInnerHeight = touchY > boundedTop &&
                            touchY < boundedBottom;
                    if (isInnerWidth && isInnerHeight) {
                        // Setting empty text fires onTextChanged, which hides the icon again while
                        // the field is focused and the switch is on.
                        this.setText("");
                        if (listener != null) {
                            listener.onClear();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * 当ClearEditText焦点发生变化的时候,判断里面有无文字
     * 以显示隐藏删除图标
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;
        // When the switch is off, focus changes leave the icon as it is, though the focused flag
        // is still updated.
        if (showClearBtn) {
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        }
    }

    /**
     * 设置删除图片
     */
    protected void setClearIconVisible(boolean haveFocus) {
        Drawable rightDrawable;
        if (haveFocus) {
            rightDrawable = clearDrawable;
        } else {
            rightDrawable = null;
        }
// 使用代码设置该控件left, top, right, and bottom处的图标
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (showClearBtn && focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * Takes effect on the next focus or text change; an icon that is already visible stays until
     * then.
     */
    public void setShowClearBtn(boolean showClearBtn) {
        this.showClearBtn = showClearBtn;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Called after a tap on the icon has emptied the text.
     */
    public interface OnClearTextListener {
        void onClear();
    }
}
