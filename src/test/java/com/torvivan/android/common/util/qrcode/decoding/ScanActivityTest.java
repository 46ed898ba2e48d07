package com.torvivan.android.common.util.qrcode.decoding;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.entinfo.ctrl.QuickMarkActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The home's "扫码" opens the scanner; the camera (Robolectric's ShadowCamera) is fed a frame of a generated QR code;
 * the home hands the decoded text on. Begins behind the cipher (AaFlow.loginBehindCipher).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The login state is static: begin and leave logged out (a session left behind skips the login screen). */
    @Before
    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** A preview frame (NV21: luminance plane, then grey chroma) showing the QR code of text. */
    static byte[] qrFrame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 200);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++)
                frame[(top + y) * width + left + x] = matrix.get(x, y) ? (byte) 20 : (byte) 235;
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }

    /** Shows the code to the scanner the home opened (for its result) and gives the home the scanner's result. */
    static void scan(HomeActivity_ home, String code) throws Exception {
        Intent opened = shadowOf(home).peekNextStartedActivityForResult().intent;
        final ScanActivity scanner = follow(home, ScanActivity.class);
        Field field = QrCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.qrCodeView);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(qrFrame(code, size.width, size.height));
        await(() -> scanner.isFinishing());
        shadowOf(home).receiveResult(opened, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void aResumeCodeOpensTheTalentsResume() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.swapBtn).performClick();
        scan(home, "{\"id\":\"101\",\"typeId\":\"1\"}");
        TalentPersonDetailActivity_ detail = follow(home, TalentPersonDetailActivity_.class);
        assertEquals(true, detail.getIntent().getBooleanExtra("isScan", false));
        awaitText(detail.getWindow().getDecorView(), "李明");
    }

    /**
     * Another kind of code (a company's): the home opens the scanner again, which says so and offers the company's own
     * code, whose picture the server makes from the company: it reads as that company's code.
     */
    @Test
    public void anotherCodeScansAgainAndOffersMyCode() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.swapBtn).performClick();
        scan(home, "{\"id\":\"1\",\"typeId\":\"0\"}");
        ScanActivity again = follow(home, ScanActivity.class);
        assertEquals(again.getString(R.string.p1_scan_wrong_code), ShadowToast.getTextOfLatestToast());
        again.findViewById(R.id.scan_my_code).performClick();
        QuickMarkActivity_ mine = follow(again, QuickMarkActivity_.class);
        assertEquals("我的二维码", ((TextView) mine.findViewById(R.id.headTitle)).getText().toString());
        awaitText(mine.getWindow().getDecorView(), (String) server.store().byId("companies", 1).get("companyName"));
        ImageView picture = (ImageView) mine.findViewById(R.id.quickmark);
        await(() -> picture.getDrawable() != null);
        // the picture the screen loaded, read as a scanner reads it
        String url = Config.getCommonImageUrl(LoginCmd.comId, DTEnum.KindType.entQrcodePhoto.getId(), 1);
        BufferedImage b = ImageIO.read(new URL(url));
        int[] pixels = b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
        RGBLuminanceSource light = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(light));
        assertEquals("{\"id\":\"1\",\"typeId\":\"0\"}", new QRCodeReader().decode(code).getText());
    }

    /** A picture from the album that holds no code: the scanner says which code it wants and stays open. */
    @Test
    public void anAlbumPictureWithoutACodeShowsTheScannersMessage() throws Exception {
        HomeActivity_ home = openHome();
        home.findViewById(R.id.swapBtn).performClick();
        ScanActivity scanner = follow(home, ScanActivity.class);
        scanner.findViewById(R.id.scan_album).performClick();
        Intent pick = shadowOf(scanner).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("album", ".png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> "扫描失败，请选择学生二维码进行扫描!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
    }
}
