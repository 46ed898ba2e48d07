package com.torvivan.android.common.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.handler.NetworkErrorListener;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The AA request path against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCmd.sessionID = null;
    }

    /** Runs the main looper until the condition holds (requests answer on their own threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static class FeedbackHandler extends ObjectRequestHandler<Feedback> {
        Feedback result;

        FeedbackHandler(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(Object o) {
            result = (Feedback) o;
        }
    }

    private void login() throws Exception {
        final String[] body = new String[1];
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("usercode", "hr_demo");
        params.put("password", "Demo1234");
        HttpRequests.post(Config.getLoginUrl(), params, new StringRequestHandler<String>(activity) {
            @Override
            public void onRawResponse(String raw) {
                body[0] = raw;
            }
        }, null);
        await(() -> body[0] != null);
        CommonCmd.sessionID = (String) JsonHelper.fromJson(body[0], Map.class).get("sessionId");
    }

    @Test
    public void postParsesTheReplyAndClosesTheLoadingDialog() throws Exception {
        final FeedbackHandler handler = new FeedbackHandler(activity);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userCode", "hr_demo");
        HttpRequests.post(Config.getUrl("checkNameExist_url"), params, handler, "正在检查...");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        await(() -> handler.result != null);
        assertTrue(handler.result.isSuccess());
        assertEquals(Boolean.TRUE, handler.result.getVo());
        assertFalse(loading.isShowing());
    }

    @Test
    public void networkErrorShowsTheMessage() throws Exception {
        final boolean[] heard = new boolean[1];
        FeedbackHandler handler = new FeedbackHandler(activity);
        handler.setNetworkErrorListener(new NetworkErrorListener() {
            @Override
            public void onNetworkError() {
                heard[0] = true;
            }

            @Override
            public void onTimeout() {
            }
        });
        HttpRequests.post("http://127.0.0.1:1/app/checkNameExist_url", new HashMap<String, Object>(), handler, null);
        await(() -> heard[0]);
        assertEquals("网络错误，请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(handler.result);
    }

    @Test
    public void expiredSessionGoesToTheSessionListener() throws Exception {
        login();
        server.store().expireSessions();
        final String[] code = new String[1];
        FeedbackHandler handler = new FeedbackHandler(activity);
        handler.setSessionErrorListener(new SessionErrorListener() {
            @Override
            public void onSessionError(String type) {
                code[0] = type;
            }
        });
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pictureFile", pngFile());
        HttpRequests.post(Config.getUrl("uploadLogo_url"), params, handler, null);
        await(() -> code[0] != null);
        assertEquals("401", code[0]);
        assertNull(handler.result);
    }

    @Test
    public void uploadSendsTheFile() throws Exception {
        login();
        File file = pngFile();
        final FeedbackHandler handler = new FeedbackHandler(activity);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pictureFile", file);
        HttpRequests.uploadWithDialog(Config.getUrl("uploadLogo_url"), params, handler, "正在上传...");
        await(() -> handler.result != null);
        assertTrue(handler.result.isSuccess());
        Object comId = server.store().byId("accounts", 1).get("comId");
        Store.Image image = server.store().image(comId, com.torvivan.android.common.dt.DTEnum.KindType.entPhoto.getId());
        assertArrayEquals(java.nio.file.Files.readAllBytes(file.toPath()), image.data);
    }

    private File pngFile() throws Exception {
        File file = File.createTempFile("logo", ".png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3 });
        out.close();
        return file;
    }
}
