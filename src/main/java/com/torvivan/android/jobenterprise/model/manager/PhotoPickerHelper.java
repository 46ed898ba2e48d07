/*
 * Shows a bottom dialog with three stacked rows for album, camera and cancel, built in code on a
 * white vertical LinearLayout. Each row dismisses the dialog first and then, for the first two
 * rows, calls the listener the caller passed. The shown dialog is returned so the caller can also
 * dismiss it, and getInstance hands out one shared helper.
 */
package com.torvivan.android.jobenterprise.model.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;

/**
 * 选择图片来源：相册或拍照
 */
public class PhotoPickerHelper {
    private static PhotoPickerHelper instance;

    public static PhotoPickerHelper getInstance() {
        // Created on first request and kept in the static field afterwards.
        if (instance == null) {
            instance = new PhotoPickerHelper();
        }
        return instance;
    }

    public BottomChoiceDialog showPickDialog(Activity activity, final View.OnClickListener albumListener, final View.OnClickListener cameraListener) {
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFFFFFFFF);
        // The dialog must exist before the rows are added, because their listeners capture it.
        final BottomChoiceDialog dialog = new BottomChoiceDialog(activity, menu);
        addItem(menu, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Null listeners are not checked, so a null one throws when its row is tapped.
                albumListener.onClick(v);
            }
        });
        addItem(menu, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cameraListener.onClick(v);
            }
        });
        addItem(menu, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    private static void addItem(LinearLayout menu, String text, View.OnClickListener listener) {
        TextView item = new TextView(menu.getContext());
        // 14dp on every side; at density 3.0 that is 42 pixels.
        int pad = (int) (14 * menu.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setTextColor(0xFF333333);
        item.setOnClickListener(listener);
        menu.addView(item);
    }
}
