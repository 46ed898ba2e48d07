/*
 * Supplies one ImageFragment per entry of the given image list to a view pager, so the page count
 * always equals the list size.
 */
package com.torvivan.android.jobenterprise.view.image.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvivan.android.jobenterprise.view.image.ImageAction;
import com.torvivan.android.jobenterprise.view.image.fragment.ImageFragment;

import java.util.List;

/**
 * 每页一张图片
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private final List<? extends ImageAction> images;

    public ImagePagerAdapter(FragmentManager fm, List<? extends ImageAction> images) {
        super(fm);
        // The list is kept by reference, so its size at each getCount call decides how many pages
        // exist.
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this when a page needs a fragment, and a new fragment is built on each
        // call for the image at that position.
        return ImageFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
