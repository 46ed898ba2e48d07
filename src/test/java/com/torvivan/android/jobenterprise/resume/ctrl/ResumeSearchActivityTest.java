package com.torvivan.android.jobenterprise.resume.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The talent search, opened from the home search button (the AA login is refused: hidden key). */
@RunWith(RobolectricTestRunner.class)
public class ResumeSearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** A chosen sex shows on the form; searching logged out asks for a login and opens no result list. */
    @Test
    public void searchingAsksForALogin() {
        HomeActivity_ home = openHome();
        home.findViewById(R.id.searchBtn).performClick();
        ResumeSearchActivity_ search = follow(home, ResumeSearchActivity_.class);
        search.findViewById(R.id.sexRequest).performClick();
        Intent chooser = shadowOf(search).getNextStartedActivity();
        assertEquals(120, chooser.getIntExtra("whichFragment", 0));
        Intent result = new Intent().putExtra("choose", new Choose(DTEnum.SexRequire.woman))
                .putExtra("from", chooser.getStringExtra("from"));
        shadowOf(search).receiveResult(chooser, 65537, result);
        idle(0);
        assertEquals(DTEnum.SexRequire.woman.getDtName(), ((TextView) search.findViewById(R.id.sexRequest)).getText().toString());
        assertEquals(Integer.valueOf(DTEnum.SexRequire.woman.getId()), search.sexId);
        search.findViewById(R.id.searchButton).performClick();
        idle(0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ConfirmDialog && d.isShowing());
        assertEquals("登录后才能使用此功能,是否登录？", ((TextView) d.findViewById(R.id.title_text)).getText().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
