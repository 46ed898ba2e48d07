/*
 * Shows the recruitment report screen. start() launches it with no extras, and initViews sets a
 * fixed toolbar title, then applies window and status bar setup.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;

/**
 * 招聘报告
 */
public class EmployReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void start(Context context) {
        Intent intent = new Intent(context, EmployReportActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_employ_report;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar,"招聘报告");
        // Window setup runs before the status bar utility is applied to this activity.
        setupWindow();
        StatusBarUtils.apply(this);
    }

    /**
     * Nothing is injected, and none of the shown code needs an injected object.
     */
    @Override
    protected void initInjector() {

    }
}
