package com.torvivan.android.jobenterprise.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.qrcode.camera.CameraManager;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;

/** The scanner, opened from main and from the fair site: it decodes a generated QR code fed through the camera. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A preview frame (NV21, camera landscape) showing the QR code of text upright on the portrait screen:
     * the scanner turns the frame a quarter turn before decoding.
     */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        int size = Math.min(width, height) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // portrait pixel (col, row) is camera pixel (x = row, y = height - 1 - col)
        int left = (height - size) / 2, top = (width - size) / 2;
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                if (qr.get(c, r)) {
                    int x = top + r, y = height - 1 - (left + c);
                    frame[x + y * width] = 0;
                }
            }
        }
        return frame;
    }

    private ScanActivity scanner;
    private Camera camera;

    @Before
    public void cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scanner the screen asked a result of and brings its preview surface up (its camera opens). */
    private void openScanner(ShadowActivity.IntentForResult request) throws Exception {
        assertEquals(ScanActivity.class.getName(), request.intent.getComponent().getClassName());
        scanner = Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView preview = scanner.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        camera = (Camera) field.get(scanner.getCameraManager());
    }

    /** The camera delivers one preview frame; waits until the decoder has answered (or the screen closed). */
    private void showFrame(byte[] frame) throws Exception {
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 50 && !scanner.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The camera shows a QR code of text; the scanner's answer goes back to the screen that asked. */
    private void scan(Activity asking, ShadowActivity.IntentForResult request, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        showFrame(frameWithQrCode(text, size.width, size.height));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(asking).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    @Test
    public void aLinkScannedFromMainOpensInTheWebView() throws Exception {
        MainActivity main = AppFlow.loginToMain();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens the way here started
        }
        // the scan item of the discovery tab's toolbar opens the scanner
        AppFlow.click(main.getWindow().getDecorView(), R.id.rb_discovery);
        AppFlow.settle();
        Toolbar toolbar = AppFlow.fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_scan, 0);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        openScanner(request);

        String link = "https://ent.recruit.example/page/protocol";
        scan(main, request, link);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra(CommonWebViewActivity.EXTRA_TARGET_URL));
    }

    @Test
    public void aResumeCodeScannedAtTheFairSiteOpensTheStudentsResume() throws Exception {
        JobFairSiteActivity site = AppFlow.fairSite(AppFlow.loginToMain(), "2030春季校园双选会");
        AppFlow.click(site.getWindow().getDecorView(), R.id.tvJobFairScan);
        ShadowActivity.IntentForResult request = shadowOf(site).getNextStartedActivityForResult();
        openScanner(request);

        // a frame without a code is skipped and the next frame is read
        Camera.Size size = camera.getParameters().getPreviewSize();
        showFrame(new byte[size.width * size.height * 3 / 2]);
        assertFalse(scanner.isFinishing());
        // a student's resume code: six digits, the student id (李明, 101), a check digit
        scan(site, request, "1000001017");
        PreviewResumeActivity resume = AppFlow.follow(PreviewResumeActivity.class);
        final View screen = resume.getWindow().getDecorView();
        AppFlow.waitFor("the resume", () -> AppFlow.text(screen, R.id.tv_user_info).startsWith("李明"));
    }
}
