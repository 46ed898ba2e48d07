package com.torvivan.android.jobenterprise.util.crash;

import java.io.File;

/**
 * Told by CrashHandler after an uncaught exception has been written to a log file.
 */
public interface CrashListener {

    void onCrash(File logFile);
}
