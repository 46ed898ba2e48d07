package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    private ChooseCityActivity open(int max) {
        Intent intent = ChooseCityActivity.getStartIntent(RuntimeEnvironment.getApplication(), max);
        ActivityController<ChooseCityActivity> controller = Robolectric.buildActivity(ChooseCityActivity.class, intent).setup();
        ChooseCityActivity activity = controller.get();
        waitForRows((RecyclerView) activity.findViewById(R.id.recyclerView));
        return activity;
    }

    /** The dictionary is read off the main thread; wait until the city rows are laid out. */
    static void waitForRows(RecyclerView list) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getChildCount() > 0) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no rows shown");
    }

    /** Types into the search box and waits for the filtered row showing rowText. */
    static View search(Activity activity, RecyclerView list, String text, String rowText) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(text);
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View row = find(list, rowText);
            if (row != null) {
                return row;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(R.id.tv_text);
            if (tv != null && text.equals(tv.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksCitiesFromTheDictionaryAndHandsThemBack() {
        ChooseCityActivity activity = open(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView count = activity.findViewById(R.id.tv_selected_count);
        assertTrue(count.getText().toString().startsWith("0/2"));

        search(activity, list, "成都", "成都").performClick();
        search(activity, list, "杭州", "杭州").performClick();
        assertTrue(count.getText().toString().startsWith("2/2"));
        // a third one is over the limit of 2
        search(activity, list, "深圳", "深圳").performClick();
        assertEquals(String.format(activity.getString(R.string.city_max_selected), 2), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.menu_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<RegionTab> picked = (List<RegionTab>) shadowOf(activity).getResultIntent().getSerializableExtra("selected_result");
        assertEquals(2, picked.size());
        // the newest pick comes first
        assertEquals("杭州", picked.get(0).getChooseName());
        assertEquals("成都", picked.get(1).getChooseName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLocatedCityCanBePicked() {
        // the position comes from the location stand-in's setting (成都市 by default)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ChooseCityActivity activity = open(3);
        TextView position = activity.findViewById(R.id.tv_current_position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成都市", position.getText().toString());

        position.performClick();
        // ButterKnife's click debouncing re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.menu_confirm);
        List<RegionTab> picked = (List<RegionTab>) shadowOf(activity).getResultIntent().getSerializableExtra("selected_result");
        assertEquals(1, picked.size());
        assertEquals("成都", picked.get(0).getChooseName());
    }

    @Test
    public void confirmingWithoutACityIsRefused() {
        ChooseCityActivity activity = open(3);
        shadowOf(activity).clickMenuItem(R.id.menu_confirm);
        assertEquals("至少选择一个城市", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
