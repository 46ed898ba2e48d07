/*
 * Shows the About screen: getLayoutId supplies the layout, and initViews sets the toolbar title
 * and writes the version name with a V prefix, so version name 1.2.0 is shown as V1.2.0.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.util.AppUtils2;

/**
 * 关于我们：应用名称与版本
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initViews() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.about_us_title));
        ((TextView) findViewById(R.id.tv_version_name)).setText(String.format("V%s", AppUtils2.getVersionName()));
    }
}
