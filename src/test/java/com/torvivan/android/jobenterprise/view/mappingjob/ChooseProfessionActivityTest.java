/*
 * Tests the profession chooser the invite filter opens, reusing the city chooser test's request
 * and answer helpers. The test searches the profession list and clicks the first child of the one
 * remaining group. It checks the id placed in the result, then hands the result back so the filter
 * shows the profession.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;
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
import org.robolectric.shadows.ShadowActivity;

/** Job: main -> Employ tab -> invite filter -> profession chooser, searched -> the profession is shown in the filter. */
@RunWith(RobolectricTestRunner.class)
public class ChooseProfessionActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theInviteFilterTakesAProfessionFoundBySearch() {
        MainActivity main = AppFlow.loginToMain();
        View filter = AppFlow.inviteFilter(main);
        ShadowActivity.IntentForResult request =
                ChooseCityActivityTest.request(main, filter, R.id.layoutDrawProfession, ChooseProfessionActivity.class);

        // Built by hand from the request intent, as the other choosers are.
        ChooseProfessionActivity chooser = Robolectric.buildActivity(ChooseProfessionActivity.class, request.intent).setup().get();
        final ExpandableListView list = chooser.findViewById(R.id.el_post_list);
        // The adapter is set only once the professions have loaded, so the search text is typed
        // after it appears.
        AppFlow.waitFor("the professions", () -> list.getExpandableListAdapter() != null);
        ((TextView) chooser.findViewById(R.id.et_search)).setText("软件");
        // the search leaves one group, expanded
        AppFlow.waitFor("the search", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.isGroupExpanded(0));
        // getChildView builds a view for group 0, child 0 with no view to recycle. It is used both
        // to read the label and as the clicked view.
        View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals("软件工程", ((TextView) child).getText().toString());
        // group 0 is expanded: its first child is flat position 1
        list.performItemClick(child, 1, 0);
        // The item click alone sets the result, with the id as a string extra.
        assertEquals("102", shadowOf(chooser).getResultIntent().getStringExtra("id"));

        // answer asserts that the chooser is finishing, so the click must also have finished it.
        ChooseCityActivityTest.answer(main, request, chooser);
        assertEquals("软件工程", AppFlow.text(filter, R.id.tvDrawProfession));
    }
}
