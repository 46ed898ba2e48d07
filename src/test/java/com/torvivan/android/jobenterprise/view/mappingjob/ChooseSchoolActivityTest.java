/*
 * Tests the school chooser opened from the invite filter and the effect of the chosen school on
 * the invite list. The chooser is searched and a school is picked with the city test's helpers,
 * and the result goes back to the main screen. The filter's OK and reset buttons are then pressed.
 * The invite list must narrow to two rows and widen back to four.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.InviteDeliveryFragment;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job: main -> Employ tab -> invite filter -> school chooser, searched -> the school is shown in the filter, and the
 * invite list narrows to that school's students; 重置 brings them all back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseSchoolActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theInviteFilterTakesASchoolFoundBySearch() {
        MainActivity main = AppFlow.loginToMain();
        View filter = AppFlow.inviteFilter(main);
        ShadowActivity.IntentForResult request =
                ChooseCityActivityTest.request(main, filter, R.id.layoutDrawSchool, ChooseSchoolActivity.class);

        ChooseSchoolActivity chooser = Robolectric.buildActivity(ChooseSchoolActivity.class, request.intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // search types the query and polls until the matching school row appears among the
        // filtered rows.
        ChooseCityActivityTest.search(chooser, list, "南昌", "南昌大学").performClick();
        // The school's id is returned as a string extra.
        assertEquals("20", shadowOf(chooser).getResultIntent().getStringExtra("id"));

        ChooseCityActivityTest.answer(main, request, chooser);
        assertEquals("南昌大学", AppFlow.text(filter, R.id.tvDrawSchool));

        // of the four invited students, two study at 南昌大学 (newest invitation first)
        RecyclerView invites = AppFlow.fragment(main, InviteDeliveryFragment.class).getView().findViewById(R.id.recyclerview);
        // The picked school affects the list only once OK applies the filter.
        AppFlow.click(filter, R.id.tvOk);
        AppFlow.settle();
        // The count is read from the adapter, not from laid-out children, so rows off screen still
        // count.
        AppFlow.waitFor("two invitations", () -> invites.getAdapter().getItemCount() == 2);
        // row takes a row by position, so the order checked is the list's order.
        assertEquals("李明", AppFlow.text(AppFlow.row(invites, 0), R.id.tvUserName));
        assertEquals("王芳", AppFlow.text(AppFlow.row(invites, 1), R.id.tvUserName));

        // Reset clears the school and OK applies the cleared filter, so the list is expected to
        // return to all four invitations.
        AppFlow.click(filter, R.id.tvReset);
        AppFlow.click(filter, R.id.tvOk);
        AppFlow.settle();
        AppFlow.waitFor("all invitations", () -> invites.getAdapter().getItemCount() == 4);
    }
}
