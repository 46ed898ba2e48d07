package com.torvivan.android.jobenterprise.employ.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Employ management. Nothing in the app opens it, so the test starts it. Its lists need a logged-in company:
 * without one the server answers 401 and the lists stay empty (the AA login is blocked by the hidden key).
 */
@RunWith(RobolectricTestRunner.class)
public class EmployManagerActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void threeTabsWithEmptyListsWithoutALogin() throws Exception {
        EmployManagerActivity_ manager = Robolectric.buildActivity(EmployManagerActivity_.class).setup().get();
        idle(0);
        RadioGroup tabs = (RadioGroup) manager.findViewById(R.id.tabsBtnGroup);
        assertEquals(3, tabs.getChildCount());
        assertEquals("已面试", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals("已入职", ((RadioButton) tabs.getChildAt(2)).getText().toString());
        ((RadioButton) tabs.getChildAt(1)).performClick();
        idle(500);
        assertEquals(1, ((ViewPager) manager.findViewById(R.id.pager)).getCurrentItem());
        // no session: the server refuses (401) and the list stays empty
        Thread.sleep(500);
        idle(500);
        ListView list = (ListView) manager.findViewById(R.id.pager).findViewById(R.id.employList);
        assertTrue(list.getAdapter() == null || list.getAdapter().isEmpty());
    }
}
