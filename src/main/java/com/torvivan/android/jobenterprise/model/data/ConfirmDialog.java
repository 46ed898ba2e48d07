/*
 * Builds and shows CustomDialog instances for a two-button confirm, a one-button tip, a text input
 * with a character counter, or any given layout. Every message dialog goes through the
 * six-argument show, which fills dialog_confirm, hides the left button when its text is null, and
 * dismisses the dialog before running either button's listener. The many methods with the same
 * signature only forward to show or createDialog. Each dialog is shown before it is returned, so
 * callers change the content of a dialog that is already on screen.
 */
package com.torvivan.android.jobenterprise.model.data;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;

/**
 * 生成常用对话框：确认、提示、输入，以及任意布局的 CustomDialog
 */
public class ConfirmDialog {
    /**
     * Context used to build every dialog and to read the screen width when a width percentage is
     * asked for.
     */
    private final Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * 以给定布局建一个对话框并显示（调用方随后再设置内容与点击）
     */
    public CustomDialog createDialog(int layoutId) {
        CustomDialog dialog = new CustomDialog(context, layoutId);
        dialog.show();
        return dialog;
    }

    public CustomDialog create(int layoutId) {
        return createDialog(layoutId);
    }

    public CustomDialog build(int layoutId) {
        return createDialog(layoutId);
    }

    /**
     * 确认对话框：左边取消，右边确认；点确认时关闭并回调 listener
     */
    public CustomDialog show(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        // Passes 0 as the width, so the layout's own width is kept, and null as the left listener,
        // so cancel only closes the dialog.
        return show(0, message, cancelText, confirmText, null, listener);
    }

    /**
     * 两个按钮各自回调，点击后都关闭对话框
     *
     * @param widthPercent 对话框宽度占屏幕宽度的百分比，0 为默认宽度
     */
    public CustomDialog show(int widthPercent, String message, String leftText, String rightText,
                             final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        final CustomDialog dialog = createDialog(R.layout.dialog_confirm);
        dialog.setText(R.id.tv_content, message);
        TextView tvCancel = dialog.findView(R.id.tv_cancel);
        // A null left text removes the cancel button and its divider, leaving one button; an empty
        // string still keeps the button.
        if (leftText == null) {
            tvCancel.setVisibility(View.GONE);
            dialog.findView(R.id.v_divider).setVisibility(View.GONE);
        } else {
            tvCancel.setText(leftText);
        }
        // A rightText of null or "" falls back to the default label.
        dialog.setText(R.id.tv_confirm, confirmTextOrDefault(rightText));
        dialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so a listener never needs to
                // dismiss it; the right button keeps the same order.
                dialog.dismiss();
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
        dialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
        dialog.show();
        // The width changes only for a positive percent and an existing window. Multiplying before
        // dividing keeps integer precision: 1080 px at 80 gives 1080*80/100 = 864 px, while 80/100
        // alone would be 0.
        if (widthPercent > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels * widthPercent / 100;
            dialog.getWindow().setAttributes(lp);
        }
        return dialog;
    }

    private static String confirmTextOrDefault(String text) {
        // Null and empty text both count as missing.
        return TextUtils.isEmpty(text) ? "确定" : text;
    }

    /**
     * 提示对话框：只有一个按钮，点击关闭
     */
    public CustomDialog show(String message, String buttonText) {
        // A null left text hides the cancel button, so this dialog has one button, and that button
        // only closes it.
        return show(0, message, null, buttonText, null, null);
    }

    public CustomDialog showTip(String message, String buttonText) {
        return show(message, buttonText);
    }

    public CustomDialog showAlert(String message, String buttonText) {
        return show(message, buttonText);
    }

    public CustomDialog showConfirm(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        return show(message, cancelText, confirmText, listener);
    }

    public CustomDialog showConfirmDialog(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        return show(message, cancelText, confirmText, listener);
    }

    public CustomDialog showDialog(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        return show(message, cancelText, confirmText, listener);
    }

    /**
     * 确认按钮回调 confirmListener，取消按钮回调 cancelListener
     */
    public CustomDialog showDialog(String message, String cancelText, String confirmText,
                                   View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // The listeners cross over: cancelListener goes to the left button and confirmListener to
        // the right.
        return show(0, message, cancelText, confirmText, cancelListener, confirmListener);
    }

    public CustomDialog showMessage(String message, String buttonText) {
        return show(message, buttonText);
    }

    /**
     * 以给定布局建一个对话框并显示
     */
    public CustomDialog showCustomDialog(int layoutId) {
        CustomDialog dialog = createDialog(layoutId);
        dialog.show();
        return dialog;
    }

    public CustomDialog confirm(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        return show(message, cancelText, confirmText, listener);
    }

    public CustomDialog init(String message, String cancelText, String confirmText, View.OnClickListener listener) {
        return show(message, cancelText, confirmText, listener);
    }

    /**
     * 输入对话框：确认时把输入内容放进按钮的 tag 再回调；空输入不回调
     *
     * @param maxLength 可输入的最大字数
     */
    public CustomDialog create(String title, final int maxLength, String hint, final View.OnClickListener listener) {
        final CustomDialog dialog = createDialog(R.layout.dialog_input);
        dialog.setText(R.id.tv_title, title);
        final EditText etInput = dialog.findView(R.id.et_input);
        final TextView tvCount = dialog.findView(R.id.tv_input_count);
        etInput.setHint(hint);
        // LengthFilter blocks input beyond maxLength, so the counter can reach maxLength/maxLength
        // but never go past it.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter starts at, for example, "0/50" when maxLength is 50.
        tvCount.setText("0/" + maxLength);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces count here, so "ab c" shows 4/50, while the confirm check below trims the
                // text.
                tvCount.setText(s.length() + "/" + maxLength);
            }
        });
        dialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener is not told.
                dialog.dismiss();
            }
        });
        dialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etInput.getText().toString().trim();
                // Empty or whitespace-only input is ignored, and the dialog stays open.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                dialog.dismiss();
                // Clearing the field fires the watcher, which resets the counter to 0/maxLength.
                etInput.setText("");
                // The trimmed text reaches the listener as the clicked view's tag. The listener is
                // called without a null check, so it must be supplied.
                v.setTag(text);
                listener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }
}
