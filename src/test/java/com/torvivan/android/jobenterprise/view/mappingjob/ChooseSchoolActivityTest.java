package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torvivan.android.jobenterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseSchoolActivityTest {

    private ChooseSchoolActivity open() {
        Intent intent = ChooseSchoolActivity.newIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ChooseSchoolActivity.class, intent).setup().get();
    }

    @Test
    public void searchesSchoolsAndHandsThePickBack() {
        ChooseSchoolActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChooseCityActivityTest.search(activity, list, "理工", "北京理工大学").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("3", result.getStringExtra("id"));
        assertEquals("北京理工大学", result.getStringExtra("name"));
    }

    @Test
    public void aTypedNameThatIsNoSchoolComesBackWithIdMinusOne() {
        ChooseSchoolActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChooseCityActivityTest.search(activity, list, "南昌工程学院", "南昌工程学院").performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("-1", result.getStringExtra("id"));
        assertEquals("南昌工程学院", result.getStringExtra("name"));
    }
}
