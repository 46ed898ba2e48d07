package com.torvivan.android.support;

import com.torvivan.android.stubserver.Store;
import com.torvivan.android.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * Starts the server stand-in (stubs/server) in-process on its configured port, with fresh seed data, before the
 * test (or test class, as a @ClassRule) and stops it after. Use: {@code @Rule public ServerRule server = new ServerRule();}
 */
public class ServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
        // The host's sounds: on a device each res/raw clip plays; Robolectric's player plays only a source it has
        // media info for (else MediaPlayer.create answers null), so every source is a 50 ms clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    @Override
    protected void after() {
        if (server != null) server.stop();
        server = null;
        endLeftoverWork();
    }

    /**
     * Ends what the app leaves running, which its process's end would stop but which outlives a test in
     * this JVM: RxJava's intervals and requests (the schedulers are restarted), and the app's
     * java.util.Timer threads (the AA banner switch, the message poll). Otherwise their posts run the
     * last test's screens inside the next test.
     */
    private static void endLeftoverWork() {
        Schedulers.shutdown();
        Schedulers.start();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
            try {
                // what Timer.cancel does: no new tasks, an empty queue, the thread woken to end
                Field queueField = thread.getClass().getDeclaredField("queue");
                queueField.setAccessible(true);
                Object queue = queueField.get(thread);
                Field more = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                more.setAccessible(true);
                synchronized (queue) {
                    more.setBoolean(thread, false);
                    java.lang.reflect.Method clear = queue.getClass().getDeclaredMethod("clear");
                    clear.setAccessible(true);
                    clear.invoke(queue);
                    queue.notify();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot end timer " + thread.getName(), e);
            }
        }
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
