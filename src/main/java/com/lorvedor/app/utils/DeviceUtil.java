/*
 * Reports the device's build name and Android release string from android.os.Build, for callers
 * that need them as text.
 */
package com.lorvedor.app.utils;

import android.os.Build;

public class DeviceUtil {

    private static float screenInches = 0;

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE + "";
    }
}
