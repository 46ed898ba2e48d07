package com.torvivan.android.jobenterprise.talent.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** A talent's resume, opened from the home talent list (the AA login is refused: hidden key). */
@RunWith(RobolectricTestRunner.class)
public class TalentPersonDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Finds the text in the tree and climbs to the row that reacts to clicks. */
    static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Without a session the resume request is refused (401): nothing is shown and the app asks for a login. */
    @Test
    public void openingATalentAsksForALogin() throws Exception {
        HomeActivity_ home = openHome();
        View root = home.getWindow().getDecorView();
        awaitText(root, "李明");
        row(root, "李明").performClick();
        final TalentPersonDetailActivity_ detail = follow(home, TalentPersonDetailActivity_.class);
        assertEquals("人才简历", ((TextView) detail.findViewById(R.id.headTitle)).getText().toString());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof ConfirmDialog && d.isShowing()
                        && "登录后才能使用此功能,是否登录？".equals(((TextView) d.findViewById(R.id.title_text)).getText().toString());
            }
        });
        assertEquals("", ((TextView) detail.findViewById(R.id.personfile_name)).getText().toString());
        assertEquals(detail.requestCodeResume, detail.pendingAction);
    }
}
