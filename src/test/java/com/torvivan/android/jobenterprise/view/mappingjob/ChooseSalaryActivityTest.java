/*
 * Tests the salary chooser the invite filter opens, using the city chooser test's helpers. They
 * request the chooser, wait for its rows, find a row by its text, and return the result. Picking a
 * range sets a string id in the result. Once the result is delivered, the filter shows that range.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job: main -> Employ tab -> invite filter -> salary chooser -> the picked range is shown in the filter. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSalaryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theInviteFilterTakesTheSalaryPickedFromTheDictionary() {
        MainActivity main = AppFlow.loginToMain();
        View filter = AppFlow.inviteFilter(main);
        ShadowActivity.IntentForResult request =
                ChooseCityActivityTest.request(main, filter, R.id.layoutDrawSalary, ChooseSalaryActivity.class);

        ChooseSalaryActivity chooser = Robolectric.buildActivity(ChooseSalaryActivity.class, request.intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // The salary rows load asynchronously like the city rows, so the same polling helper is
        // used.
        ChooseCityActivityTest.waitForRows(list);
        // find returns null when no laid-out row matches, so a missing range fails here with a
        // NullPointerException.
        ChooseCityActivityTest.find(list, "5000-8000").performClick();
        // The id is read as a string extra, and the single tap is enough to set it.
        assertEquals("4", shadowOf(chooser).getResultIntent().getStringExtra("id"));

        // The chooser must already be finishing after the single tap, since answer asserts it.
        ChooseCityActivityTest.answer(main, request, chooser);
        assertEquals("5000-8000", AppFlow.text(filter, R.id.tvDrawSalary));
    }
}
