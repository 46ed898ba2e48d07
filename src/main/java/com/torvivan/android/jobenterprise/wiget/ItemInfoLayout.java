/*
 * Shows one labelled form field: a name label plus either a hint text or an edit box, chosen in
 * the constructor from XML attributes. The constructor inflates item_post_add, reads the
 * ItemInfoLayout attributes and applies one of four display modes; the getters and setters then
 * read or fill whichever view that mode shows, and resetContent puts the stored hint back.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.AttrRes;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;

/**
 * 职位发布栏目描述和输入项
 */
public class ItemInfoLayout extends FrameLayout {

    private EditText edInput;

    private TextView tvHint, tvPostName;
    /**
     * 暂存提示信息
     */
    private String hint;

    public ItemInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public ItemInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_post_add, this, true);
        tvPostName = (TextView) findViewById(R.id.tv_post_name);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        edInput = (EditText) findViewById(R.id.ed_input);
        // 声明一个TypedArray实例，在使用完之后将被回收
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoLayout);
        // Numeric arguments here and below index into R.styleable.ItemInfoLayout, so they must
        // follow that styleable's attribute order; a result of 0 means the attribute is absent.
        int bgId = ta.getResourceId(4, 0);

        // Only when a resource is given does the label get weight 4 and a margin_10 left margin;
        // these LinearLayout params fit only if tvPostName's parent in item_post_add is a
        // LinearLayout.
        if (bgId != 0) {
            StatusBarUtils.applyResource(tvPostName, bgId);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0F);
            layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.margin_10);
            tvPostName.setLayoutParams(layoutParams);
        }
        hint = ta.getString(1);

        // 获取类型
        int type = ta.getInteger(6, 1);
        // 对齐方式
        int gravity = ta.getInteger(2, 0);
        // 字段名称
        String itemName = ta.getString(5);

        // 输入类型(文本或者数字)
        int inputType = ta.getInteger(3, 1);
        if (gravity == 1) {
            tvHint.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        tvPostName.setText(itemName);
        // Mode 1 (the default) shows only the hint text; 2 shows only the edit box, numeric when
        // the input type is 2; 3 keeps the layout's visibility but darkens the hint text and
        // strips its drawables; 4 is mode 2 with this view's height set to margin_80. Any other
        // value leaves the inflated views unchanged.
        switch (type) {

            case 1:
                tvHint.setHint(hint);
                edInput.setVisibility(GONE);
                break;
            case 2:  // 输入框模式
                tvHint.setVisibility(GONE);
                edInput.setHint(hint);
                edInput.setVisibility(VISIBLE);
                if (inputType == 2) {
                    edInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case 3:
                tvHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111));
                tvHint.setCompoundDrawables(null, null, null, null);
                break;
            case 4:
                tvHint.setVisibility(GONE);
                edInput.setHint(hint);
                edInput.setVisibility(VISIBLE);
                float margin_80 = getContext().getResources().getDimension(R.dimen.margin_80);
                this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)margin_80));
                break;
        }
        //释放资源
        ta.recycle();
    }

    public EditText getEdInput() {
        return edInput;
    }

    public String getInputValue() {
        // The value is trimmed, so input made only of spaces reads as an empty string.
        return getEdInput().getText().toString().trim();
    }

    public String getTextValue() {
        return getTvHint().getText().toString();
    }


    //提供获取textView的接口，以便后期修改文本属性
    public TextView getTvHint() {
        return tvHint;
    }

    public void setTextValue(String s) {
        getTvHint().setText(s);
        // Filling in a value also switches to the same dark color that mode 3 uses.
        getTvHint().setTextColor(ContextCompat.getColor(getContext(), R.color.color_111));
    }

    public void setInputValue(String s) {
        getEdInput().setText(s);
    }

    /**
     * 清空内容
     */
    public void resetContent() {
        // Only the hint text is reset: its color stays as set and the edit box keeps its content.
        tvHint.setText("");
        tvHint.setHint(hint);
    }
}
