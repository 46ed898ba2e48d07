/*
 * Tests the city chooser opened for a result from the invite filter on the Employ tab. It also
 * holds polling and result helpers that the other chooser tests reuse. The chooser is built by
 * hand from the intent the main screen asked a result for. Rows are polled by idling the main
 * looper and sleeping between rounds. The chooser's result is then handed back to the main screen
 * so the filter can show the pick. The fields carry state from openFromTheInviteFilter into each
 * test, so that method must run first.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job: main -> Employ tab -> invite filter -> city chooser -> the picked city is shown in the filter. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The dictionary is read off the main thread; wait until the rows are laid out. */
    static void waitForRows(RecyclerView list) {
        // At most 250 rounds of 20 ms give about five seconds for rows to appear before the test
        // fails.
        for (int i = 0; i < 250; i++) {
            // Idling the main looper runs posted work, such as adapter updates from the background
            // load; without it the rows would not be laid out.
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getChildCount() > 0) {
                return;
            }
            sleep();
        }
        throw new AssertionError("no rows shown");
    }

    static void sleep() {
        try {
            // Sleeping gives the background loading thread time to make progress between rounds.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Types into the search box and waits for the filtered row showing rowText. */
    static View search(Activity activity, RecyclerView list, String text, String rowText) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(text);
        // This uses the same budget as waitForRows: about five seconds in 20 ms steps for the
        // filtered row to appear.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The row is looked up again in every round, because filtering replaces the laid-out
            // children.
            View row = find(list, rowText);
            if (row != null) {
                return row;
            }
            sleep();
        }
        throw new AssertionError("no row " + rowText);
    }

    /**
     * Only rows currently laid out are searched, matching on the exact text of tv_text. Rows
     * without that view are skipped, and null means no match.
     */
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

    /** Taps the filter's entry; returns the chooser start it asked a result of. */
    static ShadowActivity.IntentForResult request(MainActivity main, View filter, int entry, Class<?> chooser) {
        // The shadow records a fragment's request for a result on its host activity, so the main
        // activity's next recorded start is the chooser request.
        filter.findViewById(entry).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(chooser.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** The chooser's answer goes back to the main screen (the filter's fragment asked for it). */
    static void answer(MainActivity main, ShadowActivity.IntentForResult request, Activity chooser) {
        assertTrue(chooser.isFinishing());
        // receiveResult delivers the chooser's result code and data to the main activity as if the
        // chooser had returned. The original request intent is used to match the request code.
        shadowOf(main).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * Set by openFromTheInviteFilter and read by the test that calls it.
     */
    private MainActivity main;
    private View filter;
    private ShadowActivity.IntentForResult request;
    private ChooseCityActivity chooser;
    private RecyclerView list;

    private void openFromTheInviteFilter() {
        main = AppFlow.loginToMain();
        filter = AppFlow.inviteFilter(main);
        request = request(main, filter, R.id.layoutDrawCity, ChooseCityActivity.class);
        // The chooser is built directly from the requested intent, because Robolectric records
        // started activities without launching them.
        chooser = Robolectric.buildActivity(ChooseCityActivity.class, request.intent).setup().get();
        list = chooser.findViewById(R.id.recyclerView);
        waitForRows(list);
    }

    @Test
    public void theInviteFilterTakesACityPickedFromTheDictionary() {
        openFromTheInviteFilter();
        // the filter asks for one city
        assertTrue(AppFlow.text(chooser.getWindow().getDecorView(), R.id.tv_selected_count).startsWith("0/1"));
        search(chooser, list, "杭州", "杭州").performClick();
        // Confirming from the menu returns the selection and finishes the chooser, which answer
        // then checks.
        shadowOf(chooser).clickMenuItem(R.id.menu_confirm);

        answer(main, request, chooser);
        assertEquals("杭州", AppFlow.text(filter, R.id.tvDrawCity));
    }

    @Test
    public void theLocatedCityCountsAgainstTheLimitAndAnEmptyPickIsRefused() {
        // the position comes from the location stand-in's setting (成都市 by default)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openFromTheInviteFilter();
        // Confirming with nothing selected must show a toast and keep the chooser open.
        shadowOf(chooser).clickMenuItem(R.id.menu_confirm);
        assertEquals("至少选择一个城市", AppFlow.toast());
        assertFalse(chooser.isFinishing());

        final View screen = chooser.getWindow().getDecorView();
        // The located city arrives asynchronously, so the position label is polled.
        AppFlow.waitFor("the located city", () -> "成都市".equals(AppFlow.text(screen, R.id.tv_current_position)));
        AppFlow.click(screen, R.id.tv_current_position);
        // Tapping the located city selects it and fills the single allowed slot.
        assertTrue(AppFlow.text(screen, R.id.tv_selected_count).startsWith("1/1"));
        // a second city is over the filter's limit of one
        search(chooser, list, "杭州", "杭州").performClick();
        // The toast is the limit string formatted with 1, and the second city is not added; the
        // filter below still shows only the located city.
        assertEquals(String.format(chooser.getString(R.string.city_max_selected), 1), AppFlow.toast());

        shadowOf(chooser).clickMenuItem(R.id.menu_confirm);
        answer(main, request, chooser);
        // The filter shows the city name without the trailing 市 that the position label had.
        assertEquals("成都", AppFlow.text(filter, R.id.tvDrawCity));
    }
}
