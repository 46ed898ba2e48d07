/*
 * A list adapter for published posts that also takes part in swipe-to-reveal handling through two
 * swipe interfaces. Row binding and every swipe method are empty here.
 */
package com.torvivan.android.jobenterprise.view.post.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;

import java.util.List;

public class PostListAdapter extends CommonAdapter<PublishedPostBean> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    public PostListAdapter(@LayoutRes int layoutResId, @Nullable List<PublishedPostBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PublishedPostBean item, int position) {
    }

    @Override
    public void openItem(int position) {
    }

    @Override
    public void closeItem(int position) {
    }

    @Override
    public void closeAllItems() {
    }

    @Override
    public List<Integer> getOpenItems() {
        // The adapter keeps no open-item state, so null is returned instead of a list.
        return null;
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return null;
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
    }

    @Override
    public boolean isOpen(int position) {
        // Since no position is tracked, every row reports itself as closed.
        return false;
    }

    @Override
    public Attributes.Mode getMode() {
        return null;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // 0 is returned for every position instead of a swipe layout id.
        return 0;
    }
}
