/*
 * Robolectric end-to-end tests of a fair's on-site work, run against the ServerRule fake server,
 * whose store each test both edits and checks. Setup moves fair 403 into a live time window and
 * logs in, and openSite walks from the mine tab to the on-site screen. Location comes from
 * coordinates written into LocationClient's shared preferences. The face scanner is driven by two
 * shadows, one for face detection and one for JPEG encoding, plus NV21 frames built from a face
 * image stored on the server. Each test drives views, then asserts on both the screens and the
 * server records.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.employ.ChooseFairActivity;
import com.torvivan.android.jobenterprise.view.employ.DeliverDetailActivity;
import com.torvivan.android.jobenterprise.view.employ.FaceDeliveryActivity;
import com.torvivan.android.jobenterprise.view.employ.ScanFaceActivity;
import com.torvivan.android.jobenterprise.view.employ.fragment.HuntingJobFragment;
import com.torvivan.android.jobenterprise.wiget.camera.CameraPreview;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Job: my fairs -> the approved fair that is on now -> on-site screen: sign in where the fair is, invite a student;
 * set up face delivery at the booth, where a student recognised by face delivers to a post.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFairSiteTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set in setup and shared by openSite and commentOnTheFair.
     */
    private MainActivity main;

    @Before
    public void fairIsOnNow() {
        // the seeded approved fair 403 (2030) runs from an hour ago for five hours
        long now = System.currentTimeMillis();
        // The map from the store is edited in place; the tests rely on the server serving these
        // edited times.
        Map<String, Object> fair = server.store().byId("jobFairs", 403);
        // The start times are 3,600,000 ms (one hour) in the past and the end times 18,000,000 ms
        // in the future, so the fair reads as running for the whole test.
        fair.put("startTime", now - 3600000L);
        fair.put("onsiteStartTime", now - 3600000L);
        fair.put("endTime", now + 5 * 3600000L);
        fair.put("onsiteEndTime", now + 5 * 3600000L);
        // Granted before any screen opens, so the sign-in can read a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs in only after the store edits, so every later server read sees the live window.
        main = loginToMain();
    }

    /**
     * Uses commit() rather than apply(), so the coordinates are written before the next screen
     * reads them; String.valueOf(28.665) gives "28.665".
     */
    private static void at(double lat, double lon) {
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(LocationClient.KEY_LATITUDE, String.valueOf(lat))
                .putString(LocationClient.KEY_LONGITUDE, String.valueOf(lon)).commit();
    }

    /**
     * Goes mine tab, then the my-fairs list, then the fair's row, then the on-site screen; the
     * wait on the title's running suffix shows the times from setup took effect.
     */
    private JobFairSiteActivity openSite() {
        click(mineTab(main), R.id.tv_item_05);
        MyFairListActivity mine = follow(MyFairListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        // Rows load asynchronously, so the lookup is repeated inside the wait and once more to get
        // the view to click.
        waitFor("my fairs", () -> row(list, R.id.tv_title, "2030春季校园双选会") != null);
        row(list, R.id.tv_title, "2030春季校园双选会").performClick();
        JobFairSiteActivity site = follow(JobFairSiteActivity.class);
        waitFor("site", () -> text(site.getWindow().getDecorView(), R.id.tv_title).equals("2030春季校园双选会（进行中）"));
        return site;
    }

    /**
     * Looks only at the children attached now, which are the rows laid out on screen; returns the
     * first row whose view with that id has exactly this text, or null.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && text.equals(text(list.getChildAt(i), id))) return list.getChildAt(i);
        }
        return null;
    }

    /** Scrolls the student list to the row of that name. */
    private static View shown(RecyclerView list, String name) {
        // Scrolls to each adapter position in turn, settling so the row there is bound, then
        // searches the attached rows; with 4 items that is at most 4 rounds before the
        // AssertionError.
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
        // The applied count matches the four students the list is expected to hold below.
        assertEquals("4", text(v, R.id.tvNumOfApply));

        // The label change is what shows the server accepted the sign-in; the success dialog must
        // then be confirmed to get it out of the way.
        click(v, R.id.tvJobFairSign);
        waitFor("signed in", () -> text(v, R.id.tvJobFairSign).equals("已签到"));
        assertTrue(dialogText().contains("签到成功"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Record 8001 gets an attend time only on an accepted sign-in; the refused test checks
        // that it stays null.
        assertNotNull(server.store().byId("fairSigns", 8001).get("attendTime"));

        RecyclerView students = site.findViewById(R.id.recyclerview);
        // Both the adapter and all 4 items must be present, because shown loops over getItemCount.
        waitFor("students", () -> students.getAdapter() != null && students.getAdapter().getItemCount() == 4);
        View liMing = shown(students, "李明");
        click(liMing, R.id.tvInvite);
        // The dialog's job list fills in later, so the wait needs both the list and at least one
        // child before the first job is picked.
        waitFor("invite dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView jobs = dialog.findViewById(R.id.recyclerView);
        jobs.getChildAt(0).performClick();
        click(dialog, R.id.tvOk);
        waitFor("invited", () -> "投递邀请发送成功!".equals(toast()));
        // Exactly one invitation for fair 403, sent to student 101.
        List<Map<String, Object>> accosts = server.store().where("accosts", "fairId", 403);
        assertEquals(1, accosts.size());
        assertEquals(101L, ((Number) accosts.get(0).get("studentId")).longValue());
        // The row is looked up again on each check instead of reusing the earlier view, because
        // the list may rebind its rows after the invitation.
        waitFor("row marked", () -> text(shown(students, "李明"), R.id.tvInvite).equals("已邀请"));
    }

    @Test
    public void questionnaireMenuOpensTheQuestionnaire() {
        JobFairSiteActivity site = openSite();
        // Opening the site shows a questionnaire prompt; tv_pass dismisses it so the menu can be
        // used.
        waitFor("questionnaire prompt", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("问卷"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pass).performClick();
        // The menu handler is called directly, with no menu inflated.
        site.onOptionsItemSelected(new RoboMenuItem(R.id.menu_question));
        assertEquals(QuestionnaireActivity.class.getName(), nextStarted());
    }

    @Test
    public void signInFarFromTheFairIsRefused() {
        // These coordinates are far from the fair's, so the server answers with a refusal dialog.
        at(30.6586, 104.0647); // another city
        JobFairSiteActivity site = openSite();
        View v = site.getWindow().getDecorView();
        click(v, R.id.tvJobFairSign);
        waitFor("answer", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("无法签到"));
        // The label keeps its unsigned text and the store keeps no attend time.
        assertEquals("签到", text(v, R.id.tvJobFairSign));
        assertNull(server.store().byId("fairSigns", 8001).get("attendTime"));
    }

    @Test
    public void faceDeliveryNeedsTheExitPassword() {
        JobFairSiteActivity site = openSite();
        click(site.getWindow().getDecorView(), R.id.tvJobFairSiteBooth);
        FaceDeliveryActivity face = follow(FaceDeliveryActivity.class);
        View v = face.getWindow().getDecorView();
        click(v, R.id.tv_choose_fair);
        // Choosing a fair opens ChooseFairActivity.
        assertEquals(ChooseFairActivity.class.getName(), nextStarted());
        // With the switch on, starting requires an exit password.
        click(v, R.id.tb_switch);
        click(v, R.id.bt_start);
        // An empty password gives only the toast; the null below shows that nothing started after
        // the earlier check.
        assertEquals("请至少输入一位密码", toast());
        assertNull(nextStarted());

        type(v, R.id.et_exit_pwd, "2468");
        click(v, R.id.bt_start);
        assertEquals(ScanFaceActivity.class.getName(), nextStarted());
        // The typed password is kept in SPUtils under EXIT_PWD_EXTRA.
        assertEquals("2468", SPUtils.getInstance().getString(FaceDeliveryActivity.EXIT_PWD_EXTRA));
    }

    @Test
    public void commentOnTheFair() {
        // Starts the comment screen directly for fair 403, using main as the context.
        CommentFairActivity.start(main, 403);
        CommentFairActivity comment = follow(CommentFairActivity.class);
        type(comment.getWindow().getDecorView(), R.id.et_comment, "组织有序");
        shadowOf(comment).clickMenuItem(R.id.menu_confirm);
        // The screen finishes once the comment has been sent, so the store is checked only after
        // that.
        waitFor("sent", comment::isFinishing);
        List<Map<String, Object>> comments = server.store().where("fairComments", "fairId", 403L);
        assertEquals(1, comments.size());
        assertEquals("组织有序", comments.get(0).get("content"));
    }

    /** Test-only: the device's face detector (Robolectric has none) finds a face in every frame. */
    @Implements(FaceDetector.class)
    public static class ShadowFaceDetector {
        /**
         * Returns 1 for every bitmap and leaves the faces array unfilled, so whether a scan
         * matches is decided by what happens after detection.
         */
        @Implementation
        protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
            return 1;
        }
    }

    /** Test-only: the device's JPEG encoder of preview frames (native, not in Robolectric), from the frame's luma. */
    @Implements(YuvImage.class)
    public static class ShadowYuvImage {
        /**
         * Robolectric injects the YuvImage being shadowed, so its size and data can be read.
         */
        @RealObject
        private YuvImage frame;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
            // Reads only the first width*height bytes, the Y plane of the NV21 frame, as grey
            // levels; & 0xFF turns byte -128 into 128. The rect argument is not used, and the
            // whole frame is encoded.
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                int y = frame.getYuvData()[i] & 0xFF;
                pixels[i] = Color.rgb(y, y, y);
            }
            // Returns the result of Bitmap.compress, writing the JPEG at the requested quality to
            // the caller's stream.
            return Bitmap.createBitmap(pixels, frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /**
     * A preview frame (NV21, grey) whose picture, once the app turns it a quarter turn clockwise as the front camera
     * asks, is this picture stretched over the portrait screen.
     */
    private static byte[] frameShowing(Bitmap picture, int width, int height) {
        // An NV21 frame holds width*height luma bytes plus half as many interleaved chroma bytes
        // (640x480 gives 460,800). Filling with 128 makes the chroma neutral, so the frame is
        // grey.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        // Each luma pixel (x, y) takes the red channel of the picture pixel at column
        // (height-1-y)*pictureWidth/height and row x*pictureHeight/width. Integer scaling
        // stretches the picture; with height 480, y=0 reads column 479*pictureWidth/480.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // screen pixel (height - 1 - y, x) after the turn
                frame[x + y * width] = (byte) Color.red(picture.getPixel((height - 1 - y) * picture.getWidth() / height,
                        x * picture.getHeight() / width));
            }
        }
        // The Y plane now holds the picture and the chroma stays neutral.
        return frame;
    }

    /**
     * Set by scannerCamera and read by the unknown-face test to check the scanner's tip text.
     */
    private ScanFaceActivity scanner;

    /** From the fair site to the face scanner at the booth, on a device whose only camera is the front one. */
    private Camera scannerCamera() throws Exception {
        // the front camera, id 1, mounted at 270 degrees
        Camera.CameraInfo front = new Camera.CameraInfo();
        // Registers the only camera, id 1, as front-facing at 270 degrees, and grants camera
        // permission before any screen opens.
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JobFairSiteActivity site = openSite();
        click(site.getWindow().getDecorView(), R.id.tvJobFairSiteBooth);
        FaceDeliveryActivity booth = follow(FaceDeliveryActivity.class);
        // The password switch is left untouched here, so start goes straight to the scanner.
        click(booth.getWindow().getDecorView(), R.id.bt_start);
        scanner = follow(ScanFaceActivity.class);
        // The preview is the first child of fl_container. Robolectric never creates a surface, so
        // each registered callback gets surfaceCreated by hand to run whatever the preview does at
        // that point.
        SurfaceView preview = (SurfaceView) ((ViewGroup) scanner.findViewById(R.id.fl_container)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        // Reads CameraPreview's private "camera" field by reflection; renaming that field breaks
        // both face tests.
        Field field = CameraPreview.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(preview);
    }

    /** 张晓雨 (102) before the camera until a match opens the delivery screen: her face as the fair's group registers it. */
    private DeliverDetailActivity showRegisteredFace(Camera camera) {
        // The face of fair student 10302 is stored as Base64 image bytes; it is decoded to a
        // bitmap and drawn into a frame of the camera's preview size.
        byte[] face = Base64.decode((String) server.store().byId("fairStudents", 10302).get("face"), Base64.DEFAULT);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = frameShowing(BitmapFactory.decodeByteArray(face, 0, face.length), size.width, size.height);
        // Each check feeds the same frame through the camera's preview callback again and stops
        // once a start is pending; peekNextStartedActivity does not take the start off the queue,
        // so follow can still take it.
        waitFor("a match", () -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return follow(DeliverDetailActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowFaceDetector.class, ShadowYuvImage.class})
    public void faceDeliveryNamesTheStudentAndDelivers() throws Exception {
        DeliverDetailActivity detail = showRegisteredFace(scannerCamera());
        View v = detail.getWindow().getDecorView();
        waitFor("the student", () -> text(v, R.id.tv_user_name).equals("张晓雨"));
        // The day's count starts at 0 and must read 1 after the delivery.
        assertEquals("今日已投递 0 次", text(v, R.id.tv_deliver_count_today));

        // The fair's jobs are listed in the HuntingJobFragment inside the detail screen.
        RecyclerView jobs = fragment(detail, HuntingJobFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor("the fair's jobs", () -> jobs.getChildCount() > 0);
        assertEquals("Android开发工程师", text(jobs.getChildAt(0), R.id.tv_job_name));
        click(jobs.getChildAt(0), R.id.bt_deliver);
        waitFor("delivered", () -> "投递成功".equals(toast()));
        assertEquals("今日已投递 1 次", text(v, R.id.tv_deliver_count_today));
        // One delivery for fair 403, from student 102 to job 301.
        List<Map<String, Object>> delivers = server.store().where("delivers", "fairId", 403L);
        assertEquals(1, delivers.size());
        assertEquals(102L, ((Number) delivers.get(0).get("studentId")).longValue());
        assertEquals(301L, ((Number) delivers.get(0).get("jobId")).longValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowFaceDetector.class, ShadowYuvImage.class})
    public void anUnknownFaceOpensNothingAndScanningGoesOn() throws Exception {
        Camera camera = scannerCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // All zeros also sets the chroma to 0, but ShadowYuvImage reads only the Y plane, so the
        // encoded picture is plain black.
        byte[] dark = new byte[size.width * size.height * 3 / 2]; // a black frame, far from every registered face
        // Feeds the black frame until the tip shows that a search is running, then waits for the
        // tip to return to its idle prompt with nothing started.
        waitFor("a search", () -> {
            shadowOf(camera).invokePreviewCallback(dark);
            return text(scanner.getWindow().getDecorView(), R.id.tv_face_tips).equals("人脸识别中...");
        });
        waitFor("the answer", () -> text(scanner.getWindow().getDecorView(), R.id.tv_face_tips).equals("请对准扫描区域刷脸投递"));
        assertNull(nextStarted());
        settle(); // the "not clear" prompt plays to its end
        // The registered face still matching afterwards shows that scanning resumed after the
        // miss.
        DeliverDetailActivity detail = showRegisteredFace(camera);
        waitFor("the student", () -> text(detail.getWindow().getDecorView(), R.id.tv_user_name).equals("张晓雨"));
    }
}
