/*
 * Shows a swipeable full-screen gallery of the images held in the static ImageBrowserData fields,
 * opening at its stored index, with a text counter for the current page. The pager adapter builds
 * one page per image, and page changes update the counter through onPageSelected. The static data
 * must be filled before this screen opens, and it is cleared only when the screen finishes.
 */
package com.torvivan.android.jobenterprise.view.image;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.view.image.adapter.ImagePagerAdapter;
import com.torvivan.android.jobenterprise.view.image.contract.ImageBrowserContract;
import com.torvivan.android.jobenterprise.view.image.presenter.ImageBrowserPresenter;

/**
 * 浏览图片
 */
public class ImageBrowserActivity extends BaseActivity2<ImageBrowserPresenter> implements ViewPager.OnPageChangeListener, ImageBrowserContract.View2 {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_browser;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        setupViewPager();
    }

    private void setupViewPager() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), ImageBrowserData.images);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The counter is also set directly because the pager does not report a selection when the
        // starting index equals its current item, such as 0.
        viewPager.setCurrentItem(ImageBrowserData.currentIndex);
        //展示文字
        updateIndexText(ImageBrowserData.currentIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //release data once closed; a recreation (e.g. rotation) reads it again
        if (isFinishing()) {
            ImageBrowserData.images = null;
            ImageBrowserData.currentIndex = 0;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No-op
    }

    @Override
    public void onPageSelected(int position) {
        updateIndexText(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }

    /**
     * Shows a one-based position: index 2 in a five-image list passes 3 and 5 to the format
     * string.
     */
    private void updateIndexText(int index) {
        String showText = String.format(getString(R.string.resume_image_index), index + 1, ImageBrowserData.images.size());
        tvIndex.setText(showText);
    }
}
