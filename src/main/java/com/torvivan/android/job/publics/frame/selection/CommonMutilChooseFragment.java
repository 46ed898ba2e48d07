/*
 * Multi-choice dialog fragment whose checked state lives in two maps keyed by entry id. checkedMap
 * holds true or false per id, and selectedMap holds the checked entries themselves;
 * MultiChooseAdapter keeps both up to date. On ok, the checked entries are copied into items and
 * returned with result 65537 and the from tag, while cancel finishes without setting a result.
 * MultiChooseAdapter's constructor also reads items as the entries to show checked at start.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_choose_common)
public class CommonMutilChooseFragment extends Fragment {
    private final String TAG = "CommonMutilChooseFragment";

    @ViewById(R.id.okBtn)
    Button okButton;
    @ViewById(R.id.cancleBtn)
    Button cancelButton;
    @ViewById(R.id.dialog_title)
    TextView titleView;
    @ViewById(R.id.chooseList)
    ListView chooseList;

    MultiChooseAdapter listAdapter;
    String title;
    String fromTag;

    List<BaseChoose> items = new ArrayList<BaseChoose>();

    List<BaseChoose> selectedItems;
    Activity activity;
    Map<Long, BaseChoose> selectedMap = new HashMap<Long, BaseChoose>();//当前已选中的值
    Map<Long, Boolean> checkedMap = new HashMap<Long, Boolean>();

    @Click(R.id.okBtn)
    protected void onOkClicked() {
        // With nothing in selectedMap, items is returned unchanged, so whatever entries it held
        // when the adapter was built go back as the result.
        if (selectedMap.size() > 0) {//选中项不为0
            if (items != null) {
                items.clear();
            } else {
                items = new ArrayList<BaseChoose>();
            }

            Set<Long> keys = selectedMap.keySet();
            // HashMap iteration order is unspecified, so the returned list need not follow the
            // on-screen order.
            for (Iterator<Long> iterator = keys.iterator(); iterator.hasNext(); ) {
                Long key = iterator.next();
                BaseChoose choose = selectedMap.get(key);
                items.add(choose);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("choose", (Serializable) items);
        intent.putExtra("from",fromTag);
        getActivity().setResult(65537, intent);
        getActivity().finish();
    }

    @Click(R.id.cancleBtn)
    protected void onCancelClicked() {
        // No result or data is set before finishing.
        getActivity().finish();
    }

    /**
     * Returns null; this class inflates no view of its own.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
