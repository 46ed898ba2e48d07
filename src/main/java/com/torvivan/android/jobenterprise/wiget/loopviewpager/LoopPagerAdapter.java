/*
 * Supplies carousel pages to a ViewPager. Each page is a fresh center-cropped ImageView whose
 * image Glide loads from the item's URL. Tapping a page reports its position to the optional
 * listener.
 */
package com.torvivan.android.jobenterprise.wiget.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvivan.android.jobenterprise.wiget.loopviewpager.listener.OnPageClickListener;

import java.util.List;

/**
 * 轮播图片页
 */
public class LoopPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<LoopPageItem> items;
    /**
     * May be set or replaced at any time; clicks read it when they happen, so pages already built
     * see the change.
     */
    private OnPageClickListener onPageClickListener;

    public LoopPagerAdapter(Context context, List<LoopPageItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(items.get(position).getImageUrl()).into(imageView);
        // position is captured per page, so each page reports its own index.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView added in instantiateItem.
        container.removeView((View) object);
    }
}
