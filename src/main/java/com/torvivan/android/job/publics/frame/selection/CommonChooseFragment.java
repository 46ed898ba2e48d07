/*
 * Single-choice dialog fragment. init reads the entry list, title, from tag and the
 * isContainUnlimit flag from the hosting activity's intent, then sizes the list and attaches a
 * ChooseListAdapter. Tapping a row is handled by that adapter's click listener, which finishes
 * with result 65537 and the entry; both buttons here finish with 65538 and only the from tag.
 * CommonChooseFragmentWithViews binds the view fields and then calls init, so init must run only
 * after the layout is inflated and bound.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.DensityUtil;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.util.AppConstants;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_choose_common)
public class CommonChooseFragment extends Fragment {

    private final String TAG = "CommonChooseFragment1";

    @ViewById(R.id.okBtn)
    Button okButton;
    @ViewById(R.id.cancleBtn)
    Button cancelButton;
    @ViewById(R.id.dialog_title)
    TextView titleView;
    @ViewById(R.id.chooseList)
    ListView chooseList;

    ChooseListAdapter listAdapter;
    List<Choose> items;
    String title;
    String fromTag;
    Activity activity;
    private boolean containUnlimit;

    /**
     * Any exception in the intent reads is logged and ends the block early. For example,
     * isContainUnlimit true with no list extra throws on items.add, which leaves title and fromTag
     * null, blanks the title view and skips the adapter.
     */
    @AfterViews
    protected void init() {
        activity = getActivity();
        try {
            containUnlimit = activity.getIntent().getBooleanExtra("isContainUnlimit", false);
            items = (List<Choose>) activity.getIntent().getSerializableExtra("list");
            if (containUnlimit) {
                // Prepends an entry named 不限 with id AppConstants.noId, so it becomes row 0. The
                // list taken from the intent is changed in place.
                items.add(0, new Choose(Integer.valueOf(AppConstants.noId.intValue()), "不限"));
            }
            title = activity.getIntent().getStringExtra("title");
            fromTag = activity.getIntent().getStringExtra("from");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        titleView.setText(title);

        if (items != null) {
            // more than five entries: fixed height, otherwise wrap the content
            ViewGroup.LayoutParams layoutParams = chooseList.getLayoutParams();
            // More than five entries caps the list at 300dp, converted to pixels for the screen
            // density. For example, 6 entries get 300dp and scroll, while 5 entries wrap their
            // content.
            if (items.size() > 5) {
                layoutParams.height = DensityUtil.dipToPx(getActivity(), 300.0F);
                chooseList.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                chooseList.setLayoutParams(layoutParams);
            }
            listAdapter = new ChooseListAdapter(this, items);
            chooseList.setAdapter(listAdapter);
        }
    }

    /**
     * Sets result 65538 with only the from tag and no entry, the same result onCancelClicked
     * produces.
     */
    @Click(R.id.okBtn)
    protected void onOkClicked() {
        Intent intent = new Intent();
        intent.putExtra("from", fromTag);
        getActivity().setResult(65538, intent);
        getActivity().finish();
    }

    @Click(R.id.cancleBtn)
    protected void onCancelClicked() {
        Intent intent = new Intent();
        intent.putExtra("from", fromTag);
        getActivity().setResult(65538, intent);
        getActivity().finish();
    }

    /**
     * Returns null so CommonChooseFragmentWithViews inflates fragment_choose_common itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
