/*
 * A dialog built entirely in code that lists fairs awaiting confirmation, each with a confirm
 * action, plus a signed-in count line and a close action. show(List) rebuilds the rows and then
 * shows the dialog. Each confirm tap forwards that fair's id and type, with the value 1, to the
 * listener set through setOnAttendListener. updateCount only rewrites the count text. release
 * drops the listener before dismissing, so later taps reach nothing.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.bean.fair.FairAttendInfoBean;

import java.util.List;

/**
 * 确认参加招聘会：逐个列出待确认的招聘会，点“确认参加”回调；显示签到人数
 */
public class AttendSignDialog extends Dialog {

    public interface OnAttendListener {
        /**
         * @param bussinessID 招聘会id
         * @param tagId       招聘会类型
         * @param teamNo      1 表示确认参加
         */
        void onAttend(int bussinessID, int tagId, int teamNo);
    }

    private final LinearLayout listLayout;
    private final TextView tvCount;
    private OnAttendListener onAttendListener;

    public AttendSignDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 15 dp to pixels with the display density, e.g. 15 * 2.0 = 30 px on a density-2
        // screen; the int cast drops any fraction.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("确认参加招聘会");
        title.setTextColor(0xFF111111);
        root.addView(title);
        tvCount = new TextView(context);
        tvCount.setTextColor(0xFF999999);
        root.addView(tvCount);
        // Rows go into this container rather than into root, so show(List) can clear and refill
        // them without touching the title, count or close views.
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(listLayout);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(0, pad, 0, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);
        setContentView(root);
    }

    public void setOnAttendListener(OnAttendListener onAttendListener) {
        this.onAttendListener = onAttendListener;
    }

    public void show(List<FairAttendInfoBean.AttendBean> fairs) {
        // Clearing first means repeated calls replace the list instead of appending to it. fairs
        // must not be null, and an empty list leaves only the title, count and close visible.
        listLayout.removeAllViews();
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        for (final FairAttendInfoBean.AttendBean fair : fairs) {
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(0, pad, 0, pad);
            TextView name = new TextView(getContext());
            name.setText(fair.getName());
            // Width 0 with weight 1 lets the name take all the space left after the confirm label.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView attend = new TextView(getContext());
            attend.setText("确认参加");
            attend.setTextColor(0xFF95C521);
            attend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after show(List), or cleared by
                    // release, applies to rows already built.
                    if (onAttendListener != null) {
                        onAttendListener.onAttend(fair.getId(), fair.getType(), 1);
                    }
                }
            });
            row.addView(attend);
            listLayout.addView(row);
        }
        show();
    }

    /**
     * @param allSign  已签到人数
     * @param totalStu 总人数
     */
    public void updateCount(int allSign, int totalStu) {
        tvCount.setText("已签到 " + allSign + "/" + totalStu);
    }

    public void release() {
        onAttendListener = null;
        dismiss();
    }
}
