/*
 * Shows three full-screen guide images in a ViewPager and opens the login screen when the user
 * tries to swipe past the last image or taps it. The page callbacks keep two flags: whether the
 * last page is selected and whether a drag is in progress. onPageScrolled combines these flags to
 * detect a swipe past the end. The back button is ignored while the guide is open.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Number of guide pages, which the adapter reports. The last index, 2, is the page where
     * leaving is detected.
     */
    private static final int PAGE_COUNT = 3;

    @BindView(R.id.pager)
    ViewPager viewPager;

    private boolean onLastPage, dragging;
    /**
     * Set to false on the first launch of the login screen. onPageScrolled keeps firing during the
     * same drag, so this flag ensures the launch happens only once.
     */
    private boolean canEnter = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initViews() {
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dragging while already on the last page reports position 2 with a zero pixel offset,
        // because there is no following page to scroll toward. That combination triggers the exit.
        if (onLastPage && dragging && positionOffsetPixels == 0 && position == 2 && canEnter) {
            canEnter = false;
            LoginActivity.start(this);
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {
        onLastPage = position == PAGE_COUNT - 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING; idle and settling both clear the flag.
        dragging = state == 1;
    }

    @Override
    public void onBackPressed() {

    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_page, container, false);
            ImageView mIvBackground = (ImageView) itemView.findViewById(R.id.iv_background);
            int resId;
            switch (position) {
                case 0:
                    resId = R.mipmap.ic_splash_1;
                    break;
                case 1:
                    resId = R.mipmap.ic_splash_2;
                    break;
                case 2:
                    resId = R.mipmap.ic_splash_3;
                    break;
                // The default image would apply only to positions above 2, which getCount never
                // produces.
                default:
                    resId = R.mipmap.ic_splash;
                    break;
            }
            ImageLoader.loadResource(GuideActivity.this, resId, mIvBackground);
            container.addView(itemView);

            // Only the last page is tappable; its click starts LoginActivity.
            if (position == 2) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.start(GuideActivity.this);
                    }
                });
            }

            return itemView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
