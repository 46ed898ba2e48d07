// Server stand-in for the recruiter platform's server (which can't be had): JDK HTTP server on 127.0.0.1.
package com.torvivan.android.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.torvivan.android.stubserver.account.AccountEndpoints;
import com.torvivan.android.stubserver.account.MvpAccountEndpoints;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings (system properties): stubserver.port (default 18080, the port of web_url in config/config.properties),
 * stubserver.data (folder of data.json, default stubs/server), stubserver.sessionMinutes (idle timeout, default 30).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;

    /** Answers one path. */
    public interface Endpoint {
        void handle(Req req) throws Exception;
    }

    /** A group of endpoints: a class with a public no-argument constructor, named in {@link #ENDPOINT_GROUPS}. */
    public interface EndpointGroup {
        void register(StubServer server);
    }

    /** The endpoint groups' classes, loaded by name; a name whose class isn't there is skipped. */
    static final String[] ENDPOINT_GROUPS = {
            "com.torvivan.android.stubserver.mvpshared.MvpSharedEndpoints",
            "com.torvivan.android.stubserver.aahome.AaSettingsEndpoints",
            "com.torvivan.android.stubserver.aacompany.AaCompanyEndpoints",
            "com.torvivan.android.stubserver.aatalent.AaTalentEndpoints",
            "com.torvivan.android.stubserver.mvphome.MvpSettingsEndpoints",
            "com.torvivan.android.stubserver.mvppost.MvpPostEndpoints",
            "com.torvivan.android.stubserver.mvpfair.MvpFairEndpoints",
    };

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();

    public StubServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        new AccountEndpoints().register(this);
        new MvpAccountEndpoints().register(this);
        for (String name : ENDPOINT_GROUPS) {
            Class<?> c;
            try {
                c = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((EndpointGroup) c.getConstructor().newInstance()).register(this);
            } catch (Exception e) {
                throw new IllegalStateException("endpoints of " + name, e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
    }

    /** Starts on the configured port with the configured data. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer(Integer.getInteger("stubserver.port", DEFAULT_PORT),
                new File(System.getProperty("stubserver.data", "stubs/server")));
        s.http.start();
        Store.log("listening on http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers a path, e.g. "app/login_url" (no leading slash). */
    public void on(String path, Endpoint endpoint) {
        if (routes.put(path, endpoint) != null) throw new IllegalStateException("path registered twice: " + path);
    }

    /** An AA URL key: config.properties maps each key to app/&lt;key&gt;. */
    public void aa(String key, Endpoint endpoint) {
        on("app/" + key, endpoint);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        // from the raw target: "//views/..." (web_url ends in "/" and some callers add another) is a path, not a host
        String path = exchange.getRequestURI().toString().replaceFirst("^[a-z]+://[^/]*", "").split("[?;#]", 2)[0];
        path = path.replaceAll("/+", "/").replaceFirst("^/", "");
        try {
            Endpoint e = routes.get(path);
            if (e == null) {
                Store.log("404 no endpoint for " + exchange.getRequestMethod() + " /" + path);
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Req req = new Req(exchange, store, path);
            synchronized (store) {
                e.handle(req);
            }
            if (!req.replied()) req.send(200, null, new byte[0]);
        } catch (Exception ex) {
            StringWriter w = new StringWriter();
            ex.printStackTrace(new PrintWriter(w));
            Store.log("500 /" + path + ": " + w);
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // headers already sent
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
