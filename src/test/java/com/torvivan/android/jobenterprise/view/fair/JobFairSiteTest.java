package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.nextStarted;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.employ.FaceDeliveryActivity;
import com.torvivan.android.jobenterprise.view.employ.ScanFaceActivity;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Job: my fairs -> the approved fair that is on now -> on-site screen: sign in where the fair is, invite a student;
 * set up face delivery at the booth.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFairSiteTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;

    @Before
    public void fairIsOnNow() {
        // the seeded approved fair 403 (2030) runs from an hour ago for five hours
        long now = System.currentTimeMillis();
        Map<String, Object> fair = server.store().byId("jobFairs", 403);
        fair.put("startTime", now - 3600000L);
        fair.put("onsiteStartTime", now - 3600000L);
        fair.put("endTime", now + 5 * 3600000L);
        fair.put("onsiteEndTime", now + 5 * 3600000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = loginToMain();
    }

    private static void at(double lat, double lon) {
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(LocationClient.KEY_LATITUDE, String.valueOf(lat))
                .putString(LocationClient.KEY_LONGITUDE, String.valueOf(lon)).commit();
    }

    private JobFairSiteActivity openSite() {
        click(mineTab(main), R.id.tv_item_05);
        MyFairListActivity mine = follow(MyFairListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        waitFor("my fairs", () -> row(list, R.id.tv_title, "2030春季校园双选会") != null);
        row(list, R.id.tv_title, "2030春季校园双选会").performClick();
        JobFairSiteActivity site = follow(JobFairSiteActivity.class);
        waitFor("site", () -> text(site.getWindow().getDecorView(), R.id.tv_title).equals("2030春季校园双选会（进行中）"));
        return site;
    }

    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && text.equals(text(list.getChildAt(i), id))) return list.getChildAt(i);
        }
        return null;
    }

    /** Scrolls the student list to the row of that name. */
    private static View shown(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View row = row(list, R.id.tvUserName, name);
            if (row != null) return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void signInAtTheFairAndInviteAStudent() {
        at(28.6650, 115.8050); // the fair's campus
        JobFairSiteActivity site = openSite();
        View v = site.getWindow().getDecorView();
        assertEquals("4", text(v, R.id.tvNumOfApply));

        click(v, R.id.tvJobFairSign);
        waitFor("signed in", () -> text(v, R.id.tvJobFairSign).equals("已签到"));
        assertTrue(dialogText().contains("签到成功"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertNotNull(server.store().byId("fairSigns", 8001).get("attendTime"));

        RecyclerView students = site.findViewById(R.id.recyclerview);
        waitFor("students", () -> students.getAdapter() != null && students.getAdapter().getItemCount() == 4);
        View liMing = shown(students, "李明");
        click(liMing, R.id.tvInvite);
        waitFor("invite dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView jobs = dialog.findViewById(R.id.recyclerView);
        jobs.getChildAt(0).performClick();
        click(dialog, R.id.tvOk);
        waitFor("invited", () -> "投递邀请发送成功!".equals(toast()));
        List<Map<String, Object>> accosts = server.store().where("accosts", "fairId", 403);
        assertEquals(1, accosts.size());
        assertEquals(101L, ((Number) accosts.get(0).get("studentId")).longValue());
        waitFor("row marked", () -> text(shown(students, "李明"), R.id.tvInvite).equals("已邀请"));
    }

    @Test
    public void signInFarFromTheFairIsRefused() {
        at(30.6586, 104.0647); // another city
        JobFairSiteActivity site = openSite();
        View v = site.getWindow().getDecorView();
        click(v, R.id.tvJobFairSign);
        waitFor("answer", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("无法签到"));
        assertEquals("签到", text(v, R.id.tvJobFairSign));
        assertNull(server.store().byId("fairSigns", 8001).get("attendTime"));
    }

    @Test
    public void faceDeliveryNeedsTheExitPassword() {
        JobFairSiteActivity site = openSite();
        click(site.getWindow().getDecorView(), R.id.tvJobFairSiteBooth);
        FaceDeliveryActivity face = follow(FaceDeliveryActivity.class);
        View v = face.getWindow().getDecorView();
        click(v, R.id.tb_switch);
        click(v, R.id.bt_start);
        assertEquals("请至少输入一位密码", toast());
        assertNull(nextStarted());

        type(v, R.id.et_exit_pwd, "2468");
        click(v, R.id.bt_start);
        assertEquals(ScanFaceActivity.class.getName(), nextStarted());
        assertEquals("2468", SPUtils.getInstance().getString(FaceDeliveryActivity.EXIT_PWD_EXTRA));
    }
}
