package com.torvivan.android.jobenterprise.view.post.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.c.b;
import com.daimajia.swipe.util.Attributes;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;

import java.util.List;

public class PostListAdapter extends CommonAdapter<PublishedPostBean> implements com.daimajia.swipe.c.a_2, b {

    public PostListAdapter(@LayoutRes int layoutResId, @Nullable List<PublishedPostBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PublishedPostBean item, int position) {
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void a() {
    }

    @Override
    public List<Integer> j_() {
        return null;
    }

    @Override
    public List<SwipeLayout> c() {
        return null;
    }

    @Override
    public void a(SwipeLayout layout) {
    }

    @Override
    public void b(SwipeLayout layout) {
    }

    @Override
    public boolean c(int position) {
        return false;
    }

    @Override
    public Attributes.Mode d() {
        return null;
    }

    @Override
    public void a(Attributes.Mode mode) {
    }

    @Override
    public int d(int i) {
        return 0;
    }
}
