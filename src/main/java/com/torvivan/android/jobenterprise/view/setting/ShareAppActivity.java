/*
 * Shows a share page for the app: a QR code image loaded from a configured URL, plus six buttons
 * that each share the same download page to a different channel. getLayoutId names the layout, and
 * initViews sets up the toolbar and starts the QR load. Button clicks reach showShare through the
 * view binding; showShare maps the button id to a SHARE_MEDIA value and passes it to shareTo,
 * which builds the share arguments.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.AnalyticsUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAppActivity extends BaseActivity {
    /**
     * These fields are filled by ShareAppActivity_ViewBinding and nulled on unbind, so they are
     * only valid between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moment)
    TextView tvMoment;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.tv_sms)
    TextView tvSms;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    protected void initViews() {
        // 初始化ToolBar
        initToolbar(toolbar, getTitle().toString());
        // 加载二维码图片
        loadQrCode();
    }

    /**
     * The progress bar stays visible until the loader reports onLoadFinished, and is then hidden.
     */
    private void loadQrCode() {
        ImageLoader.loadImage(this, AppConfig.getUrl("qrCodeUrl"), ivQrcode, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFinished() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    /**
     * All six buttons share this handler. An id outside the six cases matches nothing, and nothing
     * is shared.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_moment, R.id.tv_qq, R.id.tv_sina, R.id.tv_zone, R.id.tv_sms})
    public void showShare(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                shareTo(SHARE_MEDIA.WEIXIN);

                break;
            case R.id.tv_moment:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);

                break;
            case R.id.tv_qq:
                shareTo(SHARE_MEDIA.QQ);

                break;
            case R.id.tv_sina:
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_zone:
                shareTo(SHARE_MEDIA.QZONE);

                break;
            case R.id.tv_sms:
                shareTo(SHARE_MEDIA.SMS);

                break;
        }
    }
    /**
     * Example: WEIXIN gets the page URL alone with share_description as content. SINA gets the
     * page URL with share_description_sina as content. SMS keeps share_description as content, but
     * its URL argument is the page URL followed by the share_description_sina text.
     */
    private void shareTo(SHARE_MEDIA shareMedia) {
        String downloadUrl;
        String pageUrl = AppConfig.getString("downloadPageUrl");
        String title = getString(R.string.share_title);
        String content = getString(R.string.share_description);
        if (shareMedia == SHARE_MEDIA.SINA)
            content = getString(R.string.share_description_sina);

        // SMS carries the description together with the link
        if (shareMedia == SHARE_MEDIA.SMS) {
            downloadUrl = pageUrl + getString(R.string.share_description_sina);
        } else {
            downloadUrl = pageUrl;
        }


        AnalyticsUtils.share(this, shareMedia, downloadUrl, title, R.mipmap.ic_share_logo, content);
    }

    /**
     * Every result is passed on to AnalyticsUtils after the base class has handled it, whatever
     * the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AnalyticsUtils.handleActivityResult(this, requestCode, resultCode, data);
    }
}
