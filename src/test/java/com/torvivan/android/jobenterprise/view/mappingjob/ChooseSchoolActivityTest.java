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

/** Job: main -> Employ tab -> invite filter -> school chooser, searched -> the school is shown in the filter. */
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
        ChooseCityActivityTest.search(chooser, list, "理工", "北京理工大学").performClick();
        assertEquals("3", shadowOf(chooser).getResultIntent().getStringExtra("id"));

        ChooseCityActivityTest.answer(main, request, chooser);
        assertEquals("北京理工大学", AppFlow.text(filter, R.id.tvDrawSchool));
    }
}
