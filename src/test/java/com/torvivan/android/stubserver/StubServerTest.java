package com.torvivan.android.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class StubServerTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        InputStream in = c.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) body.write(b);
        return (Map<String, Object>) Json.parse(new String(body.toByteArray(), "UTF-8"));
    }

    @Test
    public void seededAccountLogsIn() throws Exception {
        Map<String, Object> reply = post("app/login_url", "usercode=hr_demo&password=Demo1234");
        assertEquals("登录成功", reply.get("MSG"));
        assertEquals("演示科技有限公司", reply.get("companyName"));
        assertNotNull(server.store().session((String) reply.get("sessionId")));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Map<String, Object> reply = post("app/login_url", "usercode=hr_demo&password=Demo12345");
        assertEquals("账号或密码错误", reply.get("MSG"));
        assertNull(reply.get("sessionId"));
    }
}
