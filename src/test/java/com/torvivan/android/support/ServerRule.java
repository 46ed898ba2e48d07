package com.torvivan.android.support;

import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the server stand-in (stubs/server) in-process on its configured port, with fresh seed data, before the
 * test (or test class, as a @ClassRule) and stops it after. Use: {@code @Rule public ServerRule server = new ServerRule();}
 */
public class ServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
    }

    @Override
    protected void after() {
        if (server != null) server.stop();
        server = null;
    }

    /** The server's data: read it to check what the app wrote; test hooks setCount and expireSessions. */
    public Store store() {
        return server.store;
    }

    /** Base URL, e.g. http://127.0.0.1:18080/ */
    public String url() {
        return "http://127.0.0.1:" + server.port() + "/";
    }
}
