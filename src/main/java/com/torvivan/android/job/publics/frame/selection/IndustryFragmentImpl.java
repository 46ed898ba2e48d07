/*
 * Binds IndustryFragment2's views, listeners and data through the AndroidAnnotations view-change
 * notifier. onCreate registers this fragment with its own notifier, onCreateView keeps the
 * inflated layout, and onViewCreated triggers onViewChanged. That method looks up the views and
 * attaches the cancel, OK and touch listeners. It then reads the parent categories from
 * PostCategoryDao and creates both adapters and the item-click listeners.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.dt.dao.PostCategoryDao;
import com.torvivan.android.job.dt.vo.PostCategory;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 描述：类别选择 职位类别
 */
public final class IndustryFragmentImpl extends IndustryFragment2 implements HasViews, OnViewChangedListener {

    private View contentView_ ;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return (contentView_ == null)? null :contentView_.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier only around super.onCreate makes the registration land on this
        // fragment's notifier. The previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the layout itself when the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_industry, container, false);
        } 
        return contentView_ ;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the view makes findViewById return null once the view has been destroyed.
        contentView_ = null;
        super.onDestroyView();
    }
 
    @Override
    public final void onViewChanged(HasViews hasViews) {
        littleCategoryView  = (TextView)hasViews.findViewById(R.id.little_caty_tv);
        childListView  = (ListView)hasViews.findViewById(R.id.listview2);
        titleView  = (TextView)hasViews.findViewById(R.id.dialog_title);
        parentListView  = (ListView)hasViews.findViewById(R.id.listview1);
        bigCategoryView  = (TextView)hasViews.findViewById(R.id.big_caty_tv);
        View view_cancleBtn = hasViews.findViewById(R.id.cancleBtn);
        if (view_cancleBtn  != null) {
            view_cancleBtn .setOnClickListener(new IndustryCancelListener (this));
        } 
        View view_okBtn = hasViews.findViewById(R.id.okBtn);
        if (view_okBtn  != null) {
            view_okBtn .setOnClickListener(new IndustryOkListener(this));
        } 
        if (childListView  != null) {
            childListView .setOnTouchListener(new IndustryChildTouchListener (this));
        } 
        if (parentListView  != null) {
            parentListView .setOnTouchListener(new IndustryParentTouchListener(this));
        } 
        // From here on the views are used without null checks, so the layout must contain every
        // one of them.
        titleView.setText("职位类别");
        // 初始化
        categoryDao = new PostCategoryDao(null);

        // 父类
        parentCategories = categoryDao.getParentCategory();
        // The parent list is the DAO's return value, read from a DAO built with a null handler.
        // The adapter shows that list as it is.
        parentAdapter = new IndustryParentAdapter(this, getActivity(), parentCategories);
        parentListView.setAdapter(parentAdapter);

        bigCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));

        // The child list starts empty. replaceCategories later refills this same object in place,
        // so childCategories tracks the adapter's rows.
        childCategories = new ArrayList<PostCategory>();
        childAdapter = new IndustryChildAdapter(this, getActivity(), childCategories);
        childListView.setAdapter(childAdapter);

        // Item clicks are wired only after the adapters exist, because the listeners use
        // parentAdapter, childAdapter and categoryDao.
        parentListView.setOnItemClickListener(new IndustryParentClickListener(this));
        childListView.setOnItemClickListener(new IndustryChildClickListener(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated means contentView_ is already set, so the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
