/*
 * Checks that the user-protocol link on the login form opens CommonWebViewActivity with the
 * protocol title and with the protocolUrl from AppConfig. It also checks that this URL, fetched
 * over plain HTTP, is served with the protocol text. The link is a ClickableSpan in the protocol
 * TextView and is clicked directly rather than by touch.
 */
package com.torvivan.android.jobenterprise.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.view.home.WelcomeActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.jobenterprise.view.user.AccountLoginFragment;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads the whole body of a GET and fails the test on any status other than 200.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read answers -1 at the end of the stream, and 0 only for a zero-length buffer, so the
        // loop ends at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        // The bytes are decoded only once all have been read, so a multi-byte UTF-8 character
        // split across two 4096-byte reads still decodes whole.
        return out.toString("UTF-8");
    }

    @Test
    public void theLoginScreensProtocolLinkOpensTheServersPage() throws Exception {
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        LoginActivity login = AppFlow.follow(LoginActivity.class);
        TextView protocol = AppFlow.fragment(login, AccountLoginFragment.class).getView().findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        // The first clickable span is taken as the protocol link, and onClick gets the text view
        // as a tap on it would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(protocol);

        CommonWebViewActivity page = AppFlow.follow(CommonWebViewActivity.class);
        assertEquals("示例招聘用户协议及隐私保护", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The expected URL is read from the app's own config, so the test follows whatever
        // protocolUrl is set, and the fetch below proves that a server answers it.
        String url = AppConfig.getString("protocolUrl");
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_webView)).getLastLoadedUrl());
        // the page the web view loads is the server stand-in's
        assertTrue(fetch(url).contains("用户协议及隐私保护"));
    }
}
