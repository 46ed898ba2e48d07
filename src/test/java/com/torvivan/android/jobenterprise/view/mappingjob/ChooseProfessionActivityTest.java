package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseProfessionActivityTest {

    private ChooseProfessionActivity activity;
    private ExpandableListView list;

    private void open() {
        Intent intent = ChooseProfessionActivity.getStartIntent(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ChooseProfessionActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.el_post_list);
        for (int i = 0; i < 250 && list.getExpandableListAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the search box and waits until the list holds only the matching professions. */
    private void search(String text) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(text);
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getExpandableListAdapter().getGroupCount() == 1 && list.isGroupExpanded(0)) {
                return;
            }
            sleep();
        }
        throw new AssertionError("no match for " + text);
    }

    @Test
    public void searchesAndPicksAProfession() {
        open();
        search("软件");
        // group 0 is expanded: its first child is flat position 1
        View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals("软件工程", ((TextView) child).getText().toString());
        list.performItemClick(child, 1, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("102", result.getStringExtra("id"));
        assertEquals("软件工程", result.getStringExtra("name"));
    }

    @Test
    public void theTypedTextCanBeTakenAsIs() {
        open();
        search("软件");
        TextView typed = activity.findViewById(R.id.tv_search_input);
        assertEquals(View.VISIBLE, typed.getVisibility());
        typed.performClick();
        // ButterKnife's click debouncing re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("-1", result.getStringExtra("id"));
        assertEquals("软件", result.getStringExtra("name"));
    }
}
