/*
 * Two-level multi-choice screen. The left list shows parent categories from the dao. The right
 * list shows the children of the tapped parent with checkboxes, and at most limit children may be
 * picked in total. Picks live in chosenMap, keyed first by the parent id as a string and then by
 * child id; both adapters and both item click listeners read and change this map. init rebuilds
 * the map from the oldList extra, wires the adapters and listeners, and may preselect a parent.
 * confirm flattens the map into chosenList and returns it under result code 65537, while cancel
 * finishes without a result.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_industry)
public class MultiChooseFragment2 extends Fragment {
    @ViewById(R.id.dialog_title)
    TextView titleText;
    @ViewById(R.id.listview1)
    ListView firstListView;
    @ViewById(R.id.listview2)
    ListView secondListView;
    @ViewById(R.id.big_caty_tv)
    TextView bigCategoryText;
    @ViewById(R.id.little_caty_tv)
    TextView littleCategoryText;

    private String tag = "MutilChoose2ListFragment";

    int selectedIndex = -1;
    /**
     * Running total of picked children across all parents. SecondListItemClickListener raises and
     * lowers it and compares it with limit.
     */
    int selectedCount = 0;
    /**
     * Maximum number of picks in total. init overwrites it from the limit extra, which falls back
     * to 3 when absent.
     */
    int limit = 3;

    BaseDao dao;

    String from = "";
    String title = "";
    String bigCategory = "";
    String littleCategory = "";

    List<BaseChoose> firstList;
    List<BaseChoose> secondList;

    List<BaseChoose> chosenList = new ArrayList<BaseChoose>();
    List<String> chosenKeys = new ArrayList<String>();
    /**
     * Maps a parent id string to a map of child id to picked item. A parent key is removed once
     * its last child is unpicked, so only parents with at least one pick appear here.
     */
    HashMap<String, Map<Long, BaseChoose>> chosenMap = new HashMap<String, Map<Long, BaseChoose>>();


    FirstListAdapter firstAdapter = null;
    SecondListAdapter secondAdapter = null;

    /**
     * Index of a parent row to open when the screen starts, or -1 to open none.
     */
    Integer selection = -1;

    @AfterViews
    public final void init() {
        try {
            limit = getActivity().getIntent().getIntExtra("limit", 3);
            dao = (BaseDao) getActivity().getIntent().getSerializableExtra(
                    "dao");
            chosenList = (List<BaseChoose>) getActivity().getIntent()
                    .getSerializableExtra("oldList");
            selection = getActivity().getIntent().getIntExtra("selection", -1);

            title = getActivity().getIntent().getStringExtra("title");
            bigCategory = getActivity().getIntent().getStringExtra(
                    "bigCategoryStr");
            littleCategory = getActivity().getIntent().getStringExtra(
                    "littleCategoryStr");

            from = getActivity().getIntent().getStringExtra("from");

        } catch (Exception ex) {
            Log.e(tag, ex.getMessage(), ex);
        }

        if (chosenList != null) {
            // Starting the count at the number of earlier picks makes limit cover old and new
            // picks together. For example, two old picks with limit 3 leave room for one more.
            selectedCount = chosenList.size();
            for (int i = 0; i < chosenList.size(); i++) {
                BaseChoose temp = chosenList.get(i);
                int id = temp.getChooseId().intValue();
                // 根据小分类得到其所属大分类的key.通过大分类的key，可以找到chosenMap里当前大类的其他已选的子类
                String key = dao.getPidByChildId(id + "");
                if (!chosenMap.containsKey(key)) {
                    // 这是一个新的大分类
                    Map<Long, BaseChoose> tempMap = new HashMap<Long, BaseChoose>();
                    // A child id seen again under the same parent replaces the earlier entry in
                    // the inner map instead of adding a second one.
                    tempMap.put(temp.getChooseId(), temp);
                    chosenMap.put(key, tempMap);
                } else {
                    // 之前已经有这个大分类了
                    Map<Long, BaseChoose> tempMap = chosenMap.get(key);
                    tempMap.put(temp.getChooseId(), temp);
                }
            }
        }

        titleText.setText(title);
        bigCategoryText.setText(bigCategory);
        littleCategoryText.setText(littleCategory);

        // firstList must be loaded before the adapters and listeners are created, since they index
        // into owner.firstList by row position.
        firstList = dao.getParentList();

        firstAdapter = new FirstListAdapter(this, getActivity(),
                firstList);
        firstListView.setAdapter(firstAdapter);
        bigCategoryText.setBackgroundColor(getResources().getColor(
                R.color.current_color));

        // The right list starts empty and fills only when a parent row is clicked or preselected
        // below.
        secondList = new ArrayList<BaseChoose>();
        secondAdapter = new SecondListAdapter(this, getActivity(),
                secondList);
        secondListView.setAdapter(secondAdapter);
        firstListView.setOnItemClickListener(new FirstListItemClickListener(this));
        secondListView.setOnItemClickListener(new SecondListItemClickListener(this));

        if (selection != -1) {
            int position = selection.intValue();
            try{
                // Simulating a click runs FirstListItemClickListener, which loads that parent's
                // children and highlights the row. Any exception here is only logged, and the
                // screen stays usable with nothing preselected.
                firstListView
                        .performItemClick(firstListView.getChildAt(position),
                                position,
                                firstListView.getItemIdAtPosition(position));
                firstListView.setSelection(position);
            }catch (Exception ex){
                Log.e(tag, ex.getMessage(), ex);
            }

        }
    }

    @Touch(R.id.listview1)
    protected final boolean onFirstListTouch(MotionEvent event) {
        // Only ACTION_DOWN moves the header highlight to the parent column. Returning false lets
        // the ListView still handle the touch for scrolling and item clicks.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bigCategoryText.setBackgroundColor(getResources().getColor(R.color.current_color));
            littleCategoryText.setBackgroundColor(getResources().getColor(R.color.other_color));
        }
        return false;
    }

    @Click(R.id.okBtn)
    public final void confirm() {
        try {
            if (chosenMap.size() > 0) {
                if (chosenList != null) {
                    // The list is cleared and refilled from the map, because the map already
                    // contains the old picks loaded in init and keeping both would list them
                    // twice.
                    chosenList.clear();
                } else {
                    chosenList = new ArrayList();
                }
                for (Map.Entry<String, Map<Long, BaseChoose>> entry : chosenMap
                        .entrySet()) {
                    // chosenKeys gains each parent key that has picks. It is appended to and never
                    // cleared.
                    chosenKeys.add(entry.getKey());
                    for (Map.Entry<Long, BaseChoose> entry1 : entry.getValue()
                            .entrySet()) {
                        BaseChoose task = entry1.getValue();
                        chosenList.add(task);
                    }
                }
            } else {
                // With no picks, the result carries a null choose extra rather than an empty list.
                chosenList = null;
            }
        } catch (Exception ex) {
            Log.e(tag, ex.getMessage(), ex);
        }

        Intent intent = new Intent();
        intent.putExtra("choose", (Serializable) chosenList);
        intent.putExtra("from", from);
        getActivity().setResult(65537, intent);
        getActivity().finish();
    }

    @Touch(R.id.listview2)
    protected final boolean onSecondListTouch(MotionEvent event) {
        // Works like onFirstListTouch, but highlights the child column header instead.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bigCategoryText.setBackgroundColor(getResources().getColor(R.color.other_color));
            littleCategoryText.setBackgroundColor(getResources().getColor(R.color.current_color));
        }
        return false;
    }

    @Click(R.id.cancleBtn)
    public final void cancel() {
        // No result is set, so the caller receives the activity's default RESULT_CANCELED.
        getActivity().finish();
    }
}
