/*
 * Thin wrappers over android.util.Log that log under the caller's tag.
 */
package com.yy.mobile.util.log;

import android.util.Log;

public class MLog {
    public static boolean isLogLevelAboveVerbose() {
        // True unless the tag "MLog" is loggable at VERBOSE; the logging methods themselves never
        // check this.
        return !Log.isLoggable("MLog", Log.VERBOSE);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
