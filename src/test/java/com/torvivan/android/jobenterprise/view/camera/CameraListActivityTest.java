/*
 * Follows a login to the main screen, then a fair's site, then its live-video entry, which lists
 * the fair's cameras from the server. The helpers in AppFlow do the navigation, the waiting and
 * the reading of toasts and started screens. An offline camera shows its status label, raises a
 * toast and starts nothing. An online one hides the label and opens the live player, whose play
 * state and loading-text margin are checked.
 */
package com.torvivan.android.jobenterprise.view.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.torvivan.android.camera.activity.EZRealPlayActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: my fairs -> the fair's site -> live video: the fair's cameras from the server, live view of an online one. */
@RunWith(RobolectricTestRunner.class)
public class CameraListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Only laid-out children are searched, so the helper returns null until the RecyclerView has
     * bound rows. That is why the caller waits on it.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(AppFlow.text(list.getChildAt(i), R.id.tv_device_name))) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsTheFairCamerasAndOpensLiveViewOfAnOnlineOne() {
        // the site locates the company for signing in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JobFairSiteActivity site = AppFlow.fairSite(AppFlow.loginToMain(), "2030春季校园双选会");
        // the site dims this entry (updateButtonStates); its bound click still opens the list
        AppFlow.click(site.getWindow().getDecorView(), R.id.tvJobFairLiveVideo);
        CameraListActivity cameras = AppFlow.follow(CameraListActivity.class);
        final RecyclerView list = cameras.findViewById(R.id.recyclerview);
        // Both cameras must be bound before either row is read, or the lookups below could return
        // null.
        AppFlow.waitFor("the cameras", () -> row(list, "体育馆正门") != null && row(list, "体育馆东区") != null);

        View offline = row(list, "体育馆东区");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.tv_status).getVisibility());
        offline.performClick();
        assertEquals("当前设备不在线", AppFlow.toast());
        // nextStarted returning null shows that an offline camera starts no screen.
        assertNull(AppFlow.nextStarted());

        View online = row(list, "体育馆正门");
        // The online row hides its status label, and clicking it opens the live player.
        assertEquals(View.GONE, online.findViewById(R.id.tv_status).getVisibility());
        online.performClick();
        EZRealPlayActivity player = AppFlow.follow(EZRealPlayActivity.class);
        assertEquals(player.getString(R.string.realplay_playing), AppFlow.text(player.getWindow().getDecorView(), R.id.tv_play_state));
        // the style's 6dp gap between the spinner and the text below it
        View loadingText = player.findViewById(R.id.loading_text);
        // The margin is checked in pixels: 6dp times the density, cast to int. At density 2.0 that
        // is 12, and at 1.5 it is 9.
        assertEquals((int) (6 * player.getResources().getDisplayMetrics().density),
                ((ViewGroup.MarginLayoutParams) loadingText.getLayoutParams()).topMargin);
    }
}
