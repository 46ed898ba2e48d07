/*
 * Drives the company audit screen under Robolectric against the ServerRule store. Each test seeds
 * company 1's audit fields, logs in with loginBehindCipher, clicks the home screen's ent_audit and
 * follows the started NewAuditComActivity_. The server answers asynchronously, so each step waits
 * with await until a view, a dialog text or a store field appears. Assertions then read the
 * store's company map directly, so a refused request shows as an auditState or bank field left as
 * seeded. The gallery folder supplies the JPEG handed back to the screen's pick intent.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.view.dialog.AuditSuccessDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeFragment;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The company audit, opened from the "mine" tab's 企业认证 (begins behind the cipher). */
@RunWith(RobolectricTestRunner.class)
public class NewAuditComActivityTest {
    /**
     * Tests seed the company by changing the map that server.store().byId returns, and later read
     * that same map, so the server's writes must land in it.
     */
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Holds the licence JPEG written by licencePhoto; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    /** A company still registering: its info is submitted, then the licence picked from the gallery goes to review. */
    @Test
    public void companyInfoThenLicenceGoToReview() throws Exception {
        // Both states at 0 make the screen open on the company info form, the first step.
        final Map<String, Object> company = server.store().byId("companies", 1);
        company.put("auditState", 0);
        company.put("dataState", 0);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.ent_audit).performClick();
        final NewAuditComActivity_ audit = follow(home, NewAuditComActivity_.class);
        // The form is filled from the server after opening; clicking next before the name arrives
        // would act on an unloaded form, so the test waits for the seeded company name.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                EditText name = (EditText) audit.findViewById(R.id.companyName);
                return name != null && "演示科技有限公司".equals(name.getText().toString());
            }
        });
        audit.findViewById(R.id.headRight_btn).performClick(); // the header's 下一步
        // audit_photo only exists once the screen has moved past the info form, so its appearance
        // marks the info submission as handled.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return audit.findViewById(R.id.audit_photo) != null;
            }
        });
        // The info submission moved the stored state from 0 to 11.
        assertEquals(11, ((Number) company.get("auditState")).intValue());

        audit.findViewById(R.id.audit_photo).performClick();
        // The photo view opens a chooser dialog whose pictureLia row starts a pick activity for a
        // result; the test reads that intent instead of running a gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureLia).performClick();
        Intent pick = shadowOf(audit).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with RESULT_OK and a file Uri to a real 40x30 JPEG, so the screen has
        // an image it can read and upload.
        shadowOf(audit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licencePhoto())));
        audit.findViewById(R.id.next_btn).performClick();
        // licenceImageId is set on the company only when the upload reaches the server, so waiting
        // on it puts the state check after the request.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return company.get("licenceImageId") != null;
            }
        });
        // After the licence upload the stored state is 13.
        assertEquals(13, ((Number) company.get("auditState")).intValue());
        // The success dialog may show after the store has changed, so it is polled on its own.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("营业执照上传成功");
            }
        });
    }

    /**
     * Bank account found wrong: the bank step shows the saved account; resent, the name and number go through the
     * cipher (hidden key: nothing sent), so the server refuses and keeps the account as it was.
     */
    @Test
    public void theBankStepShowsTheSavedAccountAndTheCipheredResendIsRefused() throws Exception {
        // State 25 with a saved account makes the screen open on the bank form, filled from these
        // four fields.
        final Map<String, Object> company = server.store().byId("companies", 1);
        company.put("auditState", 25);
        company.put("comBankAccount", "演示科技有限公司");
        company.put("bankNum", "6222020200112233");
        company.put("bankName", "中国工商银行");
        company.put("bankAccountAddr", "南昌红谷滩支行");
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.ent_audit).performClick();
        final NewAuditComActivity_ audit = follow(home, NewAuditComActivity_.class);
        // The bank fields are filled from the server after opening, so the test waits for the
        // account number before reading the others.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                EditText number = (EditText) audit.findViewById(R.id.edit_public_accounts);
                return number != null && "6222020200112233".equals(number.getText().toString());
            }
        });
        // The confirm field is filled from the same bankNum, so both fields hold the same number.
        assertEquals("6222020200112233", ((EditText) audit.findViewById(R.id.again_public_acounts)).getText().toString());
        assertEquals("中国工商银行", ((android.widget.TextView) audit.findViewById(R.id.edit_bank)).getText().toString());
        assertEquals("南昌红谷滩支行", ((EditText) audit.findViewById(R.id.edit_bank_place)).getText().toString());
        // The account is resubmitted unchanged; the refusal text is expected in a dialog, not a
        // toast.
        audit.findViewById(R.id.next_btn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("请填写完整的对公账户信息");
            }
        });
        // The state and the number are as seeded, which shows the refused request changed nothing
        // in the store.
        assertEquals(25, ((Number) company.get("auditState")).intValue());
        assertEquals("6222020200112233", company.get("bankNum"));
    }

    /**
     * The bank step's code (the platform's transfer sent, the audit at submitAcount): typed and sent through the cipher
     * (hidden key: nothing sent), the server refuses it with its message; sent as typed, behind the cipher, through
     * the screen's own handler, the audit passes.
     */
    @Test
    public void theBankCodeIsRefusedCipheredAndPassesTheAuditAsTyped() throws Exception {
        // At state 12 the screen shows next_audit, which leads to the code form.
        final Map<String, Object> company = server.store().byId("companies", 1);
        company.put("auditState", 12);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.ent_audit).performClick();
        final NewAuditComActivity_ audit = follow(home, NewAuditComActivity_.class);
        await(() -> audit.findViewById(R.id.next_audit) != null);
        audit.findViewById(R.id.next_audit).performClick(); // 下一步: the code's form
        await(() -> audit.findViewById(R.id.edit_verifyCode) != null);
        ((EditText) audit.findViewById(R.id.edit_verifyCode)).setText((String) company.get("bankVerifyCode"));
        // The typed code is the one the store holds as bankVerifyCode, so the refusal can only
        // come from how the screen sends it.
        audit.findViewById(R.id.next_btn).performClick();
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("请输入银行打款验证码");
        });
        // The refused code leaves the state at 12.
        assertEquals(12, ((Number) company.get("auditState")).intValue());

        // Sends the same code as typed to saveBankCode_url with HttpRequests.uploadWithDialog,
        // passing the form's private verifyHandler, read by reflection, so the screen's own
        // success handling runs on the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bankVerifyCode", ((EditText) audit.findViewById(R.id.edit_verifyCode)).getText().toString());
        // The code form is the fragment in exmine_container; if it were not a VerifyCodeFragment,
        // handler.get would throw.
        Object form = audit.getSupportFragmentManager().findFragmentById(R.id.exmine_container);
        Field handler = VerifyCodeFragment.class.getDeclaredField("verifyHandler");
        handler.setAccessible(true);
        RequestHandler screens = (RequestHandler) handler.get(form);
        HttpRequests.uploadWithDialog(Config.getUrl("saveBankCode_url"), params, screens, "正在上传...");
        // The handler shows an AuditSuccessDialog on success, which marks the reply as handled.
        await(() -> ShadowDialog.getLatestDialog() instanceof AuditSuccessDialog);
        // The accepted code moves the state from 12 to 24.
        assertEquals(24, ((Number) company.get("auditState")).intValue());
    }

    /** The audit passed: the success page's 关闭 closes the audit. */
    @Test
    public void thePassedPagesCloseButtonClosesTheAudit() throws Exception {
        // State 24 opens the passed page, which carries close_and_login.
        server.store().byId("companies", 1).put("auditState", 24);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.ent_audit).performClick();
        final NewAuditComActivity_ audit = follow(home, NewAuditComActivity_.class);
        await(() -> audit.findViewById(R.id.close_and_login) != null);
        audit.findViewById(R.id.close_and_login).performClick();
        // isFinishing turns true as soon as the activity finishes, before it is destroyed, so it
        // can be checked right after the click.
        assertTrue(audit.isFinishing());
    }

    /** The user leaves the audit (home key) before its state has come: back on it, the state's page is shown. */
    @Test
    public void aStateThatComesWhileTheScreenIsAwayShowsOnReturn() throws Exception {
        server.store().byId("companies", 1).put("auditState", 12);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.ent_audit).performClick();
        // The started intent is taken instead of using follow, so the test can drive the screen's
        // lifecycle step by step.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewAuditComActivity_.class.getName(), next.getComponent().getClassName());
        ActivityController<NewAuditComActivity_> screen;
        // While the store's lock is held the state request cannot be answered, so setup, pause,
        // saveInstanceState and stop all finish first and the answer is handled with the screen
        // stopped.
        synchronized (server.store()) { // the server answers the state once the screen is away
            screen = Robolectric.buildActivity(NewAuditComActivity_.class, next).setup();
            screen.pause().saveInstanceState(new Bundle()).stop();
        }
        final NewAuditComActivity_ audit = screen.get();
        // The fragment is added to exmine_container while the screen is still stopped, which shows
        // the state was handled in the background.
        await(() -> audit.getSupportFragmentManager().findFragmentById(R.id.exmine_container) != null);
        // Only after restart and resume does the state's page show, seen as next_audit appearing.
        screen.restart().resume();
        await(() -> audit.findViewById(R.id.next_audit) != null);
    }

    /** The photo in the gallery: a small JPEG. */
    private File licencePhoto() throws Exception {
        // A 40x30 bitmap filled blue and written as JPEG at quality 90; the stream is closed
        // before returning, so the bytes are on disk when the screen opens the Uri.
        File f = gallery.newFile("licence.jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return f;
    }
}
