package com.torvivan.android.jobenterprise.view.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.camera.activity.EZRealPlayActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CameraListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView tv = list.getChildAt(j).findViewById(R.id.tv_device_name);
                if (tv != null && name.equals(tv.getText().toString())) {
                    return list.getChildAt(j);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no camera " + name);
    }

    @Test
    public void listsTheFairCamerasAndOpensLiveViewOfAnOnlineOne() {
        // the seeded company is logged in: the app holds its session cookie, and the camera cloud its access token
        Object accountId = server.store().first("accounts", "userCode", "hr_demo").get("id");
        String session = server.store().login(accountId).id;
        RuntimeEnvironment.getApplication().getSharedPreferences("cookies", Context.MODE_PRIVATE).edit()
                .putString("JSESSIONID", "JSESSIONID=" + session + "; Path=/").commit();
        EZOpenSDK.getInstance().setAccessToken("token");

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        CameraListActivity.start(opener, 401);
        Intent started = shadowOf(opener).getNextStartedActivity();
        CameraListActivity activity = Robolectric.buildActivity(CameraListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        View offline = row(list, "体育馆东区");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.tv_status).getVisibility());
        offline.performClick();
        assertEquals("当前设备不在线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        View online = row(list, "体育馆正门");
        assertEquals(View.GONE, online.findViewById(R.id.tv_status).getVisibility());
        online.performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(EZRealPlayActivity.class.getName(), live.getComponent().getClassName());

        EZRealPlayActivity player = Robolectric.buildActivity(EZRealPlayActivity.class, live).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(player.getString(R.string.realplay_playing),
                ((TextView) player.findViewById(R.id.tv_play_state)).getText().toString());
    }
}
