/*
 * Wraps android.util.Log so that debug, error and info output can be switched off by the static
 * LOGD, LOGE and LOGI flags, all on by default; the one-argument forms log under LOGTAG.
 */
package com.lorvedor.app.utils;

import java.util.ArrayList;
import java.util.List;

public class Log {

    public static List<Object> messages = new ArrayList<>();

    public static String LOGTAG = "LorveDor";
    public static boolean LOGV = true;
    public static boolean LOGD = true;
    public static boolean LOGE = true;
    public static boolean LOGI = true;
    public static boolean LOGW = true;

    /**
     * Every shorter overload of d funnels here with a null Throwable, which android.util.Log
     * accepts, so the flag is checked in one place.
     */
    public static void d(String tag, String log, Throwable tr) {
        if (LOGD) {
            android.util.Log.d(tag, log, tr);
        }
    }

    public static void d(String tag, String log) {
        d(tag, log, null);
    }

    public static void d(String log) {
        d(LOGTAG, log, null);
    }

    public static void e(String tag, String log, Throwable tr) {
        if (LOGE) {
            android.util.Log.e(tag, log, tr);
        }
    }

    public static void e(String tag, String log) {
        e(tag, log, null);
    }

    public static void e(String log) {
        e(LOGTAG, log, null);
    }

    public static void i(String tag, String log, Throwable tr) {
        if (LOGI) {
            android.util.Log.i(tag, log, tr);
        }
    }

    public static void i(String tag, String log) {
        i(tag, log, null);
    }

}
