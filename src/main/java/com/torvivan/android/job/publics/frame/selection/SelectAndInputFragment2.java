/*
 * Wires the select-or-input fragment's views by hand, using the same notifier steps as the edit
 * fragment. onCreate registers this fragment on its own OnViewChangedNotifier while the superclass
 * is created. onCreateView keeps the root view, and onViewCreated fires the notifier.
 * onViewChanged then looks up every view into the superclass fields and attaches click and touch
 * listeners that call back into this fragment. It reads options and the dao from the activity's
 * intent and builds a two-level picker: parents from the dao in the first list, and an initially
 * empty child list in the second. findViewById returns null once onDestroyView has cleared the
 * root.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectAndInputFragment2 extends SelectAndInputFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is in place only while super.onCreate runs, so the registration
        // goes to it and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // fragment_selectandinput is inflated only when the superclass supplies no view, so
            // either way rootView ends up set for findViewById.
            rootView = inflater.inflate(R.layout.fragment_selectandinput, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        selectLayout = (LinearLayout) hasViews.findViewById(R.id.selectLayout);
        clickToInput = (LinearLayout) hasViews.findViewById(R.id.clickToInput);
        listView2 = (ListView) hasViews.findViewById(R.id.listview2);
        clickToSelect = (Button) hasViews.findViewById(R.id.clickToSelect);
        bigCategoryView = (TextView) hasViews.findViewById(R.id.big_caty_tv);
        editText = (EditText) hasViews.findViewById(R.id.editText);
        inputLayout = (LinearLayout) hasViews.findViewById(R.id.inputLayout);
        littleCategoryView = (TextView) hasViews.findViewById(R.id.little_caty_tv);
        listView1 = (ListView) hasViews.findViewById(R.id.listview1);
        titleView = (TextView) hasViews.findViewById(R.id.dialog_title);
        // Each listener is attached only if its view exists in the inflated layout, so a layout
        // missing one of these ids still binds.
        View view = hasViews.findViewById(R.id.cancleBtn);
        if (view != null) {
            view.setOnClickListener(new CancelClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.okBtn);
        if (view1 != null) {
            view1.setOnClickListener(new OkClickListener(this));
        }
        if (clickToInput != null) {
            clickToInput.setOnClickListener(new ClickToInputListener(this));
        }
        if (clickToSelect != null) {
            clickToSelect.setOnClickListener(new ClickToSelectListener(this));
        }
        if (listView1 != null) {
            listView1.setOnTouchListener(new FirstListTouchListener(this));
        }
        if (listView2 != null) {
            listView2.setOnTouchListener(new SecondListTouchListener(this));
        }
        // Both flags default to false when the intent lacks them. The input entry then keeps its
        // layout visibility, and getParentListWithUnlimit receives false.
        containUnlimit = getActivity().getIntent().getBooleanExtra("isContainUnlimit", false);
        needInput = getActivity().getIntent().getBooleanExtra("isNeedInput", false);
        dao = (BaseDao) getActivity().getIntent().getSerializableExtra("dao");
        bigCategory = getActivity().getIntent().getStringExtra("bigCategoryStr");
        littleCategory = getActivity().getIntent().getStringExtra("littleCategoryStr");
        title = getActivity().getIntent().getStringExtra("title");
        // This only ever makes the input entry visible; nothing here hides it.
        if (needInput) {
            clickToInput.setVisibility(View.VISIBLE);
        }
        // An empty or missing title or header text falls back to a fixed default label.
        titleView.setText(StringUtils.isEmpty(title) ? "\u8BF7\u9009\u62E9" : title);
        bigCategoryView.setText(StringUtils.isEmpty(bigCategory) ? "\u5927\u7C7B" : bigCategory);
        littleCategoryView.setText(StringUtils.isEmpty(littleCategory) ? "\u5C0F\u7C7B" : littleCategory);
        // The dao must be present in the intent, because the parent list and both adapters are
        // built from it here.
        parentList = dao.getParentListWithUnlimit(containUnlimit);
        bigAdapter = new BigCategoryAdapter(this, getActivity(), parentList);
        listView1.setAdapter(bigAdapter);
        bigCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
        // The child adapter starts with an empty list, so the second column is blank until that
        // list is refilled.
        childList = new ArrayList();
        littleAdapter = new LittleCategoryAdapter(this, getActivity(), childList);
        listView2.setAdapter(littleAdapter);
        listView1.setOnItemClickListener(new BigCategoryItemClickListener(this));
        listView2.setOnItemClickListener(new LittleCategoryItemClickListener(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier once the view exists is what triggers onViewChanged and all the
        // wiring above.
        notifier.notifyViewChanged(this);
    }
}
