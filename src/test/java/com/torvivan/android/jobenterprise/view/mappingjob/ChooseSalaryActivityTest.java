package com.torvivan.android.jobenterprise.view.mappingjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ChooseSalaryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theInviteFilterTakesTheSalaryPickedFromTheDictionary() {
        MainActivity main = AppFlow.loginToMain();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens the way here started
        }
        AppFlow.click(main.getWindow().getDecorView(), R.id.rb_employ);
        AppFlow.settle();
        final View invites = AppFlow.fragment(main, InviteDeliveryFragment.class).getView();
        // the filter pops up once the invites have come
        AppFlow.waitFor("the invite filter", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                invites.findViewById(R.id.flDropFilter).performClick();
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.layoutDrawSalary).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChooseSalaryActivity.class.getName(), request.intent.getComponent().getClassName());

        ChooseSalaryActivity chooser = Robolectric.buildActivity(ChooseSalaryActivity.class, request.intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        ChooseCityActivityTest.waitForRows(list);
        ChooseCityActivityTest.find(list, "5000-8000").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("4", result.getStringExtra("id"));

        // the pick goes back to the filter that asked for it
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("5000-8000", ((TextView) filter.findViewById(R.id.tvDrawSalary)).getText().toString());
    }
}
