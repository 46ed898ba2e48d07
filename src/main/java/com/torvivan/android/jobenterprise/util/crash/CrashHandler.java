/*
 * Singleton hook for crashes in the process. init records the log directory, remembers the
 * previous default handler only on its first call, and installs itself. On an uncaught exception
 * it logs to Logcat and writes a report file with a timestamp. It then calls the listener with
 * that file or, if no listener is set, passes the crash on to the previous handler. The listener
 * may get null when the file could not be written.
 */
package com.torvivan.android.jobenterprise.util.crash;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions: writes each into a log file under files/crash and hands the file to
 * the CrashListener; without a listener the system's handler takes over.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * May be set before or after init; it is only read when a crash happens.
     */
    private CrashListener crashListener;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private File logDir;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public CrashHandler setCrashListener(CrashListener crashListener) {
        this.crashListener = crashListener;
        return this;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "crash");
        // Capturing the previous handler only once stops a second init from saving this handler as
        // its own previous one, which would make forwarding call itself again and again.
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        File logFile = writeLog(thread, ex);
        // When a listener is set the previous handler is not called, so the listener decides what
        // happens to the process next.
        if (crashListener != null) {
            crashListener.onCrash(logFile);
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /** Writes time, device and stack trace; returns the file, or null when it can't be written. */
    File writeLog(Thread thread, Throwable ex) {
        // logDir stays null until init runs; that case and a failed mkdirs both skip writing.
        if (logDir == null || (!logDir.isDirectory() && !logDir.mkdirs())) {
            return null;
        }
        // Milliseconds in the name keep two crashes in the same second from sharing a file.
        // Locale.US keeps the digits ASCII.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(new Date());
        File file = new File(logDir, "crash_" + time + ".log");
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new FileWriter(file));
            pw.println("time: " + time);
            pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT);
            pw.println("thread: " + thread.getName());
            ex.printStackTrace(pw);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "crash log not written", e);
            return null;
        } finally {
            // PrintWriter never throws on write, so the catch only sees errors from opening the
            // file. Closing in finally flushes the report, and it also runs before the return of
            // file takes effect.
            if (pw != null) {
                pw.close();
            }
        }
    }
}
