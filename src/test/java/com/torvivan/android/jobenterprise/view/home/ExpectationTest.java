/*
 * Robolectric end-to-end test of the hiring expectation. The first tap on Discovery opens the
 * expectation page, and the test picks a value for each field from its dialog and saves. It checks
 * the server record and the session flag, then reopens the page from Discovery and checks that
 * every value reads back. The list and pick helpers find and use each dialog's choices.
 */
package com.torvivan.android.jobenterprise.view.home;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Job 6: the hiring expectation -- asked for on the first visit of Discovery, saved on the server and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpectationTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** The last list under v: a pick's choices (a multiple pick lists its groups first). */
    private static ListView list(View v) {
        // Returns v itself when it is a ListView, without looking inside it; otherwise returns the
        // last ListView found depth-first among the children, or null.
        if (v instanceof ListView) return (ListView) v;
        ListView last = null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) last = l;
            }
        }
        return last;
    }

    /** Opens the field's pick and takes the choice at position (in the first group); a multiple pick is confirmed. */
    private static void pick(View page, int field, int position) {
        click(page, field);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Clicks the item at position, passing the position as its id too.
        list(dialog).performItemClick(null, position, position);
        // Taps every touchable text whose label is the confirm word; a single pick shows none, so
        // the loop does nothing.
        for (View confirm : dialog.getTouchables()) {
            if (confirm instanceof TextView && "确定".contentEquals(((TextView) confirm).getText())) {
                confirm.performClick();
            }
        }
        settle();
    }

    private static String value(ExpectationActivity page, int field) {
        return ((ItemInfoLayout) page.findViewById(field)).getTextValue();
    }

    @Test
    public void savedAndReadBack() {
        MainActivity main = loginToMain();
        click(main.getWindow().getDecorView(), R.id.rb_discovery);
        ExpectationActivity first = follow(ExpectationActivity.class);
        ItemInfoLayout time = first.findViewById(R.id.il_time);
        // Repeats the click until a dialog with a list shows, since the choices may arrive later.
        waitFor("options", () -> {
            time.performClick();
            return ShadowDialog.getLatestDialog() != null && list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null;
        });
        ListView choices = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 2 shows the one-week choice, which the server stores as refresh_time 2.
        choices.performItemClick(null, 2, 2);
        settle();
        assertEquals("一周内", time.getTextValue());
        View page = first.getWindow().getDecorView();
        pick(page, R.id.il_education, 3);
        pick(page, R.id.il_major, 0);
        pick(page, R.id.il_school, 0);
        pick(page, R.id.il_address, 0);
        click(page, R.id.tv_confirm);
        waitFor("saved", () -> first.isFinishing());
        // The first expectation record for company 1.
        Map<String, Object> saved = server.store().first("expectations", "comId", 1L);
        assertEquals(2L, ((Number) saved.get("refresh_time")).longValue());
        // The session flag that lets Discovery open without asking again.
        assertTrue(UserSession.hasSetExpectation());

        // discovery's "adjust the expectation" opens it again, filled from the server
        click(main.getWindow().getDecorView(), R.id.tv_set_intent);
        ExpectationActivity again = follow(ExpectationActivity.class);
        ItemInfoLayout readBack = again.findViewById(R.id.il_time);
        // Waits for the time field to be filled from the server before reading the other fields.
        waitFor("read back", () -> "一周内".equals(readBack.getTextValue()));
        assertEquals("本科", value(again, R.id.il_education));
        assertEquals("计算机科学与技术", value(again, R.id.il_major));
        assertEquals("北京大学", value(again, R.id.il_school));
        assertEquals("北京", value(again, R.id.il_address));
    }
}
